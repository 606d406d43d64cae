/*
 * Carries a show count for the Bible reminder and puts it as an int under
 * "reminder_bible_show_count" when invoked. incrementReminderCount and resetReminderCounters reach
 * it through setReminderBibleShowCount.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BibleReminderCountEdit extends Lambda implements Function1 {

    public final int value;
    public BibleReminderCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("reminder_bible_show_count", value);
    }
}
