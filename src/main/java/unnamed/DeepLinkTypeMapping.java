/*
 * Builds a table once at class load, indexed by DeepLinkInfo.Destination ordinal, so that code
 * switching on a destination can switch on the stored number. Because the numbers are fixed here,
 * the cases do not depend on where each constant sits in the enum declaration.
 */
package unnamed;

import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo;

/**
 * Turns DeepLinkInfo.Destination ordinals into switch case numbers 1 to 22.
 */
public final class DeepLinkTypeMapping {
    /**
     * Sized by values().length, so every ordinal is a valid index; any constant not assigned below
     * keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DeepLinkInfo.Destination.values().length];

    static {
        // Example: the slot at MOOD.ordinal() holds 1 and the slot at DWELL.ordinal() holds 8, so
        // indexing the table with DWELL's ordinal selects case 8 wherever DWELL is declared.
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.MOOD.ordinal()] = 1;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.BIBLE.ordinal()] = 2;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.REMINDER.ordinal()] = 3;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.JOURNAL.ordinal()] = 4;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.PROFILE.ordinal()] = 5;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.HELP.ordinal()] = 6;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.DOWNLOADS.ordinal()] = 7;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.DWELL.ordinal()] = 8;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.SUPPORT.ordinal()] = 9;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.MEDITATION.ordinal()] = 10;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.BACKGROUNDS.ordinal()] = 11;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.CHECKUP.ordinal()] = 12;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.SUBSCRIBE.ordinal()] = 13;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.REMINDER_SETTINGS.ordinal()] = 14;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.MEDITATION_COURSE.ordinal()] = 15;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.SOCIAL.ordinal()] = 16;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.BIBLE_DAILY_PLAN.ordinal()] = 17;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.MEDITATION_CATEGORY.ordinal()] = 18;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.DAILY_MEDITATION.ordinal()] = 19;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.BIBLE_FOR_MOODS.ordinal()] = 20;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.SLEEP_CATEGORY.ordinal()] = 21;
        $EnumSwitchMapping$0[DeepLinkInfo.Destination.SUBSCRIBE_REPORT.ordinal()] = 22;
    }
}
