package unnamed;

/** Whom a selected mood is about (the mood_select event's target). */
public enum MoodCategoryType {
    MYSELF, OTHERS, GOD;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The category of the mood checker's tab of the same name. */
    public static MoodCategoryType fromType(BibleMoodType type) {
        return valueOf(type.name());
    }
}
