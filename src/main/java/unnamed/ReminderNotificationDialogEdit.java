/*
 * Carries the boolean from setReminderNotificationDialogShowed and stores it under
 * "is_reminder_notification_dialog_showed" when invoked on an editor. invoke casts its argument,
 * delegates to edit and returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReminderNotificationDialogEdit extends Lambda implements Function1 {

    public final boolean value;
    public ReminderNotificationDialogEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_reminder_notification_dialog_showed", value);
    }
}
