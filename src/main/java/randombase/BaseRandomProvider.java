/*
 * Subclasses decide which Random instance threadLocalRandom() returns to callers.
 */
package randombase;

import java.util.Random;

public abstract class BaseRandomProvider {
    public abstract Random threadLocalRandom();
}
