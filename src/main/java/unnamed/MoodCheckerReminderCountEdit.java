/*
 * Puts the mood checker reminder's show count under "reminder_mood_checker_show_count" when
 * invoked on a SharedPreferences.Editor. setReminderMoodCheckerShowCount builds it for each
 * increment and for the reset.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoodCheckerReminderCountEdit extends Lambda implements Function1 {

    public final int value;
    public MoodCheckerReminderCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("reminder_mood_checker_show_count", value);
    }
}
