/*
 * Puts the meditation reminder's show count under "reminder_meditation_show_count" when invoked on
 * a SharedPreferences.Editor. setReminderMeditationShowCount builds it during increments and when
 * counters are reset.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeditationReminderCountEdit extends Lambda implements Function1 {

    public final int value;
    public MeditationReminderCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("reminder_meditation_show_count", value);
    }
}
