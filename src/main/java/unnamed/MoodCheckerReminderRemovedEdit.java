/*
 * Stores the mood checker reminder's removal flag under "reminder_mood_checker_was_removed" when
 * invoked on an editor. setReminderMoodCheckerWasRemoved creates it, whether reached directly, via
 * setReminderWasRemoved or via resetReminderCounters.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoodCheckerReminderRemovedEdit extends Lambda implements Function1 {

    public final boolean value;
    public MoodCheckerReminderRemovedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("reminder_mood_checker_was_removed", value);
    }
}
