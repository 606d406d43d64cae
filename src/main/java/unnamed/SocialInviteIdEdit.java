/*
 * Holds the string from setSocialInviteId and puts it under "social_invite_id" when invoked on an
 * editor. A null id removes the key, so it later reads back as null.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocialInviteIdEdit extends Lambda implements Function1 {

    public final String value;
    public SocialInviteIdEdit(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putString("social_invite_id", value);
    }
}
