/*
 * Carries the boolean from setNeedCheckNotification and stores it under
 * "is_need_check_notification" when invoked. requestNeedCheckNotification uses that setter to
 * write true only while the dialog flag is false.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NeedCheckNotificationEdit extends Lambda implements Function1 {

    public final boolean value;
    public NeedCheckNotificationEdit(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object editor) {
        this.edit((SharedPreferences.Editor)editor);
        return Unit.INSTANCE;
    }

    public final void edit(SharedPreferences.Editor it) {
        it.putBoolean("is_need_check_notification", value);
    }
}
