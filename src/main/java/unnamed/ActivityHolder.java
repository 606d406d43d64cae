/*
 * Wraps a non-null Activity and exposes it through type checks and casting getters; null is
 * rejected at construction with a message.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public class ActivityHolder {

    /**
     * Declared as Object, so the instanceof checks below tell a caller which casting getter is
     * valid.
     */
    public final Object activity;

    /**
     * Instantiates a new Activity holder.
     *
     * @param activity the activity
     */
    public ActivityHolder(@NonNull Activity activity) {
        this.activity = Preconditions.checkNotNull(activity, "Activity must not be null");
    }

    public Activity getActivity() {
        return (Activity) activity;
    }

    public final boolean isActivity() {
        return activity instanceof Activity;
    }

    public boolean isFragmentActivity() {
        return activity instanceof FragmentActivity;
    }

    /**
     * Unchecked cast: call isFragmentActivity() first, or a plain Activity causes a
     * ClassCastException.
     */
    public FragmentActivity getFragmentActivity() {
        return (FragmentActivity) activity;
    }
}
