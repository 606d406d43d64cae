/*
 * The day maximum follows the chosen month and year, so February 2020 allows 29 days and February
 * 2021 allows 28.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Stand-in for SpinnerDatePicker's DatePicker (com.tsongkha.spinnerdatepicker is not served here):
 * three NumberPickers for day, month and year; the day range follows the chosen month and year.
 * Months are zero-based, as in java.util.Calendar.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        day = new NumberPicker(context);
        month = new NumberPicker(context);
        year = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(DateFormatSymbols.getInstance().getShortMonths());
        year.setMinValue(1900);
        year.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> fitDays();
        month.setOnValueChangedListener(fitDays);
        year.setOnValueChangedListener(fitDays);
        addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(month, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(year, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void init(int yearValue, int monthOfYear, int dayOfMonth) {
        year.setValue(yearValue);
        month.setValue(monthOfYear);
        // NumberPicker.setValue fires no change listener, so the day range is fitted here before
        // the day is set.
        fitDays();
        day.setValue(dayOfMonth);
    }

    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue(), 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
