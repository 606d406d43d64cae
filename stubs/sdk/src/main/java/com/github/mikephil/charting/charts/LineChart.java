/* Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registries here do not serve: only the members StatsChartAdapter calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.util.List;

/**
 * A line chart drawn on its Canvas: limit lines of both axes, each set's fill (its drawable, down
 * to its fill formatter's value) and line (straight or horizontal bezier), and the x labels. x maps
 * from the x axis' range and y from the left axis' range into the view less its offsets.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final LineChartRenderer renderer = new LineChartRenderer();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private final float[] extraOffsets = new float[4];
    private final float[] viewPortOffsets = new float[4];

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineChartRenderer getRenderer() { return renderer; }
    public LineData getData() { return data; }

    /**
     * Only stores the data and redraws. MPAndroidChart recomputes the axis ranges from the data;
     * here the ranges come only from the axes' setAxisMinimum and setAxisMaximum.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setNoDataText(String text) { this.noDataText = text; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    /**
     * Only stored: this view handles no touch, so nothing zooms, drags or scales, unlike
     * MPAndroidChart.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) { this.doubleTapToZoomEnabled = enabled; }
    public void setDrawBorders(boolean enabled) { this.drawBorders = enabled; }
    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets[0] = left; viewPortOffsets[1] = top; viewPortOffsets[2] = right; viewPortOffsets[3] = bottom;
    }

    private float left() { return viewPortOffsets[0] + extraOffsets[0]; }
    private float top() { return viewPortOffsets[1] + extraOffsets[1]; }
    private float right() { return getWidth() - viewPortOffsets[2] - extraOffsets[2]; }
    private float bottom() { return getHeight() - viewPortOffsets[3] - extraOffsets[3]; }

    /** Screen x of chart value x. */
    public float toPixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return left() + (range == 0f ? 0f : (x - xAxis.getAxisMinimum()) / range) * (right() - left());
    }

    /** Screen y of chart value y on the left axis. */
    public float toPixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return bottom() - (range == 0f ? 0f : (y - axisLeft.getAxisMinimum()) / range) * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(0xFF000000);
                // The text starts at the centre point and is drawn in black, unlike
                // MPAndroidChart, which centres the text on that point.
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        // Limit lines are drawn before the data, so they sit under it. MPAndroidChart by default
        // draws them over the data.
        for (LimitLine line : axisLeft.getLimitLines()) drawLimitLine(canvas, line, false);
        for (LimitLine line : xAxis.getLimitLines()) drawLimitLine(canvas, line, true);
        // Only fills and lines are drawn. Grid, axis lines, y labels, circles, values, legend,
        // description and borders are not drawn, though MPAndroidChart draws each of them when it
        // is enabled.
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) drawXLabels(canvas);
    }

    private void drawLimitLine(Canvas canvas, LimitLine line, boolean vertical) {
        linePaint.setShader(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(line.getLineColor());
        linePaint.setStrokeWidth(line.getLineWidth());
        if (vertical) {
            // X-axis limit lines get no label here, unlike in MPAndroidChart.
            float x = toPixelX(line.getLimit());
            canvas.drawLine(x, top(), x, bottom(), linePaint);
        } else {
            float y = toPixelY(line.getLimit());
            canvas.drawLine(left(), y, right(), y, linePaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                textPaint.setColor(line.getTextColor());
                textPaint.setTextSize(line.getTextSize());
                textPaint.setTypeface(line.getTypeface());
                boolean below = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                // The label always starts at the left edge, whereas MPAndroidChart puts the RIGHT_
                // positions at the right.
                canvas.drawText(line.getLabel(), left(), below ? y + line.getTextSize() : y - 2f, textPaint);
            }
        }
    }

    private Path linePath(List<Entry> entries, boolean bezier) {
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (bezier) {
                float px = toPixelX(entries.get(i - 1).getX());
                float py = toPixelY(entries.get(i - 1).getY());
                float mid = (px + x) / 2f;
                path.cubicTo(mid, py, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.size() < 2) return;
        Path path = linePath(entries, set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER);
        Drawable fill = set.getFillDrawable();
        if (set.isDrawFilledEnabled() && fill != null) {
            float fillY = toPixelY(set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum());
            Path area = new Path(path);
            area.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), fillY);
            area.lineTo(toPixelX(entries.get(0).getX()), fillY);
            area.close();
            canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) left(), (int) top(), (int) right(), (int) bottom());
            fill.draw(canvas);
            canvas.restore();
        }
        Paint paint = renderer.getPaintRender();
        paint.setStrokeWidth(set.getLineWidth());
        if (paint.getShader() == null) paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
    }

    private void drawXLabels(Canvas canvas) {
        int count = Math.max(xAxis.getLabelCount(), 2);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE || xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? top() + xAxis.getYOffset() + textPaint.getTextSize() : bottom() - xAxis.getYOffset();
        float step = (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / (count - 1);
        for (int i = 0; i < count; i++) {
            float value = xAxis.getAxisMinimum() + step * i;
            String label = xAxis.getFormattedLabel(value);
            float x = toPixelX(value);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = textPaint.measureText(label) / 2f;
                x = Math.max(left() + half, Math.min(right() - half, x));
            }
            canvas.drawText(label, x, y, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }
}
