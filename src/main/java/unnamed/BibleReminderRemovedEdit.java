/*
 * Writes the Bible reminder's removal flag under "reminder_bible_was_removed" when invoked on an
 * editor. setReminderBibleWasRemoved builds it, whether called directly, from
 * setReminderWasRemoved or from resetReminderCounters.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BibleReminderRemovedEdit extends Lambda implements Function1 {

    public final boolean value;
    public BibleReminderRemovedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("reminder_bible_was_removed", value);
    }
}
