/*
 * Hosts a row of navigation items, routes each item's click through one shared selection path, and
 * slides the whole bar vertically to hide or show it. A click on an unselected item calls
 * setSelected. That clears every child's selected state, notifies the listener, and then marks
 * only the child whose item matches. The hidden flag tracks the slide state and drives the
 * show/hide guards and getViewPadding, while visibilityEnabled can block show().
 * setNavigationListener must be called after the children are attached, because that is when click
 * listeners are installed.
 */
package com.jalvetec.app.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

import unnamed.NavigationItem;
import unnamed.ViewExtensions;

/**
 * Bar whose direct children must all be JalvetecBottomNavigationItem. It starts invisible and
 * becomes visible only through show().
 */
public final class JalvetecBottomNavigation extends ConstraintLayout {


    /**
     * Receives item selections, from clicks or from setSelected, and a callback after each hide or
     * show slide animation finishes.
     */
    public interface NavigationListener {
        void onNavigationItemSelected(NavigationItem navigationItem);
        void onTranslationEnd();
    }

    public NavigationListener listener;
    /**
     * Becomes true after hide() slides the bar away; it starts false even though the bar begins
     * invisible, so the first show() only makes the bar visible, without animating.
     */
    public boolean hidden;
    /**
     * When false, show() returns at once; hide() does not check it.
     */
    public boolean visibilityEnabled;

    public JalvetecBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        visibilityEnabled = true;
        ViewExtensions.setVisible(this, false);
    }

    public JalvetecBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Set navigation listener.
     *
     * @param listener Listener instance.
     */
    public final void setNavigationListener(NavigationListener listener) {
        this.listener = listener;
        // Click listeners are attached here rather than in the constructor, so this must run once
        // the children exist; it throws if any direct child is not a JalvetecBottomNavigationItem.
        attachClickListeners();
    }

    public final void setSelected(NavigationItem navigationItem) {
        // Order matters: setNavigationItem first clears every child and calls the listener, then
        // updateSelection marks the matching child, so the listener runs while no item is
        // selected.
        setNavigationItem(navigationItem);
        updateSelection(navigationItem);
    }

    public final void setVisibilityEnabled(boolean enabled) {
        this.visibilityEnabled = enabled;
    }

    public final int getViewPadding() {
        // Gives content the space to reserve below the bar: the bar height dimension while shown,
        // 0 once hidden.
        return hidden ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
    }


    public final void show() {
        if (!visibilityEnabled) {
            return;
        }
        ViewExtensions.setVisible(this, true);
        if (hidden) {
            // Slides back to translationY 0 from the offset that hide() set.
            animateTranslation(false);
            hidden = false;
        }
    }

    public final void hide() {
        if (!hidden) {
            // Slides down by the bar's current height, moving it fully below its own layout
            // position.
            animateTranslation(true);
            hidden = true;
        }
    }

    public final void attachClickListeners() {
        final int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            if (child instanceof JalvetecBottomNavigationItem) {
                final JalvetecBottomNavigationItem item = (JalvetecBottomNavigationItem) child;
                setClickListenerForChild(item);
            } else {
                // A non-item child stops the loop, although earlier children already have
                // listeners attached.
                throw new UnsupportedOperationException("JalvetecBottomNavigation can contains only JalvetecBottomNavigationItem's");
            }
        }
    }

    private void setClickListenerForChild(final JalvetecBottomNavigationItem item) {
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the item that is already selected does nothing, so the listener is not
                // called again for the same item.
                if (!view.isSelected()) {
                    JalvetecBottomNavigation.this.setSelected(item.getNavigationItem());
                }
            }
        });
    }

    private void setNavigationItem(NavigationItem navigationItem) {
        //clear all selection
        clearSelection();
        //callback navigation
        final NavigationListener listener = this.listener;
        // The selection is still cleared even when no listener is set.
        if (listener == null) {
            return;
        }
        listener.onNavigationItemSelected(navigationItem);
    }

    public final void clearSelection() {
        final int count = getChildCount();
        //clear all selection
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            // Deselects every child, whatever its type.
            child.setSelected(false);
        }
    }

    public final void updateSelection(NavigationItem navigationItem) {
        final int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            if (child instanceof JalvetecBottomNavigationItem) {
                final JalvetecBottomNavigationItem clickedView = (JalvetecBottomNavigationItem) child;
                // Items are compared by reference, so only children holding this exact
                // NavigationItem end up selected and all others are deselected.
                clickedView.setSelected(clickedView.getNavigationItem() == navigationItem);
            }
        }
    }

    public final void animateTranslation(boolean hide) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            hide ? getHeight() : 0
        );
        // Runs for 300 ms toward an absolute target; for a 120 px tall bar, hiding ends at
        // translationY 120 and showing returns to 0.
        animator.setDuration(300);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {}
            // Fires after both hide and show animations; it reads the listener when the animation
            // ends, so a listener replaced mid-animation receives the call.
            @Override public void onAnimationEnd(Animator animator) {
                if (JalvetecBottomNavigation.this.listener != null) {
                    JalvetecBottomNavigation.this.listener.onTranslationEnd();
                }
            }
            @Override public void onAnimationCancel(Animator animator) {}
            @Override public void onAnimationRepeat(Animator animator) {}
        });
    }
}
