/*
 * Draws a row of equal-width rounded pills across the view, with the colors, spacing and count
 * read from XML attributes at construction. updateProgress replaces the count and the per-pill
 * values and then requests a redraw. onDraw then paints each pill active or inactive from its
 * value.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Progress Pills View
 **/
public final class ProgressPills extends View {

    public int activeColor = -65536;
    public int inactiveColor = -7829368;
    public float pillSpacing = 15.0F;
    public int pillCount = 1;
    /**
     * Must hold at least pillCount entries, because onDraw reads one value per pill by index.
     */
    public List<Integer> progressValues = (List<Integer>)(new ArrayList());
    public final Paint paint = new Paint();

    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public ProgressPills(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 4 from the two-argument constructor keeps attrs and forces defStyleAttr to 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void setupAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, com.jalvetec.app.R.styleable.ProgressPills);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.ProgressPills)");
        // Styleable indexes are 0 for the count, 1 for the active color, 2 for the inactive color
        // and 3 for the spacing. The defaults match the field initializers.
        this.activeColor = typedArray.getColor(1, -65536);
        this.inactiveColor = typedArray.getColor(2, -7829368);
        this.pillSpacing = typedArray.getDimension(3, 15.0F);
        this.pillCount = typedArray.getInt(0, 1);
        this.progressValues.clear();
        List<Integer> values = this.progressValues;
        // Seeds pillCount zeros so every pill can be drawn inactive before any updateProgress
        // call.
        int[] initialProgress = new int[this.pillCount];
        int index = 0;

        for(int size = initialProgress.length; index < size; ++index) {
            initialProgress[index] = 0;
        }

        values.addAll(kotlin.collections.ArraysKt.toList(initialProgress));
        typedArray.recycle();
    }

    public final void updateProgress(List<Integer> progress, int pillCount) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        // The count is not checked against the list. The list must have at least pillCount entries
        // or onDraw's get(i) throws.
        this.pillCount = pillCount;
        this.progressValues.clear();
        this.progressValues.addAll(progress);
        this.invalidate();
    }

    public final void initPaint() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A zero count gets past this check, but the loop below then runs no times, so nothing is
        // drawn.
        if (this.pillCount < 0) {
            return;
        }

        float totalWidth = (float)this.getWidth();
        // Spacing is taken only between pills. For example, width 300, 3 pills and spacing 15 give
        // (300 - 30) / 3 = 90, so the pills start at x = 0, 105 and 210.
        float pillWidth = (totalWidth - (float)(this.pillCount - 1) * this.pillSpacing) / (float)this.pillCount;
        // Half the height as the corner radius turns both ends of each pill into semicircles.
        float radius = (float)this.getHeight() / 2.0F;
        float xPosition = 0.0F;

        int i = 0;

        // A pill is drawn in the active color only when its progress is complete (100)
        for(int count = this.pillCount; i < count; xPosition += pillWidth + this.pillSpacing) {
            // Only exactly 100 counts as complete. For example, 99 still draws inactive.
            this.paint.setColor((Integer)this.progressValues.get(i) == 100 ? this.activeColor : this.inactiveColor);
            canvas.drawRoundRect(xPosition, 0.0F, xPosition + pillWidth, (float)this.getHeight(), radius, radius, this.paint);
            ++i;
        }

    }

    public ProgressPills(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read before the paint is set up. Both happen before the first onDraw.
        this.setupAttributes(attrs);
        this.initPaint();
    }

    public ProgressPills(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

}
