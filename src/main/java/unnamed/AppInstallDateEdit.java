/*
 * Captures a long from setAppInstallDate and writes it with putLong under "app_install_date" when
 * invoked on an editor. The repository reads the same key back with default 0.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppInstallDateEdit extends Lambda implements Function1 {

    public final long value;
    public AppInstallDateEdit(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putLong("app_install_date", value);
    }
}
