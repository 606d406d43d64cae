/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.components;

/** A y axis (left or right). */
public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { this.drawZeroLine = enabled; }
    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { this.spaceTop = percent; }
    public float getSpaceBottom() { return spaceBottom; }
    public void setSpaceBottom(float percent) { this.spaceBottom = percent; }
}
