/*
 * The picker gets the spinner theme through a ContextThemeWrapper unless that theme is 0, and OK
 * reads all three values back from the picker.
 */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for SpinnerDatePicker's DatePickerDialog (not served here): an AlertDialog holding a
 * {@link DatePicker}; OK hands the picked date to the listener, Cancel closes it.
 */
public class DatePickerDialog extends AlertDialog {
    private final DatePicker picker;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, int spinnerTheme, OnDateSetListener listener, int year, int month, int day) {
        super(context, theme);
        picker = new DatePicker(spinnerTheme == 0 ? context : new android.view.ContextThemeWrapper(context, spinnerTheme));
        picker.init(year, month, day);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (listener != null) listener.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> dialog.cancel());
    }

    public DatePicker getDatePicker() {
        return picker;
    }
}
