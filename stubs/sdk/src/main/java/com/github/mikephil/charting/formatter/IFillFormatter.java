/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

/** Gives the y value down (or up) to which a filled line set is filled. */
public interface IFillFormatter {
    float getFillLinePosition(LineDataSet dataSet, LineChart chart);
}
