/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label; the default prints the value. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
