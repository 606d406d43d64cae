/*
 * Maps ModelStore task type ordinals to switch cases: app event prediction is 1, integrity
 * detection 2, others 0.
 */
package unnamed;

public final class MtmlTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[ModelStore.TaskType.values().length];

    static {
        $EnumSwitchMapping$0[ModelStore.TaskType.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        $EnumSwitchMapping$0[ModelStore.TaskType.MTML_INTEGRITY_DETECT.ordinal()] = 2;
    }
}
