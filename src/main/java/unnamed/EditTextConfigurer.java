/*
 * Function object that shows the soft keyboard for the EditText it receives; JournalFragment gives
 * the shared INSTANCE to its adapter as the callback for edit fields that become ready, and invoke
 * returns Unit.
 */
package unnamed;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextConfigurer extends Lambda implements Function1 {

    public static final EditTextConfigurer INSTANCE = new EditTextConfigurer();

    public EditTextConfigurer() {
        super(1);
    }

    public final void configureEditText(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        UiExtensionsKt.showKeyboard(editText);
    }

    @Override
    public Object invoke(Object o) {
        configureEditText((EditText) o);
        return Unit.INSTANCE;
    }
}
