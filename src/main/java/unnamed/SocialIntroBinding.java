/*
 * Binds the social intro screen: title, description and bottom texts, a close image, an invite
 * button, two lists and two guidelines inside a ConstraintLayout root. inflate creates the layout
 * and calls bind, which looks up every required view by id in a fixed order and throws naming the
 * first one not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

public final class SocialIntroBinding {
    /**
     * Holds the same object as rootView; bind fills both from the root.
     */
    public final ConstraintLayout containerLayout;

    public final ConstraintLayout rootView;

    public final AppCompatTextView bottomText;

    public final AppCompatImageView closeImage;

    public final AppCompatTextView descriptionText;

    public final Guideline endGuideline;

    public final RecyclerView indicatorRecycler;

    public final AppCompatButton inviteButton;

    public final RecyclerView recyclerView;

    public final Guideline startGuideline;

    public final AppCompatTextView titleText;

    public SocialIntroBinding(ConstraintLayout rootView,
                              ConstraintLayout containerLayout, AppCompatTextView bottomText,
                              AppCompatImageView closeImage, AppCompatTextView descriptionText,
                              Guideline endGuideline, RecyclerView indicatorRecycler,
                              AppCompatButton inviteButton, RecyclerView recyclerView,
                              Guideline startGuideline, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.bottomText = bottomText;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.endGuideline = endGuideline;
        this.indicatorRecycler = indicatorRecycler;
        this.inviteButton = inviteButton;
        this.recyclerView = recyclerView;
        this.startGuideline = startGuideline;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SocialIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the screen root; addView attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_social_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SocialIntroBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the view id that was
        // not found, so the error path knows which view to report.
        missingId:
        {
            // The container is the root itself, cast rather than looked up, so it can never be
            // reported missing; a root of another type throws ClassCastException.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            id = R.id.socialIntroBottomTextView;
            // Lookups run in the order the fields are declared, so when several views are absent
            // only the first in this order is named.
            AppCompatTextView bottomText = (AppCompatTextView) rootView.findViewById(id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.socialIntroCloseImageView;
            AppCompatImageView closeImage = (AppCompatImageView) rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.socialIntroDescriptionTextView;
            AppCompatTextView descriptionText = (AppCompatTextView) rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.socialIntroEndGuideline;
            // Guidelines are looked up like any other view; a layout without one fails the bind
            // just as a missing text would.
            Guideline endGuideline = (Guideline) rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.socialIntroIndicatorRecyclerView;
            RecyclerView indicatorRecycler = (RecyclerView) rootView.findViewById(id);
            if (indicatorRecycler == null) {
                break missingId;
            }

            id = R.id.socialIntroInviteButton;
            AppCompatButton inviteButton = (AppCompatButton) rootView.findViewById(id);
            if (inviteButton == null) {
                break missingId;
            }

            id = R.id.socialIntroRecyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.socialIntroStartGuideline;
            Guideline startGuideline = (Guideline) rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.socialIntroTitle;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so rootView and containerLayout are
            // the same object.
            return new SocialIntroBinding((ConstraintLayout) rootView, containerLayout, bottomText,
                    closeImage, descriptionText, endGuideline, indicatorRecycler, inviteButton,
                    recyclerView, startGuideline, titleText);
        }
        // Converts the failing numeric id into its resource name so the exception says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
