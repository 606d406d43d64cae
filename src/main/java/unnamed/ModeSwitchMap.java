package unnamed;

public final class ModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[Question.Answer.values().length];

    static {
        $EnumSwitchMapping$0[Question.Answer.NO.ordinal()] = 1;
        $EnumSwitchMapping$0[Question.Answer.YES.ordinal()] = 2;
        $EnumSwitchMapping$0[Question.Answer.SKIP.ordinal()] = 3;
    }
}
