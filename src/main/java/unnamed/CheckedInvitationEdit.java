/*
 * Carries the boolean from setCheckedInvitationOnSite and stores it under
 * "is_checked_invitation_on_site" when invoked with an editor. invoke casts its argument, calls
 * edit and returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckedInvitationEdit extends Lambda implements Function1 {

    public final boolean value;
    public CheckedInvitationEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_checked_invitation_on_site", value);
    }
}
