/*
 * Captures a boolean from setAppRateShowed and writes it under "app_rate_showed" when invoked on a
 * SharedPreferences.Editor. invoke casts its argument, delegates to edit and returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppRateShowedEdit extends Lambda implements Function1 {

    public final boolean value;
    public AppRateShowedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("app_rate_showed", value);
    }
}
