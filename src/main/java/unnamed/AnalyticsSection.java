package unnamed;

/** A section of the app: navigation targets, deep-link targets and analytics sources. */
public enum AnalyticsSection {
    ABOUT, BACKGROUNDS, BIBLE, BIBLE_BOOK, BIBLE_CATEGORIES, BIBLE_DAILY_PLAN, BIBLE_FOR_MOOD, CATEGORIES, CHECK_UP, CHECK_UP_INTRO, CHECK_UP_RESULTS, COURSE, COURSES, DAILY, DAILY_PLAN, DWELLS, EXIT, HELP, HOME, JOURNAL, MANGE_DOWNLOADS, MEDITATION, MEDITATIONS, MEDITATION_CATEGORIES, MOOD, MOOD_CHECKER, MORE, ONBOARDING, PLANS, PLAYER, PROFILE, PURCHASED_PRODUCT, REMINDERS, REMINDER_SETTINGS, REST, SETTINGS, SOCIAL, SOCIAL_INTRO, STATS, SUBSCRIBE, SUBSCRIPTION, SUBSCRIPTION_STATUS, SUPPORT, WEBSITE;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The subscription_paywall event's source. */
    public String getNameForSubscriptionPayWallEvent() {
        return getKey();
    }

    /** The content_locked event's screen_displayer. */
    public String getNameForPlayContentLockedEvent() {
        return getKey();
    }
}
