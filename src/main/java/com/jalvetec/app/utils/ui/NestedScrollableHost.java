/*
 * Hosts one scrollable child inside a ViewPager2 and decides, on each intercepted touch, whether
 * ancestors may take the gesture. onInterceptTouchEvent hands every event to
 * updateParentIntercept. That method finds the nearest ViewPager2 ancestor, asks canScrollChild
 * whether the first child can scroll along the pager's axis, and sets the parent's
 * disallow-intercept flag. downX and downY carry the down position from ACTION_DOWN to later
 * ACTION_MOVE events.
 */
package com.jalvetec.app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {

    /**
     * A move must exceed this many pixels on one biased axis before the gesture's direction is
     * decided.
     */
    public int touchSlop;
    public float downX;
    public float downY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        Intrinsics.checkNotNullExpressionValue(vc, "ViewConfiguration.get(context)");
        touchSlop = vc.getScaledTouchSlop();
    }

    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the parent chain until it reaches a ViewPager2, and returns null if it runs out of
     * View ancestors first.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View v;
        for (v = parent instanceof View ? (View) parent : null;
                v != null && !(v instanceof ViewPager2);
                v = parent instanceof View ? (View) parent : null) {
            parent = v.getParent();
        }
        return (ViewPager2) v;
    }

    /**
     * Checks whether the child can scroll along the given orientation in the direction
     * opposite to the sign of {@code dir}.
     */
    public final boolean canScrollChild(int orientation, float dir) {
        // The sign is flipped, so dir -1 checks scrolling toward positive offsets, e.g.
        // canScrollHorizontally(1).
        int s = -(int) Math.signum(dir);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                return child != null ? child.canScrollHorizontally(s) : false;
            case ViewPager2.ORIENTATION_VERTICAL:
                View v = getChild();
                return v != null ? v.canScrollVertically(s) : false;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Evaluate the touch e and determine how to set the parent intercept
     */
    public final void updateParentIntercept(MotionEvent e) {
        ViewPager2 pager = getParentViewPager();
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();
        // If the child cannot scroll either way along the pager axis, the intercept flag is left
        // alone and the pager handles the gesture as usual.
        if (!canScrollChild(orientation, -1f) && !canScrollChild(orientation, +1f)) {
            return;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                // Disallowing at once keeps the pager from taking the gesture before its direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ignore noise
                float dx =
                        (float) Math.abs(e.getX() - downX)
                                // Apply bias
                                * (orientation == ViewPager2.ORIENTATION_HORIZONTAL ? .5f : 1f);
                float dy =
                        (float) Math.abs(e.getY() - downY)
                                // Apply bias
                                * (orientation == ViewPager2.ORIENTATION_VERTICAL ? .5f : 1f);

                if (dx > touchSlop || dy > touchSlop) {
                    boolean wasVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                    // This is true when the dominant scaled axis is perpendicular to the pager,
                    // and then ancestors may intercept. Example: a horizontal pager with dx 40 and
                    // dy 30 scales to 20 against 30.
                    boolean vpIntended = wasVpHorizontal == (dy > dx);

                    if (vpIntended) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        float delta = wasVpHorizontal ? (e.getX() - downX) : (e.getY() - downY);

                        boolean childCantScrollFurther = !canScrollChild(orientation, delta);

                        // For a move along the pager axis, ancestors stay blocked while the child
                        // can still scroll in the finger's direction. They are released once the
                        // child reaches its edge.
                        getParent().requestDisallowInterceptTouchEvent(!childCantScrollFurther);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        updateParentIntercept(e);
        return super.onInterceptTouchEvent(e);
    }
}
