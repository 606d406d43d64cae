/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.components;

/** The chart's description text (the stats chart switches it off). */
public class Description extends ComponentBase {
}
