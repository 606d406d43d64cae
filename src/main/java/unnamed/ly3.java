package unnamed;

/**
 * Stands for the `$WhenMappings` tables of ReminderType: each maps a constant's ordinal to the
 * branch of one getter's switch. Every getter lists the constants in declaration order.
 */
public final class ly3 {
    public static final int[] $EnumSwitchMapping$0 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$1 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$2 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$3 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$4 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$5 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$6 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$7 = inDeclarationOrder();
    public static final int[] $EnumSwitchMapping$8 = inDeclarationOrder();

    private ly3() {
    }

    private static int[] inDeclarationOrder() {
        int[] mapping = new int[ReminderType.values().length];
        for (int i = 0; i < mapping.length; i++) {
            mapping[i] = i + 1;
        }
        return mapping;
    }
}
