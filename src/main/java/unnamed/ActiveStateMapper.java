/*
 * Maps a reminder to true only when it is non-null and active, so a missing reminder reads as
 * false.
 */
package unnamed;

import androidx.arch.core.util.Function;

public final class ActiveStateMapper<I, O> implements Function<ReminderEntity, Boolean> {
    @Override
    public final Boolean apply(ReminderEntity reminder) {
        return reminder != null && reminder.isActive();
    }
}
