/*
 * Stores the pray reminder's removal flag under "reminder_pray_was_removed" when invoked on a
 * SharedPreferences.Editor. setReminderPrayWasRemoved builds it, whether called directly or from
 * setReminderWasRemoved.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrayReminderRemovedEdit extends Lambda implements Function1 {

    public final boolean value;
    public PrayReminderRemovedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("reminder_pray_was_removed", value);
    }
}
