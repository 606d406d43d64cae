/*
 * Holds a string from setAdjustId and writes it with putString under its fixed key once invoked on
 * an editor. A null value clears the key, and invoke returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdjustIdEdit extends Lambda implements Function1 {

    public final String value;
    public AdjustIdEdit(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putString("adjust_id", value);
    }
}
