/*
 * Puts the pray reminder's show count under "reminder_pray_show_count" when invoked on an editor.
 * setReminderPrayShowCount builds it during incrementReminderCount and when resetReminderCounters
 * zeroes it.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrayReminderCountEdit extends Lambda implements Function1 {

    public final int value;
    public PrayReminderCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("reminder_pray_show_count", value);
    }
}
