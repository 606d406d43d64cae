/*
 * Holds two lookup tables, indexed by AppScreen ordinal, that turn a screen into a case number for
 * two separate switches. The first table numbers HOME, REST, MEDITATION, BIBLE and MORE from 1 to
 * 5, and the second numbers 25 screens from 1 to 25. Any screen missing from a table reads as 0
 * there, which is the array default.
 */
package unnamed;

public final class ScreenSwitchMappings2 {
  public static final int[] $EnumSwitchMapping$0 = new int[AppScreen.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    // HOME and BIBLE are held in locals because both tables use them with different numbers: HOME
    // is 1 and then 8, BIBLE is 4 and then 12.
    AppScreen home = AppScreen.HOME;
    $EnumSwitchMapping$0[home.ordinal()] = 1;
    $EnumSwitchMapping$0[AppScreen.REST.ordinal()] = 2;
    $EnumSwitchMapping$0[AppScreen.MEDITATION.ordinal()] = 3;
    AppScreen bible = AppScreen.BIBLE;
    $EnumSwitchMapping$0[bible.ordinal()] = 4;
    $EnumSwitchMapping$0[AppScreen.MORE.ordinal()] = 5;
    // Sized from values() like the first table, so every ordinal is a valid index.
    $EnumSwitchMapping$1 = new int[AppScreen.values().length];
    $EnumSwitchMapping$1[AppScreen.HELP.ordinal()] = 1;
    $EnumSwitchMapping$1[AppScreen.JOURNAL.ordinal()] = 2;
    $EnumSwitchMapping$1[AppScreen.MOOD.ordinal()] = 3;
    $EnumSwitchMapping$1[AppScreen.DWELLS.ordinal()] = 4;
    $EnumSwitchMapping$1[AppScreen.BACKGROUNDS.ordinal()] = 5;
    $EnumSwitchMapping$1[AppScreen.MANGE_DOWNLOADS.ordinal()] = 6;
    $EnumSwitchMapping$1[AppScreen.SIGN_UP_OR_LOG_IN.ordinal()] = 7;
    $EnumSwitchMapping$1[home.ordinal()] = 8;
    $EnumSwitchMapping$1[AppScreen.SUBSCRIBE.ordinal()] = 9;
    $EnumSwitchMapping$1[AppScreen.CHECK_UP.ordinal()] = 10;
    $EnumSwitchMapping$1[AppScreen.CHECK_UP_RESULTS.ordinal()] = 11;
    $EnumSwitchMapping$1[bible.ordinal()] = 12;
    $EnumSwitchMapping$1[AppScreen.BIBLE_DAILY_PLAN.ordinal()] = 13;
    $EnumSwitchMapping$1[AppScreen.PROFILE.ordinal()] = 14;
    $EnumSwitchMapping$1[AppScreen.MEDITATION_CATEGORIES.ordinal()] = 15;
    $EnumSwitchMapping$1[AppScreen.CHECK_UP_INTRO.ordinal()] = 16;
    $EnumSwitchMapping$1[AppScreen.REMINDER_SETTINGS.ordinal()] = 17;
    $EnumSwitchMapping$1[AppScreen.PURCHASED_PRODUCT.ordinal()] = 18;
    $EnumSwitchMapping$1[AppScreen.SUBSCRIBE_HOLD_PAUSED.ordinal()] = 19;
    $EnumSwitchMapping$1[AppScreen.LOG_OUT.ordinal()] = 20;
    $EnumSwitchMapping$1[AppScreen.STATS.ordinal()] = 21;
    $EnumSwitchMapping$1[AppScreen.SETTINGS.ordinal()] = 22;
    $EnumSwitchMapping$1[AppScreen.SOCIAL.ordinal()] = 23;
    $EnumSwitchMapping$1[AppScreen.SOCIAL_INTRO.ordinal()] = 24;
    $EnumSwitchMapping$1[AppScreen.DAILY.ordinal()] = 25;
  }
}
