package unnamed;

/**
 * A time of day, hour 0-23 and minute 0-59, as reminders store it.
 */
public final class TimeOfDay {
    public static final Companion Companion = new Companion();
    private final int hour;
    private final int minute;

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public final int getHour() {
        return hour;
    }

    public final int getMinute() {
        return minute;
    }

    public static TimeOfDay fromPair(IntPair time) {
        return Companion.fromPair(time);
    }

    /** The time as the backend takes it, "H:mm" (as TimeFormatter writes it). */
    public final String format() {
        return new TimeFormatter().format(this);
    }

    public final String getApiValue() {
        return format();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TimeOfDay && hour == ((TimeOfDay) obj).hour && minute == ((TimeOfDay) obj).minute;
    }

    @Override
    public int hashCode() {
        return hour * 60 + minute;
    }

    public static final class Companion {
        /** The hour and minute of a time the backend sent; null stays null. */
        @SuppressWarnings("deprecation")
        public final TimeOfDay fromTime(java.sql.Time time) {
            return time == null ? null : new TimeOfDay(time.getHours(), time.getMinutes());
        }

        /** The time a picker gives as (hour, minute). */
        public final TimeOfDay fromPair(IntPair time) {
            return new TimeOfDay(time.first, time.second);
        }
    }
}
