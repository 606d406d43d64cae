/*
 * Stores the meditation reminder's removal flag under "reminder_meditation_was_removed" when
 * invoked on an editor. setReminderMeditationWasRemoved builds it, and the cached flag then gates
 * the result of incrementReminderCount.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeditationReminderRemovedEdit extends Lambda implements Function1 {

    public final boolean value;
    public MeditationReminderRemovedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("reminder_meditation_was_removed", value);
    }
}
