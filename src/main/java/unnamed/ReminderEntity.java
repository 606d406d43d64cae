/*
 * Stores one reminder type's three times of day, an on flag for each time of day and one for each
 * weekday, all immutable. isEnabled, isActive and isCustomDays derive the reminder's state from
 * those flags, and toItem turns it into a list entry. Factory builds the default for a type
 * without a stored row, and ReminderDao reads rows back as LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * One row of table reminder: the times and days of one reminder type.
 */
public final class ReminderEntity {
    /**
     * The reminder type doubles as the row key; getId and getType both return it.
     */
    private final ReminderType id;
    /**
     * A time is stored for each period whether or not that period is on; Factory fills all three.
     */
    private final TimeOfDay morningTime;
    private final TimeOfDay afternoonTime;
    private final TimeOfDay eveningTime;
    private final boolean morningEnabled;
    private final boolean afternoonEnabled;
    private final boolean eveningEnabled;
    /**
     * One flag per weekday, Monday to Sunday; only isActive and isCustomDays combine them.
     */
    private final boolean mondayEnabled;
    private final boolean tuesdayEnabled;
    private final boolean wednesdayEnabled;
    private final boolean thursdayEnabled;
    private final boolean fridayEnabled;
    private final boolean saturdayEnabled;
    private final boolean sundayEnabled;

    public ReminderEntity(ReminderType id, TimeOfDay morningTime, TimeOfDay afternoonTime, TimeOfDay eveningTime, boolean morningEnabled, boolean afternoonEnabled, boolean eveningEnabled, boolean mondayEnabled, boolean tuesdayEnabled, boolean wednesdayEnabled, boolean thursdayEnabled, boolean fridayEnabled, boolean saturdayEnabled, boolean sundayEnabled) {
        this.id = id;
        this.morningTime = morningTime;
        this.afternoonTime = afternoonTime;
        this.eveningTime = eveningTime;
        this.morningEnabled = morningEnabled;
        this.afternoonEnabled = afternoonEnabled;
        this.eveningEnabled = eveningEnabled;
        this.mondayEnabled = mondayEnabled;
        this.tuesdayEnabled = tuesdayEnabled;
        this.wednesdayEnabled = wednesdayEnabled;
        this.thursdayEnabled = thursdayEnabled;
        this.fridayEnabled = fridayEnabled;
        this.saturdayEnabled = saturdayEnabled;
        this.sundayEnabled = sundayEnabled;
    }

    public final ReminderType getId() {
        return id;
    }

    public final TimeOfDay getMorningTime() {
        return morningTime;
    }

    public final TimeOfDay getAfternoonTime() {
        return afternoonTime;
    }

    public final TimeOfDay getEveningTime() {
        return eveningTime;
    }

    /** A reminder is set when any of its times of day is on. */
    public final boolean isEnabled() {
        // Weekdays are ignored here: morning on with no day picked gives true, while isActive
        // gives false.
        return morningEnabled || afternoonEnabled || eveningEnabled;
    }

    public final boolean isMorningEnabled() {
        return morningEnabled;
    }

    public final boolean isAfternoonEnabled() {
        return afternoonEnabled;
    }

    public final boolean isEveningEnabled() {
        return eveningEnabled;
    }

    public final boolean isMondayEnabled() {
        return mondayEnabled;
    }

    public final boolean isTuesdayEnabled() {
        return tuesdayEnabled;
    }

    public final boolean isWednesdayEnabled() {
        return wednesdayEnabled;
    }

    public final boolean isThursdayEnabled() {
        return thursdayEnabled;
    }

    public final boolean isFridayEnabled() {
        return fridayEnabled;
    }

    public final boolean isSaturdayEnabled() {
        return saturdayEnabled;
    }

    public final boolean isSundayEnabled() {
        return sundayEnabled;
    }

    public final ReminderType getType() {
        return id;
    }

    /** On when at least one time of day is on and at least one weekday is picked. */
    public final boolean isActive() {
        // For example, evening on plus Friday on is active; all periods off is inactive whatever
        // days are set.
        return (morningEnabled || afternoonEnabled || eveningEnabled) && (mondayEnabled || tuesdayEnabled
                || wednesdayEnabled || thursdayEnabled || fridayEnabled || saturdayEnabled || sundayEnabled);
    }

    /** True when the user picked weekdays of their own (any day set). */
    public final boolean isCustomDays() {
        return mondayEnabled || tuesdayEnabled || wednesdayEnabled || thursdayEnabled || fridayEnabled || saturdayEnabled || sundayEnabled;
    }

    /** The entry of the types list for this reminder. */
    public final ReminderItem toItem(boolean isSelected) {
        // The list entry takes isActive, not isEnabled, so a reminder with a time on but no
        // weekday shows as inactive.
        return new ReminderItem(id, isActive(), isSelected);
    }

    /** A type's reminder before the user set one: every day, in the morning at its default time. */
    public static final class Factory {
        public static ReminderEntity fromType(ReminderType type) {
            // All three default times are filled in, but only morning is on, and all seven days
            // are on, so the result is active.
            return new ReminderEntity(type, DayPeriod.Morning.getDefaultTime(), DayPeriod.Afternoon.getDefaultTime(),
                    DayPeriod.Evening.getDefaultTime(), true, false, false, true, true, true, true, true, true, true);
        }
    }

    /**
     * Read queries on top of BaseDao's: one reminder by its type, or all stored reminders, each
     * delivered as LiveData.
     */
    public interface ReminderDao extends BaseDao<ReminderEntity> {
        LiveData<ReminderEntity> getReminderById(ReminderType reminderId);

        LiveData<List<ReminderEntity>> getAllReminders();
    }
}
