/*
 * Static helpers for a view's shadow elevation: one gives the view an outline matching its bounds,
 * one builds a state list animator in code from an elevation value, and one loads a state list
 * animator from the stateListAnimator attribute of a style.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public class ElevationHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }


    public static void applyElevationAnimator(View view, float elevation) {
        int integer = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        // States are matched in the order they were added. A state set that includes 16842766 and
        // liftable but not lifted matches this first entry, which animates elevation to zero.
        // Without liftable, or with lifted set, the second entry raises elevation to the given
        // value. Both use the resource duration.
        animator.addState(new int[]{16842766, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration((long) integer));
        animator.addState(new int[]{16842766}, ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration((long) integer));
        // The empty state set matches anything, so it is the fallback; its zero duration makes the
        // drop to zero instant.
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0));
        view.setStateListAnimator(animator);
    }

    public static void loadStateListAnimator(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            // Index 0 is the only entry in STATE_LIST_ANIMATOR_ATTRS. If it has no value, the
            // view's current animator is left unchanged.
            if (attributes.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, attributes.getResourceId(0, 0)));
            }
        } finally {
            // Recycling in finally returns the TypedArray even when inflating the animator throws.
            attributes.recycle();
        }
    }
}
