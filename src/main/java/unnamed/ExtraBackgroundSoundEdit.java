/*
 * Captures the float passed to setExtraBackgroundSoundValue and writes it unchanged with putFloat
 * under "extra_background_sound_value" when invoked. The repository reads that key with default
 * 1.0.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtraBackgroundSoundEdit extends Lambda implements Function1 {

    public final float value;
    public ExtraBackgroundSoundEdit(float value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putFloat("extra_background_sound_value", value);
    }
}
