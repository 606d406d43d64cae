/*
 * Writes the boolean from setNotificationDialogShowed under "is_notification_dialog_showed" when
 * invoked on an editor. Once the cached flag is true, requestNeedCheckNotification stops setting
 * the need-check flag.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationDialogShowedEdit extends Lambda implements Function1 {

    public final boolean value;
    public NotificationDialogShowedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_notification_dialog_showed", value);
    }
}
