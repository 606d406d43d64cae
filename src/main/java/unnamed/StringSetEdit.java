/*
 * Stores a captured set of strings under a caller-chosen key when invoked on a
 * SharedPreferences.Editor. The repository's putStringSet builds one per call, including for the
 * Bible add and set methods.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringSetEdit extends Lambda implements Function1 {

    public final Set value;
    public final String key;
    public StringSetEdit( String key, Set value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putStringSet( key, value);
    }
}
