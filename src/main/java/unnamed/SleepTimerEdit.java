/*
 * Stores a captured pair under "sleep_timer" as one int from toMilliseconds when invoked on a
 * SharedPreferences.Editor, treating a null pair as (0, 0). The repository converts it back with
 * millisecondsToPair.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SleepTimerEdit extends Lambda implements Function1 {

    public final Pair value;
    public SleepTimerEdit(Pair value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("sleep_timer", AndroidExtensionsKt.toMilliseconds(value!=null? value : TuplesKt.to(0, 0)));
    }
}
