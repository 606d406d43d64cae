/*
 * Lookup from GoToChurchTarget ordinals to case numbers 1 (NO), 2 (YES) and 3 (SKIP); any constant
 * not listed stays 0.
 */
package unnamed;

public final class ModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[EditorState.GoToChurchTarget.values().length];

    static {
        $EnumSwitchMapping$0[EditorState.GoToChurchTarget.NO.ordinal()] = 1;
        $EnumSwitchMapping$0[EditorState.GoToChurchTarget.YES.ordinal()] = 2;
        $EnumSwitchMapping$0[EditorState.GoToChurchTarget.SKIP.ordinal()] = 3;
    }
}
