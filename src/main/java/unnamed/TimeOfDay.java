package unnamed;

/**
 * A time of day, hour 0-23 and minute 0-59, as reminders store it.
 */
public final class TimeOfDay {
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

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TimeOfDay && hour == ((TimeOfDay) obj).hour && minute == ((TimeOfDay) obj).minute;
    }

    @Override
    public int hashCode() {
        return hour * 60 + minute;
    }
}
