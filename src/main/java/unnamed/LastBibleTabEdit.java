/*
 * Writes the int from setLastBibleTab under "last_bible_tab" when invoked on an editor. This key
 * holds an int, unlike the sleep and meditate tab keys, which hold longs.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastBibleTabEdit extends Lambda implements Function1 {

    public final int value;
    public LastBibleTabEdit(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putInt("last_bible_tab", value);
    }
}
