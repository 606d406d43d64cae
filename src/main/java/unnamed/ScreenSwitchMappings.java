/*
 * Builds two lookup tables from MenuDestination ordinals to small case numbers.
 */
package unnamed;

public final class ScreenSwitchMappings {
    /**
     * Sized by the enum's value count, so a destination that is not listed keeps the value 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MenuDestination.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The first table maps six destinations to the numbers 1 to 6.
        $EnumSwitchMapping$0[MenuDestination.SIGN_UP_OR_LOG_IN.ordinal()] = 1;
        MenuDestination inviteFriends = MenuDestination.INVITE_FRIENDS;
        $EnumSwitchMapping$0[inviteFriends.ordinal()] = 2;
        $EnumSwitchMapping$0[MenuDestination.CHECK_UP_RESULTS.ordinal()] = 3;
        // Constants used in both tables are kept in locals and reused. MOOD, for example, is 4 in
        // the first table and 3 in the second.
        MenuDestination mood = MenuDestination.MOOD;
        $EnumSwitchMapping$0[mood.ordinal()] = 4;
        MenuDestination journal = MenuDestination.JOURNAL;
        $EnumSwitchMapping$0[journal.ordinal()] = 5;
        MenuDestination subscribe = MenuDestination.SUBSCRIBE;
        $EnumSwitchMapping$0[subscribe.ordinal()] = 6;
        // The second table maps fifteen destinations to the numbers 1 to 15. Its numbering is
        // independent of the first table.
        $EnumSwitchMapping$1 = new int[MenuDestination.values().length];
        $EnumSwitchMapping$1[MenuDestination.BIBLE.ordinal()] = 1;
        $EnumSwitchMapping$1[MenuDestination.DWELLS.ordinal()] = 2;
        $EnumSwitchMapping$1[mood.ordinal()] = 3;
        $EnumSwitchMapping$1[MenuDestination.DAILY.ordinal()] = 4;
        $EnumSwitchMapping$1[MenuDestination.HELP.ordinal()] = 5;
        $EnumSwitchMapping$1[journal.ordinal()] = 6;
        $EnumSwitchMapping$1[MenuDestination.PROFILE.ordinal()] = 7;
        $EnumSwitchMapping$1[MenuDestination.LOG_OUT.ordinal()] = 8;
        $EnumSwitchMapping$1[MenuDestination.CHECK_UP_INTRO.ordinal()] = 9;
        $EnumSwitchMapping$1[MenuDestination.REMINDER_SETTINGS.ordinal()] = 10;
        $EnumSwitchMapping$1[MenuDestination.MANGE_DOWNLOADS.ordinal()] = 11;
        $EnumSwitchMapping$1[MenuDestination.MEDITATION_CATEGORIES.ordinal()] = 12;
        $EnumSwitchMapping$1[subscribe.ordinal()] = 13;
        $EnumSwitchMapping$1[MenuDestination.BACKGROUNDS.ordinal()] = 14;
        $EnumSwitchMapping$1[inviteFriends.ordinal()] = 15;
    }
}
