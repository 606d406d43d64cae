/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The line sets a LineChart draws. */
public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public void addDataSet(LineDataSet set) { dataSets.add(set); }

    public void clearValues() { dataSets.clear(); }

    public List<LineDataSet> getDataSets() { return dataSets; }
}
