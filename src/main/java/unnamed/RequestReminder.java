/*
 * Gson request body for a reminder with morning, afternoon and evening slots, each holding a
 * formatted time and an enabled flag, plus a list of day numbers. Companion.create fills it from a
 * reminder type, one time and a list of weekdays. The slot whose period contains the time gets
 * that time and is enabled, while the other slots get their period's default time and stay
 * disabled. The static create forwards to Companion.create.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestReminder {
    public static final Companion Companion = new Companion(null);
    /**
     * Sent under the pushNotificationCategoryKey key, and create fills it with
     * reminderType.getType().
     */
    @SerializedName("pushNotificationCategoryKey")
    private final String categoryKey;
    @SerializedName("morningTime")
    private final String morningTime;
    @SerializedName("afternoonTime")
    private final String afternoonTime;
    @SerializedName("eveningTime")
    private final String eveningTime;
    @SerializedName("morningEnabled")
    private final boolean morningEnabled;
    @SerializedName("afternoonEnabled")
    private final boolean afternoonEnabled;
    @SerializedName("eveningEnabled")
    private final boolean eveningEnabled;
    /**
     * Holds day values in the order the weekdays were supplied, and list equality below depends on
     * that order.
     */
    @SerializedName("days")
    private final List<Integer> days;

    public RequestReminder(String key, String morningTime, String afternoonTime, String eveningTime, boolean morningEnabled, boolean afternoonEnabled, boolean eveningEnabled, List<Integer> days) {
        // All five reference parameters must be non-null, and a null fails before any field is
        // set.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(morningTime, "morningTime");
        Intrinsics.checkNotNullParameter(afternoonTime, "afternoonTime");
        Intrinsics.checkNotNullParameter(eveningTime, "eveningTime");
        Intrinsics.checkNotNullParameter(days, "days");
        this.categoryKey = key;
        this.morningTime = morningTime;
        this.afternoonTime = afternoonTime;
        this.eveningTime = eveningTime;
        this.morningEnabled = morningEnabled;
        this.afternoonEnabled = afternoonEnabled;
        this.eveningEnabled = eveningEnabled;
        this.days = days;
    }

    public static RequestReminder create(ReminderType reminderType, TimeOfDay time, List<? extends Weekday> days) {
        return Companion.create(reminderType, time, days);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestReminder)) {
            return false;
        }
        RequestReminder requestReminder = (RequestReminder) obj;
        return Intrinsics.areEqual(this.categoryKey, requestReminder.categoryKey) && Intrinsics.areEqual(this.morningTime, requestReminder.morningTime) && Intrinsics.areEqual(this.afternoonTime, requestReminder.afternoonTime) && Intrinsics.areEqual(this.eveningTime, requestReminder.eveningTime) && this.morningEnabled == requestReminder.morningEnabled && this.afternoonEnabled == requestReminder.afternoonEnabled && this.eveningEnabled == requestReminder.eveningEnabled && Intrinsics.areEqual(this.days, requestReminder.days);
    }

    @Override
    public int hashCode() {
        String categoryKey = this.categoryKey;
        int result = (categoryKey == null ? 0 : categoryKey.hashCode()) * 31;
        String morningTime = this.morningTime;
        result = (result + (morningTime == null ? 0 : morningTime.hashCode())) * 31;
        String afternoonTime = this.afternoonTime;
        result = (result + (afternoonTime == null ? 0 : afternoonTime.hashCode())) * 31;
        String eveningTime = this.eveningTime;
        result = (result + (eveningTime == null ? 0 : eveningTime.hashCode())) * 31;
        // Each flag adds 1 when true and 0 when false before the next multiply by 31.
        result = (result + (this.morningEnabled ? 1 : 0)) * 31;
        result = (result + (this.afternoonEnabled ? 1 : 0)) * 31;
        result = (result + (this.eveningEnabled ? 1 : 0)) * 31;
        List<Integer> days = this.days;
        return result + (days == null ? 0 : days.hashCode());
    }

    @Override
    public String toString() {
        // The category field is labelled key here, matching the constructor parameter rather than
        // the JSON name.
        return "RequestReminder(key=" + this.categoryKey + ", morningTime=" + this.morningTime + ", afternoonTime=" + this.afternoonTime + ", eveningTime=" + this.eveningTime + ", morningEnabled=" + this.morningEnabled + ", afternoonEnabled=" + this.afternoonEnabled + ", eveningEnabled=" + this.eveningEnabled + ", days=" + this.days + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final RequestReminder create(ReminderType reminderType, TimeOfDay time, List<? extends Weekday> days) {
            Intrinsics.checkNotNullParameter(reminderType, "reminderType");
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(days, "days");
            // The period is taken once from the original time, and the later comparisons use it
            // rather than the time.
            DayPeriod period = DayPeriod.Companion.fromTime(time);
            String type = reminderType.getType();
            DayPeriod morning = DayPeriod.Morning;
            // For example, an afternoon time gives the morning default here, the time itself for
            // afternoon and the evening default below, with only afternoonEnabled true.
            String morningTime = period == morning ? time.format() : morning.getDefaultTime().format();
            DayPeriod afternoon = DayPeriod.Afternoon;
            String afternoonTime = period == afternoon ? time.format() : afternoon.getDefaultTime().format();
            DayPeriod evening = DayPeriod.Evening;
            // Reusing the time parameter for the evening value works only because the morning and
            // afternoon strings were already built from the original time.
            if (period != evening) {
                time = evening.getDefaultTime();
            }
            String eveningTime = time.format();
            // If the period is none of the three constants, every slot gets its default time and
            // all three flags stay false.
            boolean morningEnabled = period == morning;
            boolean afternoonEnabled = period == afternoon;
            boolean eveningEnabled = period == evening;
            // Presized from the list's size. Each weekday becomes its getValue() integer, in
            // iteration order.
            ArrayList<Integer> dayValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            Iterator<? extends Weekday> iterator = days.iterator();
            while (iterator.hasNext()) {
                dayValues.add(iterator.next().getValue());
            }
            return new RequestReminder(type, morningTime, afternoonTime, eveningTime, morningEnabled, afternoonEnabled, eveningEnabled, dayValues);
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
