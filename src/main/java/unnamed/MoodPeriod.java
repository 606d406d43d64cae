package unnamed;

/** The period the mood stats cover. */
public enum MoodPeriod {
    WEEK_1, WEEK_4, WEEK_12;

    /** The days the period covers (7, 28, 84), as LocalDayConverter stores it. */
    public int getValue() {
        return new LocalDayConverter().toInteger(this);
    }

    /** The mood_result event's breakdown. */
    public String getNameForMoodResultEvent() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
