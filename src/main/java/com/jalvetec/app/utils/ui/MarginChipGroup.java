/*
 * Measures a chip group whose rows wrap while counting each visible child's left and right
 * margins, then reports a size that respects the parent's measure specs. onMeasure walks the
 * children in order. It keeps a running x position, the top of the current row and the widest
 * right edge seen so far. resolveSpecSize then turns the preferred totals into the final
 * dimensions. Gone children take no space.
 */
package com.jalvetec.app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A ChipGroup that takes each chip's horizontal margins into account when measuring
 * its wrapping rows.
 */
public final class MarginChipGroup extends ChipGroup {
    /**
     * A bit mask picks the defaults: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0, then the three-argument constructor runs.
     */
    public MarginChipGroup(Context context, AttributeSet attrs, int defStyleAttr, int flags, DefaultConstructorMarker marker) {
        this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * EXACTLY (1073741824) returns the spec size, AT_MOST (Integer.MIN_VALUE) caps the preferred
     * size at the spec size, and UNSPECIFIED returns the preferred size.
     */
    private final int resolveSpecSize(int size, int mode, int preferred) {
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                return size;
            }
            return preferred;
        }
        return Math.min(preferred, size);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        // With an unspecified width the limit stays at Integer.MAX_VALUE, so no chip ever wraps.
        int availableWidth = Integer.MAX_VALUE;
        if (mode == Integer.MIN_VALUE || mode == 1073741824) {
            availableWidth = size;
        }
        int widthLimit = availableWidth;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = widthLimit - getPaddingRight();
        // From here on, paddingTop holds the bottom edge of the last measured child, and lineTop
        // holds the top of the current row.
        int lineTop = paddingTop;
        int maxRight = 0;
        int lastRightMargin = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(child, "child");
            if (child.getVisibility() != 8) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int leftMargin = 0;
                int rightMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin + 0;
                    rightMargin = marginLayoutParams.rightMargin + 0;
                    lastRightMargin = rightMargin;
                }
                // A chip wraps only if its left margin and width overflow the padded right edge
                // and the group is not single-line. The new row starts one line spacing below the last child's
                // bottom.
                if (paddingLeft + leftMargin + child.getMeasuredWidth() > paddingRight && !isSingleLine()) {
                    paddingLeft = getPaddingLeft();
                    lineTop = paddingTop + getLineSpacing();
                }
                // Example with an exact 300 px width, no padding or item spacing, and 100 px chips
                // with 8 px margins: the first chip ends at 108 and the next one starts at 116.
                // The second ends at 224 and the next starts at 340, so the third (340+8+100=448)
                // wraps.
                int measuredWidth = paddingLeft + leftMargin + child.getMeasuredWidth();
                paddingTop = lineTop + child.getMeasuredHeight();
                if (measuredWidth > maxRight) {
                    maxRight = measuredWidth;
                }
                paddingLeft += leftMargin + rightMargin + child.getMeasuredWidth() + getItemSpacing();
            }
        }
        // The right margin of the last child with margin params is added once past the widest
        // right edge. The height is the last bottom plus the bottom padding.
        setMeasuredDimension(resolveSpecSize(size, mode, maxRight + lastRightMargin + getPaddingRight()), resolveSpecSize(size2, mode2, paddingTop + getPaddingBottom()));
    }

    public MarginChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MarginChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
