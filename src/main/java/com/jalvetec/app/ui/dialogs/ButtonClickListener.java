/*
 * Left-button click handler for JalvetecAlertDialog: it logs an alert id under the tag "DDD" and
 * passes the dialog's alert id to the shared view model's onLeftClicked. It relies on that view
 * model having been set in the dialog's onAttach.
 */
package com.jalvetec.app.ui.dialogs;

import android.view.View;

import unnamed.Logger4;

public final class ButtonClickListener implements View.OnClickListener {
    public final JalvetecAlertDialog.JalvetecAlertParams params;
    public final JalvetecAlertDialog dialog;

    public ButtonClickListener(JalvetecAlertDialog.JalvetecAlertParams jalvetecAlertParams, JalvetecAlertDialog jalvetecAlertDialog) {
        this.params = jalvetecAlertParams;
        this.dialog = jalvetecAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        Logger4.tag("DDD").log("setOnClickListener: " + this.params.getAlertId());
        JalvetecAlertDialog.accessSharedViewModel(this.dialog).onLeftClicked(JalvetecAlertDialog.accessParams(this.dialog).getAlertId());
    }
}
