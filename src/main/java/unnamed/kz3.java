package unnamed;

// Switch table for FriendNotificationType ordinals
public final class kz3 {
    public static final int[] $EnumSwitchMapping$0 = new int[FriendNotificationType.values().length];

    static {
        // Unlisted ordinals stay 0, which matches no case label and falls to default.
        $EnumSwitchMapping$0[FriendNotificationType.CALL_FRIEND.ordinal()] = 1;
        $EnumSwitchMapping$0[FriendNotificationType.REQUEST_ACCEPTED.ordinal()] = 2;
        $EnumSwitchMapping$0[FriendNotificationType.NEW_REQUEST.ordinal()] = 3;
    }
}
