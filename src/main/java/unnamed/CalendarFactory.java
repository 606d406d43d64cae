/*
 * Builds a Calendar from an optional fixed time and an optional zone, where null means the current
 * time or the default zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarFactory {

    public final Long millis;

    public final TimeZone zone;

    /**
     * Both values are null, so this yields a calendar at the current moment in the default zone.
     */
    public static final CalendarFactory EMPTY = new CalendarFactory(null, null);

    public CalendarFactory(Long millis, TimeZone zone) {
        this.millis = millis;
        this.zone = zone;
    }

    public static CalendarFactory getEmpty() {
        return EMPTY;
    }

    public Calendar getCalendar() {
        return getCalendar(zone);
    }

    /**
     * The zone argument overrides the stored one; the stored zone is used only through the
     * no-argument overload.
     */
    public Calendar getCalendar(TimeZone zone) {
        final Calendar calendar;
        if (zone == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(zone);
        }
        if (millis != null)
            calendar.setTimeInMillis(millis);
        return calendar;
    }
}
