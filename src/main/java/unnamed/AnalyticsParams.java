package unnamed;

/** A screen as analytics names it (the view_screen event's screen). */
public enum AnalyticsParams {
    BIBLE_DAILY_PLAN, BIBLE_DAILY_PLAN_CHAPTER, CHECKUP, DOB_AND_GENDER, HOME_PAGE, JOURNAL, MEDITATE, MOOD, MOOD_RESULT, PROFILE, REST, SEARCH_MEDITATION, SIGN_UP, SOCIAL_INTRO, UNLOCK;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
