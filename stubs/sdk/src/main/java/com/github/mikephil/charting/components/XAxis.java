/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.components;

/** The x axis: where its labels go. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public boolean isAvoidFirstLastClippingEnabled() { return avoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean enabled) { this.avoidFirstLastClipping = enabled; }
}
