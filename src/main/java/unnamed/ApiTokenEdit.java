/*
 * Holds the string passed to setApiToken and puts it under "api_token" when invoked on a
 * SharedPreferences.Editor. Null clears that key, and any argument that is not an editor fails the
 * cast.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApiTokenEdit extends Lambda implements Function1 {

    public final String value;
    public ApiTokenEdit(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putString("api_token", value);
    }
}
