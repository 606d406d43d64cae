package unnamed;

import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo;

/**
 * Turns DeepLinkInfo.Type ordinals into switch case numbers 1 to 22.
 */
public final class DeepLinkTypeMapping {
    /**
     * Sized from the enum at class load, so every type has a slot. Types not assigned below stay 0
     * and fall to a switch's default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DeepLinkInfo.Type.values().length];

    static {
        // Entries are keyed by ordinal, so reordering the enum only stays correct while this table
        // is rebuilt from the same enum.
        $EnumSwitchMapping$0[DeepLinkInfo.Type.MOOD.ordinal()] = 1;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.BIBLE.ordinal()] = 2;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.REMINDER.ordinal()] = 3;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.JOURNAL.ordinal()] = 4;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.PROFILE.ordinal()] = 5;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.HELP.ordinal()] = 6;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.DOWNLOADS.ordinal()] = 7;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.DWELL.ordinal()] = 8;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.SUPPORT.ordinal()] = 9;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.MEDITATION.ordinal()] = 10;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.BACKGROUNDS.ordinal()] = 11;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.CHECKUP.ordinal()] = 12;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.SUBSCRIBE.ordinal()] = 13;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.REMINDER_SETTINGS.ordinal()] = 14;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.MEDITATION_COURSE.ordinal()] = 15;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.SOCIAL.ordinal()] = 16;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.BIBLE_DAILY_PLAN.ordinal()] = 17;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.MEDITATION_CATEGORY.ordinal()] = 18;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.DAILY_MEDITATION.ordinal()] = 19;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.BIBLE_FOR_MOODS.ordinal()] = 20;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.SLEEP_CATEGORY.ordinal()] = 21;
        $EnumSwitchMapping$0[DeepLinkInfo.Type.SUBSCRIBE_REPORT.ordinal()] = 22;
    }
}
