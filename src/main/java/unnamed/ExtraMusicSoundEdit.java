/*
 * Captures a float from setExtraMusicSoundValue and puts it under "extra_music_sound_value" when
 * invoked on an editor, with no range check. When the key is absent, the repository reads 1.0.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtraMusicSoundEdit extends Lambda implements Function1 {

    public final float value;
    public ExtraMusicSoundEdit(float value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putFloat("extra_music_sound_value", value);
    }
}
