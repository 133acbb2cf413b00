/*
 * Holds one static count shared by all code in the process, starting at zero.
 */
package counter;

public final class ResultCounter {
    public static int count;
}
