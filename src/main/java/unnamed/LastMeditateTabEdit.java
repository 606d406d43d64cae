/*
 * Captures a long from setLastMeditateTab and stores it with putLong under "last_meditate_tab"
 * when invoked. The repository reads it with getLong and default -1.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastMeditateTabEdit extends Lambda implements Function1 {

    public final long value;
    public LastMeditateTabEdit(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putLong("last_meditate_tab", value);
    }
}
