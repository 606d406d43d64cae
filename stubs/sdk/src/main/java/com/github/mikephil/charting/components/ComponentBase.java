/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** What every chart part has: whether it is drawn, its text and offsets. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float yOffset = 5f;
    private Typeface typeface;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { this.textColor = color; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { this.textSize = size; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float offset) { this.yOffset = offset; }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }
}
