/*
 * Writes the boolean from setSettingsShowed under "is_settings_showed" when invoked on a
 * SharedPreferences.Editor. The repository reads that key back with default false at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsShowedEdit extends Lambda implements Function1 {

    public final boolean value;
    public SettingsShowedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_settings_showed", value);
    }
}
