/*
 * Holds the root and three child views of fragment_manage_subscription. inflate builds the view
 * tree and hands it to bind, which looks each child up by id once, so callers reach the views
 * through the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

/** View binding of fragment_manage_subscription (ManageSubscriptionFragment, the paused / on-hold subscription screen). */
public final class SubscriptionBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatTextView statusLabel;
    public final AppCompatButton manageButton;

    public SubscriptionBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatTextView statusLabel,
                               AppCompatButton manageButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.statusLabel = statusLabel;
        this.manageButton = manageButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the layout params come from the parent's
        // type; the view is attached separately below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscriptionBinding bind(View rootView) {
        // The root is cast to ConstraintLayout. Each child comes from findViewById, which yields
        // null when the id is absent from the inflated layout.
        return new SubscriptionBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.subscriptionPausedCloseIcon),
                rootView.findViewById(R.id.subscriptionPausedTitle), rootView.findViewById(R.id.subscriptionPausedButton));
    }
}
