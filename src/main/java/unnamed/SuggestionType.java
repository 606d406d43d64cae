package unnamed;

/**
 * The kinds of cards in the home feed. getType() is the adapter's view type, and
 * getNameForPlayContentLockedEvent() names the kind in the content-locked analytics event.
 */
public enum SuggestionType {
    DAILY(0, "daily"),
    MEDITATION(1, "meditation"),
    BIBLE(2, "bible"),
    MOOD_CHECKER(3, "mood_checker"),
    GREETING(4, "greeting"),
    NON_MEDIA_CATEGORY(5, "category"),
    MEDIA_CATEGORY(6, "category"),
    SOCIAL_NOTIFICATION(7, "social"),
    SOCIAL(8, "social"),
    DAILY_BIBLE(9, "bible_daily_plan"),
    START_HERE(10, "start_here"),
    REST(11, "rest");

    private final int type;
    private final String nameForPlayContentLockedEvent;

    SuggestionType(int type, String nameForPlayContentLockedEvent) {
        this.type = type;
        this.nameForPlayContentLockedEvent = nameForPlayContentLockedEvent;
    }

    public final int getType() {
        return type;
    }

    public final String getNameForPlayContentLockedEvent() {
        return nameForPlayContentLockedEvent;
    }
}
