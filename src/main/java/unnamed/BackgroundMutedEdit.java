/*
 * Carries the boolean given to setBackgroundMuted and, once invoked with an editor, stores it
 * under "is_background_muted". The repository constructor reads that key with default false.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundMutedEdit extends Lambda implements Function1 {

    public final boolean value;
    public BackgroundMutedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_background_muted", value);
    }
}
