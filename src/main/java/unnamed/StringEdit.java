/*
 * Puts a captured string under a caller-chosen key when invoked on a SharedPreferences.Editor.
 * PreferencesRepository.putString builds one per call, and a null value removes the key.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringEdit extends Lambda implements Function1 {

    public final String value;
    public final String key;
    public StringEdit( String key, String value) {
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
        it.putString(key, value);
    }
}
