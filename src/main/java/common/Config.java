/*
 * Declares no fields or methods; it only names an empty class.
 */
package common;

public final class Config {
}
