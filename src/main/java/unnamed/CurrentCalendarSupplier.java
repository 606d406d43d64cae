/*
 * Shared zero-argument function that returns a new Calendar set to the current moment, serving as
 * a lazy initializer for today's calendar.
 */
package unnamed;

import java.util.Calendar;

import kotlin.jvm.internal.Lambda;

public final class CurrentCalendarSupplier extends Lambda<Calendar> implements Supplier<Calendar> {
    public static final CurrentCalendarSupplier instance = new CurrentCalendarSupplier();

    @Override
    public final Calendar invoke() {
        return Calendar.getInstance();
    }

    public CurrentCalendarSupplier() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }
}
