/*
 * Writes the boolean from setSocialMoodNotificationEnabled under
 * "social_mood_notification_enabled" when invoked on an editor. Unlike the other flags, the
 * repository reads this key with default true.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocialMoodNotificationEdit extends Lambda implements Function1 {

    public final boolean value;
    public SocialMoodNotificationEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("social_mood_notification_enabled", value);
    }
}
