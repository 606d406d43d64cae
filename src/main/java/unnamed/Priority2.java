/*
 * Declares three priority constants, in ordinal order DEFAULT, VERY_LOW, HIGHEST.
 */
package unnamed;

public enum Priority2 {
    DEFAULT, VERY_LOW, HIGHEST
}
