package unnamed;

/**
 * Kind of gradient.
 */
public enum GradientType {
    /**
     * A linear gradient.
     */
    LINEAR,

    /**
     * A radial gradient.
     */
    RADIAL
}
