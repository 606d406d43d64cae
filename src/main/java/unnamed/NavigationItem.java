package unnamed;

/**
 * The app's navigation targets: the bottom tabs (HOME, MEDITATION, REST, BIBLE, MORE), the More
 * tab's rows and the screens the navigators and deep links open.
 */
public enum NavigationItem {
    HOME,
    MEDITATION,
    REST,
    BIBLE,
    MORE,
    PROFILE,
    SIGN_UP_OR_LOG_IN,
    SUBSCRIBE,
    SUBSCRIBE_GOOGLE_TV,
    SUBSCRIBE_HOLD_PAUSED,
    PURCHASED_PRODUCT,
    INVITE,
    INVITE_FRIENDS,
    SOCIAL,
    REMINDER_SETTINGS,
    NOTIFICATION,
    JOURNAL,
    CHECK_UP_RESULTS,
    CHECK_UP_INTRO,
    MOOD,
    STATS,
    BACKGROUNDS,
    MATERIALS,
    MANAGE_DOWNLOADS,
    SETTINGS,
    AUDIO_SETTINGS,
    HELP,
    FEEDBACK,
    SEND_FEEDBACK,
    DAILY,
    DAILY_WISDOM,
    DWELL,
    DELETE_ACCOUNT,
    PREHISTORY_STORY,
    PRIVACY_POLICY,
    USER_AGREEMENT,
    LOG_OUT,
    ONBOARDING
}
