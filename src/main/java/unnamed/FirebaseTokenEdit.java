/*
 * Holds the token string from setFirebaseToken and writes it under its fixed key when invoked on a
 * SharedPreferences.Editor. A null token removes the key rather than storing null.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirebaseTokenEdit extends Lambda implements Function1 {

    public final String value;
    public FirebaseTokenEdit(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putString("firebase_token", value);
    }
}
