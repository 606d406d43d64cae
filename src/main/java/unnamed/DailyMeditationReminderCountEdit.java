/*
 * Puts the daily meditation reminder's show count as an int under
 * "reminder_daily_meditation_show_count" when invoked on an editor.
 * setReminderDailyMeditationShowCount creates it both for increments and for the reset to zero.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DailyMeditationReminderCountEdit extends Lambda implements Function1 {

    public final int value;
    public DailyMeditationReminderCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("reminder_daily_meditation_show_count", value);
    }
}
