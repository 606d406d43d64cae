/*
 * Shared zero-argument function that returns a new Calendar set to one day before the current
 * moment, serving as the lazy initializer for yesterday's calendar.
 */
package unnamed;

import java.util.Calendar;

import kotlin.jvm.internal.Lambda;

public final class YesterdayCalendarSupplier extends Lambda<Calendar> implements Supplier<Calendar> {
    public static final YesterdayCalendarSupplier instance = new YesterdayCalendarSupplier();

    @Override
    public final Calendar invoke() {
        Calendar calendar = Calendar.getInstance();
        // one day back on the day-of-year field (6)
        calendar.add(6, -1);
        // Calendar.add carries into larger fields, so on a year's first day the result falls in
        // the previous year.
        return calendar;
    }

    public YesterdayCalendarSupplier() {
        super(0);
    }
}
