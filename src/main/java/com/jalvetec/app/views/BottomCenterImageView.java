/*
 * Draws the drawable through an image matrix so it fills the view's padded width, stays
 * horizontally centered and sits on the bottom padding edge. The matrix is recomputed after every
 * layout.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Scales an image to the view's width, keeps it horizontally centered and anchored to the bottom.
 */
public final class BottomCenterImageView extends AppCompatImageView {
    public BottomCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The MATRIX scale type is needed for the matrix set in alignImageToBottom to be used when
        // drawing.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public final void alignImageToBottom() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float width = ((getWidth() - getPaddingLeft()) - getPaddingRight());
        float height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Matrix imageMatrix = getImageMatrix();
        float scale = width / intrinsicWidth;
        imageMatrix.setScale(scale, scale);
        // Example: a 400 by 300 content area and a 200 by 100 drawable give scale 2, x offset 0
        // and y offset 300 - 200 = 100, so the image bottom meets the content bottom. A scaled
        // image taller than the area gets a negative offset and is shifted up past the top.
        imageMatrix.postTranslate(MathKt.roundToInt((width - (intrinsicWidth * scale)) * 0.5f), MathKt.roundToInt(height - (intrinsicHeight * scale)));
        Unit unit = Unit.INSTANCE;
        setImageMatrix(imageMatrix);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        alignImageToBottom();
    }
}
