/*
 * Base view for player controls that draws a subclass-chosen icon through an offscreen ARGB bitmap
 * covering the padded content area. onSizeChanged allocates the bitmap and its canvas. onDraw
 * clears the bitmap, repaints the icon into it through drawIcon and copies it onto the view at the
 * padding offset, while onMeasure sizes the view from the current icon. Subclasses supply
 * getCurrentDrawableIcon and call invalidate when their state changes, so the next draw picks up
 * the new icon.
 */
package com.jalvetec.app.views.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerButton extends View {
    /**
     * Sized to the view minus padding; null until a size with a positive content area has been
     * set.
     */
    public Bitmap bitmap;

    public Canvas bitmapCanvas;

    // Resolves one dimension from its measure spec, the icon's intrinsic size and the padding.
    public final int measureSize(int defaultWidth, int intrinsicWidth, int padding, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch(specMode) {
            // MeasureSpec.UNSPECIFIED: icon size plus padding, without the suggested minimum.
            case 0:
                return intrinsicWidth + padding;
            // MeasureSpec.EXACTLY: the parent's size is used as is, with padding already inside
            // it.
            case 1073741824:
                return specSize;
            // MeasureSpec.AT_MOST: the larger of suggested minimum and icon, plus padding, capped at
            // the spec size. A minimum of 48, an icon of 24 and padding of 16 give 64.
            case -2147483648:
                return Math.min(Math.max(defaultWidth, intrinsicWidth) + padding, specSize);
            default:
                return defaultWidth + padding;
        }
    }

    /**
     * Called on every draw and measure, so it must not return null.
     */
    public abstract Drawable getCurrentDrawableIcon();

    public void drawIcon(Canvas innerCanvas) {
        Drawable icon = getCurrentDrawableIcon();
        int newWidth;
        int newHeight;
        // The bitmap is reused between draws, so the previous icon is erased first; without this a
        // new icon would be painted over the old one.
        innerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The shorter canvas side is matched and the other side is derived from the icon's aspect
        // ratio; a 100 by 200 canvas with a 24 by 24 icon gives a 100 by 100 icon shifted 50 down.
        // Math.max keeps each divisor at least 1.
        if (innerCanvas.getWidth() < innerCanvas.getHeight()) {
            newWidth = innerCanvas.getWidth();
            newHeight = newWidth * icon.getIntrinsicHeight() / Math.max(icon.getIntrinsicWidth(), 1);
        } else {
            newHeight = innerCanvas.getHeight();
            newWidth = newHeight * icon.getIntrinsicWidth() / Math.max(icon.getIntrinsicHeight(), 1);
        }

        icon.setBounds(0, 0, newWidth, newHeight);
        float translateX = (float)(innerCanvas.getWidth() - newWidth) / 2f;
        float translateY = (float)(innerCanvas.getHeight() - newHeight) / 2f;
        // Save and restore undo the centering translation, so the reused canvas starts at its
        // origin on the next draw.
        innerCanvas.save();
        innerCanvas.translate(translateX, translateY);
        icon.draw(innerCanvas);
        innerCanvas.restore();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Canvas iconCanvas = this.bitmapCanvas;
        // Nothing is drawn until onSizeChanged has created the canvas; the bitmap is placed at the
        // padding offset because it covers only the content area.
        if (iconCanvas != null) {
            this.drawIcon(iconCanvas);
            Bitmap iconBitmap = this.bitmap;
            if (iconBitmap != null && canvas != null) {
                canvas.drawBitmap(iconBitmap, (float)this.getPaddingStart(), (float)this.getPaddingTop(), null);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the icon current at measure time; the subclasses' state changes only invalidate, so
        // switching to an icon with another intrinsic size does not by itself change the measured
        // size.
        int measuredWidth = this.measureSize(this.getSuggestedMinimumWidth(), this.getCurrentDrawableIcon().getIntrinsicWidth(), this.getPaddingStart() + this.getPaddingEnd(), widthMeasureSpec);
        int measuredHeight = this.measureSize(this.getSuggestedMinimumHeight(), this.getCurrentDrawableIcon().getIntrinsicHeight(), this.getPaddingTop() + this.getPaddingBottom(), heightMeasureSpec);
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // A 64 by 64 view with 8 pixels of padding on every side gives a 48 by 48 bitmap; if
            // either side is not positive, the old bitmap and canvas are kept.
            int bitmapWidth = w - this.getPaddingStart() - this.getPaddingEnd();
            int bitmapHeight = h - this.getPaddingTop() - this.getPaddingBottom();
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                Bitmap outputBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                if (outputBitmap != null) {
                    this.bitmap = outputBitmap;
                    this.bitmapCanvas = new Canvas(outputBitmap);
                }

                this.invalidate();
            }
        }

    }

    public PlayerButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PlayerButton(Context context, AttributeSet attrs) {
        // Mask 12 resets both style arguments to 0 and keeps attrs.
        this(context, attrs,0, 0,12, null);
    }

    // Applies the default arguments whose bits are set in mask.
    public PlayerButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }
}
