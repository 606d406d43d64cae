/*
 * Stores the journal reminder's removal flag under "reminder_journal_was_removed" when invoked on
 * a SharedPreferences.Editor. It is built by setReminderJournalWasRemoved, which
 * setReminderWasRemoved and resetReminderCounters both call.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JournalReminderRemovedEdit extends Lambda implements Function1 {

    public final boolean value;
    public JournalReminderRemovedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("reminder_journal_was_removed", value);
    }
}
