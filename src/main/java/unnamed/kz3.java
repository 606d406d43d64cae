/*
 * Assigns case numbers 1 to 3 to three SocialNotificationType constants by ordinal for switch
 * statements; any other constant keeps the array default 0.
 */
package unnamed;

// Switch table for SocialNotificationType ordinals
public final class kz3 {
    /**
     * Sized from values().length, so every ordinal indexes inside the array.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SocialNotificationType.values().length];

    static {
        $EnumSwitchMapping$0[SocialNotificationType.CALL_FRIEND.ordinal()] = 1;
        $EnumSwitchMapping$0[SocialNotificationType.REQUEST_ACCEPTED.ordinal()] = 2;
        $EnumSwitchMapping$0[SocialNotificationType.NEW_REQUEST.ordinal()] = 3;
    }
}
