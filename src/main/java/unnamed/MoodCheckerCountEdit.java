/*
 * Writes the int from setMoodCheckerCount under "mood_checker_count" when invoked on an editor.
 * The value is stored as given, and the repository reads it back with default 0.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoodCheckerCountEdit extends Lambda implements Function1 {

    public final int value;
    public MoodCheckerCountEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("mood_checker_count", value);
    }
}
