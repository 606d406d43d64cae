/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.ArrayList;
import java.util.List;

/** A line: its entries (kept sorted by x) and how it is drawn. */
public class LineDataSet {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private int color = Color.BLACK;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private boolean drawHighlightIndicators = true;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) {
        this.entries = new ArrayList<>(values == null ? new ArrayList<Entry>() : values);
        // Sorts a copy by x. MPAndroidChart keeps the caller's list as given and expects it to be
        // sorted already.
        this.entries.sort((a, b) -> Float.compare(a.getX(), b.getX()));
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public String getLabel() { return label; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given, whereas MPAndroidChart converts the width from dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    /**
     * Only stored: the LineChart here never draws circles.
     */
    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    public void setDrawHighlightIndicators(boolean enabled) { this.drawHighlightIndicators = enabled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { this.fillFormatter = formatter; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }
}
