/*
 * Three possible blur settings: blurred, non-blurred or disabled.
 */
package unnamed;

public enum BlurMode {
    Blurred,
    NonBlurred,
    Disabled
}
