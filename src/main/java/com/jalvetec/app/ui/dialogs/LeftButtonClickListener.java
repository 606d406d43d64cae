/*
 * Click handler that the dialog attaches to its left button when an action was supplied. It holds
 * that action and the dialog it closes, dismissing before invoking.
 */
package com.jalvetec.app.ui.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LeftButtonClickListener implements View.OnClickListener {
   public final Function0 $listener;
   public final JalvetecAlertDialogNew $dialog;

   // Closes the dialog, then runs the button's action.
   @Override
   public final void onClick(View view) {
      this.$dialog.dismiss();
      this.$listener.invoke();
   }

   public LeftButtonClickListener(Function0 listener, JalvetecAlertDialogNew dialog) {
      this.$listener = listener;
      this.$dialog = dialog;
   }
}
