/*
 * Writes a caller-chosen key with a captured int when invoked on a SharedPreferences.Editor.
 * PreferencesRepository.putInt builds one per call, so no cached repository field is touched.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntEdit extends Lambda implements Function1 {

    public final int value;
    public final String key;
    public IntEdit(String key, int value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt(key, value);
    }
}
