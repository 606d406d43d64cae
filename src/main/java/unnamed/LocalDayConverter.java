/*
 * Maps each period to its length in days and back. fromInteger tries every period through
 * toInteger, so the two directions always agree.
 */
package unnamed;

/**
 * Room converter between MoodPeriod and the days_in_period column: WEEK_1 is 7 days, WEEK_4 28,
 * WEEK_12 84.
 */
public final class LocalDayConverter {
    public Integer toInteger(MoodPeriod period) {
        if (period == null) {
            return null;
        }
        switch (period) {
            case WEEK_1:
                return 7;
            case WEEK_4:
                return 28;
            // Any constant other than WEEK_1 and WEEK_4 falls here and is stored as 84.
            default:
                return 84;
        }
    }

    public MoodPeriod fromInteger(Integer days) {
        if (days == null) {
            return null;
        }
        for (MoodPeriod period : MoodPeriod.values()) {
            if (days.equals(toInteger(period))) {
                return period;
            }
        }
        // A count that matches no period, such as 30, reads back as null.
        return null;
    }
}
