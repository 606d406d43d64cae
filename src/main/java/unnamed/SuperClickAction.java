/*
 * Zero-argument Kotlin function given by SignUpGenderFragment to the date field's super-click
 * listener. Each invocation clears the stored birth date and then opens the date picker.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jalvetec.app.views.JalvetecEditText;

public final class SuperClickAction extends Lambda implements Function0 {
   public final JalvetecEditText editText;
   public final SignUpGenderFragment fragment;

   public SuperClickAction(JalvetecEditText editText, SignUpGenderFragment fragment) {
      super(0);
      this.editText = editText;
      this.fragment = fragment;
   }

   public final void resetAndPickDate() {
      // The reset runs before the picker opens, so the dialog's default date is read from
      // getBirthdayParts after the reset.
      fragment.getViewModel().resetBirthDate();
      SignUpGenderFragment target = fragment;
      Context context = editText.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      target.showDatePicker(context);
   }

   @Override
   public Object invoke() {
      this.resetAndPickDate();
      return Unit.INSTANCE;
   }
}
