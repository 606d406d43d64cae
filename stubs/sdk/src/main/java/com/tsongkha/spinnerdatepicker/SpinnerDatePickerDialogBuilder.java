/*
 * Each setter only stores its value until build passes them all to the dialog; without defaultDate
 * the date is 1 January 1980, because month 0 is January.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

/** Stand-in for SpinnerDatePicker's dialog builder (not served here): builds a {@link DatePickerDialog}. */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private int dialogTheme;
    private int spinnerTheme;
    private int year = 1980;
    private int month;
    private int day = 1;
    private DatePickerDialog.OnDateSetListener callback;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder dialogTheme(int dialogTheme) {
        this.dialogTheme = dialogTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, dialogTheme, spinnerTheme, callback, year, month, day);
    }
}
