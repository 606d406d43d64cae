/*
 * An image view that turns on outline clipping when it is constructed. Its drawn content is then
 * cut to the view's outline instead of its plain rectangle.
 */
package com.jalvetec.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends AppCompatImageView {
    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 4 from the two-argument constructor keeps attrs and forces defStyleAttr to 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // With the platform's default outline provider, the outline comes from the background
        // drawable, so a rounded background yields rounded image corners.
        this.setClipToOutline(true);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        // Routes through the mask constructor, which forces defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }
}
