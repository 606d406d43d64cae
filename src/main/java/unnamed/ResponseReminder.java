/*
 * Gson-mapped reminder settings from a server response: a category key, three times of day with
 * on/off flags, and a list of day numbers. toReminder turns this into a ReminderEntity, or null
 * when the key names no known ReminderType. equals, hashCode and toString cover the same eight
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.sql.Time;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseReminder {
    @SerializedName("afternoonEnabled")
    private boolean afternoonEnabled;
    @SerializedName("afternoonTime")
    private Time afternoonTime;
    /**
     * Day numbers; toReminder looks only for 0 through 6, so any other value has no effect there.
     */
    @SerializedName("days")
    private List<Integer> days;
    @SerializedName("eveningEnabled")
    private boolean eveningEnabled;
    @SerializedName("eveningTime")
    private Time eveningTime;
    /**
     * The JSON name differs from the field name; toReminder maps this string through
     * ReminderType.Companion.fromType.
     */
    @SerializedName("pushNotificationCategoryKey")
    private String reminderKey;
    @SerializedName("morningTime")
    private Time morningTime;
    @SerializedName("morningEnabled")
    private boolean morningEnabled;

    /**
     * Returns null when fromType yields null for the key. days must be non-null here, because
     * contains is called on it without a check. For days [1, 3], the second and fourth day flags
     * are true and the other five are false.
     */
    public final ReminderEntity toReminder() {
        ReminderType fromKey = ReminderType.Companion.fromType(this.reminderKey);
        if (fromKey == null) {
            return null;
        }
        TimeOfDay.Companion companion = TimeOfDay.Companion;
        return new ReminderEntity(fromKey, companion.fromTime(this.morningTime), companion.fromTime(this.afternoonTime), companion.fromTime(this.eveningTime), this.morningEnabled, this.afternoonEnabled, this.eveningEnabled, this.days.contains(0), this.days.contains(1), this.days.contains(2), this.days.contains(3), this.days.contains(4), this.days.contains(5), this.days.contains(6));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseReminder) {
                ResponseReminder responseReminder = (ResponseReminder) obj;
                if (Intrinsics.areEqual(this.reminderKey, responseReminder.reminderKey) && Intrinsics.areEqual(this.morningTime, responseReminder.morningTime) && Intrinsics.areEqual(this.afternoonTime, responseReminder.afternoonTime) && Intrinsics.areEqual(this.eveningTime, responseReminder.eveningTime) && this.morningEnabled == responseReminder.morningEnabled && this.afternoonEnabled == responseReminder.afternoonEnabled && this.eveningEnabled == responseReminder.eveningEnabled && Intrinsics.areEqual(this.days, responseReminder.days)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.reminderKey;
        // A 31-multiplier chain over the fields in the order equals checks them, with null as 0
        // and booleans as 1 or 0. With every field null or false except morningEnabled, the
        // running value is 31 after that step, then 961, then 29791, and the result is 29791.
        int result = (key != null ? key.hashCode() : 0) * 31;
        Time morning = this.morningTime;
        result = (result + (morning != null ? morning.hashCode() : 0)) * 31;
        Time afternoon = this.afternoonTime;
        result = (result + (afternoon != null ? afternoon.hashCode() : 0)) * 31;
        Time evening = this.eveningTime;
        result = (result + (evening != null ? evening.hashCode() : 0)) * 31;
        result = (result + (this.morningEnabled ? 1 : 0)) * 31;
        result = (result + (this.afternoonEnabled ? 1 : 0)) * 31;
        result = (result + (this.eveningEnabled ? 1 : 0)) * 31;
        List<Integer> list = this.days;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ResponseReminder(key=" + this.reminderKey + ", morningTime=" + this.morningTime + ", afternoonTime=" + this.afternoonTime + ", eveningTime=" + this.eveningTime + ", morningEnabled=" + this.morningEnabled + ", afternoonEnabled=" + this.afternoonEnabled + ", eveningEnabled=" + this.eveningEnabled + ", days=" + this.days + ")";
    }
}
