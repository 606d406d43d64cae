/*
 * Gives typed access to the views of the fragment_social_accept layout. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind finds eight
 * child views by ID in a fixed order, stopping at the first one that is missing, and stores them
 * with the root ConstraintLayout in an immutable holder. Callers use getRoot for the content view
 * and the public fields for the buttons, texts, card and image.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.BottomCenterImageView;
import com.jalvetec.app.views.GradientStrokeContainer;

public final class FragmentSocialAcceptBinding {
    public final AppCompatImageView btnSkip;
    public final AppCompatButton socialAcceptButton;
    public final CardView socialAcceptCardView;
    public final ConstraintLayout socialAcceptCardViewContainerConstraintLayout;
    public final AppCompatTextView socialAcceptDescriptionTextView;
    public final BottomCenterImageView socialAcceptImageView;
    public final GradientStrokeContainer socialAcceptRejectButton;
    public final AppCompatTextView socialAcceptTitleTextView;
    /**
     * The view passed to bind, returned by getRoot; it is separate from
     * socialAcceptCardViewContainerConstraintLayout, which is a child found by ID.
     */
    public final ConstraintLayout rootView;

    /**
     * Parameters map to fields in order with the root first; bind passes only views it has already
     * checked for null.
     */
    public FragmentSocialAcceptBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, CardView cardView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, BottomCenterImageView bottomCenterImageView, GradientStrokeContainer gradientStrokeContainer, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btnSkip = appCompatImageView;
        this.socialAcceptButton = appCompatButton;
        this.socialAcceptCardView = cardView;
        this.socialAcceptCardViewContainerConstraintLayout = constraintLayout2;
        this.socialAcceptDescriptionTextView = appCompatTextView;
        this.socialAcceptImageView = bottomCenterImageView;
        this.socialAcceptRejectButton = gradientStrokeContainer;
        this.socialAcceptTitleTextView = appCompatTextView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSocialAcceptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so a true value with a null viewGroup
        // throws before bind runs.
        View inflate = layoutInflater.inflate(R.layout.fragment_social_accept, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSocialAcceptBinding bind(View view) {
        // id is reassigned before every lookup so that, on failure, it names the missing view; for
        // example, if the card view is absent, the message ends with the resource name of
        // socialAcceptCardView.
        int id = R.id.btnSkip;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.btnSkip);
        if (appCompatImageView != null) {
            id = R.id.socialAcceptButton;
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.socialAcceptButton);
            if (appCompatButton != null) {
                id = R.id.socialAcceptCardView;
                CardView cardView = (CardView) view.findViewById(R.id.socialAcceptCardView);
                if (cardView != null) {
                    id = R.id.socialAcceptCardViewContainerConstraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.socialAcceptCardViewContainerConstraintLayout);
                    if (constraintLayout != null) {
                        id = R.id.socialAcceptDescriptionTextView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.socialAcceptDescriptionTextView);
                        if (appCompatTextView != null) {
                            id = R.id.socialAcceptImageView;
                            // This cast to BottomCenterImageView, like the GradientStrokeContainer
                            // cast below, throws ClassCastException when the layout declares a
                            // different view class under that ID.
                            BottomCenterImageView bottomCenterImageView = (BottomCenterImageView) view.findViewById(R.id.socialAcceptImageView);
                            if (bottomCenterImageView != null) {
                                id = R.id.socialAcceptRejectButton;
                                GradientStrokeContainer gradientStrokeContainer = (GradientStrokeContainer) view.findViewById(R.id.socialAcceptRejectButton);
                                if (gradientStrokeContainer != null) {
                                    id = R.id.socialAcceptTitleTextView;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.socialAcceptTitleTextView);
                                    if (appCompatTextView2 != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // view is cast to ConstraintLayout, which throws if the
                                        // layout's root is another type.
                                        return new FragmentSocialAcceptBinding((ConstraintLayout) view, appCompatImageView, appCompatButton, cardView, constraintLayout, appCompatTextView, bottomCenterImageView, gradientStrokeContainer, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported, because the nested checks stop there and later
        // views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
