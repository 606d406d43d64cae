/*
 * Captures a long from setLastSleepTab and writes it under "last_sleep_tab" when invoked on an
 * editor. Reading it back needs getLong, which returns -1 when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastSleepTabEdit extends Lambda implements Function1 {

    public final long value;
    public LastSleepTabEdit(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putLong("last_sleep_tab", value);
    }
}
