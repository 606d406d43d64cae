/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

/** Holds the paint the lines are drawn with; a shader set on it replaces the sets' colours. */
public class LineChartRenderer {
    private final Paint paintRender = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer() {
        paintRender.setStyle(Paint.Style.STROKE);
        paintRender.setStrokeCap(Paint.Cap.ROUND);
    }

    public Paint getPaintRender() { return paintRender; }
}
