/*
 * Vertical linear layout manager that shrinks, and optionally fades, each child by how far its
 * vertical center sits from the middle of the list's height. Scrolling and every layout pass both
 * end in updateChildScales, so the effect follows children as they move. The middle adapter
 * position is estimated from the first and last visible positions, and scrollStepTowards uses it
 * to smooth-scroll the held RecyclerView toward a target position.
 */
package com.jalvetec.app.views.layout.managers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Used by scrollStepTowards to start smooth scrolls.
     */
    public final RecyclerView recyclerView;

    /**
     * When true, alpha follows the scale; when false, alpha is left as it was and is not reset to
     * 1.
     */
    public boolean fadeEnabled;
    /**
     * Fraction taken off full size at or beyond maxDistance; 0.45 gives a smallest scale of 0.55.
     */
    public float minScale;
    /**
     * Fraction of half the height over which children shrink; children farther away are clamped to
     * the smallest scale.
     */
    public float scaleDistanceRatio;


    public PickerLayoutManager(RecyclerView recyclerView, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.minScale = 0.45f;
        this.scaleDistanceRatio = 0.9f;
        this.fadeEnabled = true;
    }



    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = 0;
        if (getOrientation() == VERTICAL) {
            // Scales are updated after super has moved the children, so they use the new
            // positions; with a horizontal orientation this returns 0 and scrolls nothing.
            scrolled = super.scrollVerticallyBy(dx, recycler, state);
            updateChildScales();
        }
        return scrolled;
    }

    public final float getViewCenterX(View view) {
        // Midpoint of the decorated top and bottom edges, so this is the child's vertical center
        // in pixels.
        return (getDecoratedTop(view) + getDecoratedBottom(view)) / 2f;
    }

    public final int getCenterX() {
        return computeCenterX();
    }

    public final int computeCenterX() {
        // Integer average of the visible adapter positions, e.g. first 3 and last 8 give 5; with
        // nothing visible both are -1 (RecyclerView.NO_POSITION) and the result is -1.
        return (findFirstVisibleItemPosition() + findLastVisibleItemPosition()) / 2;
    }

    // Shrinks (and optionally fades) each child by its distance from the middle of the layout.
    public final void updateChildScales() {
        float minDistFromCenter = getHeight() / 2f;
        // With the default ratio 0.9 and a height of 1000, the reference point is 500 and
        // maxDistance is 450.
        float maxDistance = scaleDistanceRatio * minDistFromCenter;
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = this.getChildAt(i);
            if (view == null) continue;
            float childCenter = getViewCenterX(view);
            float distFromCenter = Math.abs(minDistFromCenter - childCenter);
            distFromCenter = Math.min(maxDistance, distFromCenter);
            // Falls linearly from 1 at the reference point to 1 - minScale at maxDistance; a child
            // centered at 725 with height 1000 is 225 away, giving 1 - 0.45 * 225 / 450 = 0.775.
            float scale = ((-1 * minScale * distFromCenter) / maxDistance) + 1;
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (fadeEnabled) {
                view.setAlpha(scale);
            }

        }
    }

    public final void scrollStepTowards(int center) {
        int myCenter = computeCenterX();
        if (myCenter == center) return;
        // Aims one position past the target in the direction of travel, so a middle of 5 and a
        // target of 8 scrolls toward 9.
        if (myCenter < center) {
            recyclerView.smoothScrollToPosition(center + 1);
        } else {
            recyclerView.smoothScrollToPosition(center - 1);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales are reapplied after super.onLayoutChildren so the children it positions show current scales.
        super.onLayoutChildren(recycler, state);
        updateChildScales();
    }
}
