/*
 * Holds int identifier constants, one per name, with no behavior of its own; other code reads them
 * by name and compares or passes the exact values.
 */
package unnamed;

/**
 * Because these are static final ints with constant values, the compiler copies each value into
 * any class that uses it, so changing a value here only takes effect once those classes are
 * compiled again.
 */
public final class AttributeIds {
    public static final int alpha = 2130968624;
    public static final int coordinatorLayoutStyle = 2130968842;
    public static final int font = 2130969002;
    public static final int fontProviderAuthority = 2130969004;
    public static final int fontProviderCerts = 2130969005;
    public static final int fontProviderFetchStrategy = 2130969006;
    public static final int fontProviderFetchTimeout = 2130969007;
    public static final int fontProviderPackage = 2130969008;
    public static final int fontProviderQuery = 2130969009;
    public static final int fontStyle = 2130969011;
    public static final int fontVariationSettings = 2130969012;
    public static final int fontWeight = 2130969013;
    public static final int keylines = 2130969104;
    public static final int layout_anchor = 2130969114;
    public static final int layout_anchorGravity = 2130969115;
    public static final int layout_behavior = 2130969116;
    public static final int layout_dodgeInsetEdges = 2130969161;
    public static final int layout_insetEdge = 2130969173;
    public static final int layout_keyline = 2130969174;
    public static final int statusBarBackground = 2130969467;
    public static final int ttcIndex = 2130969621;
}
