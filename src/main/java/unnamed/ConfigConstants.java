/*
 * Holds default level values: the single level 2 and the set {1, 2}.
 */
package unnamed;

public final class ConfigConstants {
    public static final int DEFAULT_LEVEL = 2;
    public static final int[] DEFAULT_LEVELS = {1, 2};
}
