package unnamed;

/** The columns a time picker shows (ReminderTimeAdapter builds each one's values). */
public enum ReminderTimeType {
    Hours,
    Minutes,
    TimeFormat,
    HoursForSleepTimer,
    MinutesForSleepTimer
}
