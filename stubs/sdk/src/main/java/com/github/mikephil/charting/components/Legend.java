/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.components;

/** The chart's legend (the stats chart switches it off). */
public class Legend extends ComponentBase {
}
