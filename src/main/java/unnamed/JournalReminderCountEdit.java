/*
 * Puts the journal reminder's show count under "reminder_journal_show_count" when invoked on an
 * editor. setReminderJournalShowCount creates one for every increment in incrementReminderCount
 * and for the reset.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JournalReminderCountEdit extends Lambda implements Function1 {

    public final int value;
    public JournalReminderCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("reminder_journal_show_count", value);
    }
}
