/*
 * Removes a captured key when invoked on a SharedPreferences.Editor. PreferencesRepository.remove
 * builds one per call, and any cached repository field for that key keeps its value.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyRemoveEdit extends Lambda implements Function1 {

    public final String key;
    public KeyRemoveEdit(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.remove(key);
    }
}
