/*
 * Holds typed references to the views of the check-up intro layout, so callers skip repeated
 * lookups. inflate builds R.layout.fragment_check_up_intro without attaching it, optionally adds
 * it to the parent, then hands the root to bind. bind resolves each required child by ID in a
 * fixed order. It either returns a fully populated instance or throws on the first ID it cannot
 * find. Every field is final and set only by the constructor, so an instance's references never
 * change after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvetec.app.R;

public final class CheckUpIntroBinding {

    public final LottieAnimationView animation;

    public final ConstraintLayout bottomGradient;

    public final AppCompatImageView closeButton;

    /**
     * Not looked up by ID: bind fills this with the root view itself, so when built through bind,
     * contentLayout and rootView are the same object.
     */
    public final ConstraintLayout contentLayout;

    public final AppCompatTextView description1;

    public final AppCompatTextView description2;

    public final AppCompatImageView divider1;

    public final AppCompatImageView divider2;

    /**
     * Typed only as View, unlike divider1 and divider2, so bind accepts a view of any class under
     * this ID.
     */
    public final View divider3;

    public final Guideline endGuideline;

    public final AppCompatTextView passedLabel;

    public final AppCompatTextView privacyPolicyLabel;

    public final AppCompatButton startButton;

    public final Guideline startGuideline;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    public final ConstraintLayout rootView;

    /**
     * Performs no null checks on any argument; only bind verifies that each view exists before
     * calling this constructor.
     */
    public CheckUpIntroBinding(ConstraintLayout rootView, LottieAnimationView animation,
                                ConstraintLayout bottomGradient, AppCompatImageView closeButton, ConstraintLayout contentLayout,
                                AppCompatTextView description1, AppCompatTextView description2, AppCompatImageView divider1,
                                AppCompatImageView divider2, View divider3, Guideline endGuideline, AppCompatTextView passedLabel,
                                AppCompatTextView privacyPolicyLabel, AppCompatButton startButton, Guideline startGuideline,
                                AppCompatTextView subtitle, AppCompatTextView title) {
        this.rootView = rootView;
        this.animation = animation;
        this.bottomGradient = bottomGradient;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.description1 = description1;
        this.description2 = description2;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.endGuideline = endGuideline;
        this.passedLabel = passedLabel;
        this.privacyPolicyLabel = privacyPolicyLabel;
        this.startButton = startButton;
        this.startGuideline = startGuideline;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static CheckUpIntroBinding bind(View rootView) {
        // Holds the ID currently being resolved, so after a break the error message can name the
        // exact view that was absent.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and the success path
        // returns from inside it. Code after the block therefore runs only when a view is missing.
        missingId:
        {
            id = R.id.animation;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.bottomGradient;
            ConstraintLayout bottomGradient = rootView.findViewById(id);
            if (bottomGradient == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout doubles as contentLayout. A root of any other
            // class fails here with a ClassCastException rather than the missing-view error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.description1;
            AppCompatTextView description1 = rootView.findViewById(id);
            if (description1 == null) {
                break missingId;
            }

            id = R.id.description2;
            AppCompatTextView description2 = rootView.findViewById(id);
            if (description2 == null) {
                break missingId;
            }

            id = R.id.divider1;
            AppCompatImageView divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            AppCompatImageView divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.passedLabel;
            AppCompatTextView passedLabel = rootView.findViewById(id);
            if (passedLabel == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLabel;
            AppCompatTextView privacyPolicyLabel = rootView.findViewById(id);
            if (privacyPolicyLabel == null) {
                break missingId;
            }

            id = R.id.startButton;
            AppCompatButton startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once through contentLayout, so both
            // fields point at the same layout.
            return new CheckUpIntroBinding((ConstraintLayout) rootView, animation, bottomGradient, closeButton,
                    contentLayout, description1, description2, divider1, divider2, divider3, endGuideline,
                    passedLabel, privacyPolicyLabel, startButton, startGuideline, subtitle, title);
        }
        // id still holds the value set just before the failing lookup. For example, if only title
        // is absent, the message names the title resource rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CheckUpIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // parent, which bind needs for its cast. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_check_up_intro, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
