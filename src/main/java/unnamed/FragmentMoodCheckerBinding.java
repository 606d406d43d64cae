/*
 * Binds the mood checker fragment layout to typed view references. inflate creates
 * R.layout.fragment_mood_checker and calls bind. bind looks up fourteen required children by id in
 * a fixed order and passes them, with the root, to the constructor. The root ConstraintLayout
 * fills both rootView and contentLayout, so those two fields hold the same object. Getters expose
 * ten of the children plus the root; the other views are reached only through their public final
 * fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;
import com.jalvetec.app.views.FeelingCirclesGroup;
import com.jalvetec.app.views.GradientStrokeContainer;

public final class FragmentMoodCheckerBinding {
    /**
     * Found by the first lookup in bind; it has no getter, so code reaches it through this field.
     */
    public final AppCompatButton btnBack;
    public final GradientStrokeContainer nextButton;
    /**
     * Bound from the id moodCheckerCenterGuidLine and has no getter.
     */
    public final Guideline centerGuideline;
    public final FeelingCirclesGroup circlesGroup;
    public final AppCompatImageView closeButton;
    /**
     * Same object as rootView, because bind passes the root view for both parameters.
     */
    public final ConstraintLayout contentLayout;
    public final MaterialCardView descriptionCard;
    /**
     * Bound from the id moodCheckerDescription and has no getter; read it through this field.
     */
    public final ShapeableImageView descriptionImage;
    public final RecyclerView descriptionList;
    /**
     * Bound from moodCheckerDescriptionTitle and has no getter.
     */
    public final MaterialTextView descriptionTitle;
    public final RecyclerView emotionList;
    public final MaterialButton finishButton;
    public final MaterialTextView nextButtonLabel;
    public final MaterialTextView privacyPolicy;
    public final ConstraintLayout rootView;
    public final AppCompatTextView title;

    /**
     * The argument order differs from the field order, with the image before the card; three
     * MaterialTextViews and two RecyclerViews share types, so a swapped argument compiles but
     * attaches a view to the wrong field.
     */
    public FragmentMoodCheckerBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, Guideline guideline, FeelingCirclesGroup feelingCirclesGroup, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, MaterialCardView materialCardView, RecyclerView recyclerView, MaterialTextView materialTextView, RecyclerView recyclerView2, MaterialButton materialButton, GradientStrokeContainer gradientStrokeContainer, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.btnBack = appCompatButton;
        this.contentLayout = constraintLayout2;
        this.centerGuideline = guideline;
        this.circlesGroup = feelingCirclesGroup;
        this.closeButton = appCompatImageView;
        this.descriptionImage = shapeableImageView;
        this.descriptionCard = materialCardView;
        this.descriptionList = recyclerView;
        this.descriptionTitle = materialTextView;
        this.emotionList = recyclerView2;
        this.finishButton = materialButton;
        this.nextButton = gradientStrokeContainer;
        this.nextButtonLabel = materialTextView2;
        this.privacyPolicy = materialTextView3;
        this.title = appCompatTextView;
    }


    /* The screen reads the views under their ids' names. */
    public FeelingCirclesGroup getMoodCheckerCircles() {
        // Like each getter below, returns a field that is assigned once in the constructor;
        // because the field is public and final, it can also be read directly.
        return this.circlesGroup;
    }

    public AppCompatImageView getMoodCheckerCloseButton() {
        return this.closeButton;
    }

    public MaterialCardView getMoodCheckerDescriptionCard() {
        return this.descriptionCard;
    }

    public RecyclerView getMoodCheckerDescriptionList() {
        // Both lists are RecyclerViews; this one comes from moodCheckerDescriptionList.
        return this.descriptionList;
    }

    public RecyclerView getMoodCheckerEmotionList() {
        // Comes from moodCheckerEmotionList; only the id tells it apart from the description list.
        return this.emotionList;
    }

    public MaterialButton getMoodCheckerFinishButton() {
        return this.finishButton;
    }

    public GradientStrokeContainer getMoodCheckerNextButton() {
        return this.nextButton;
    }

    public MaterialTextView getMoodCheckerNextButtonLabel() {
        return this.nextButtonLabel;
    }

    public MaterialTextView getMoodCheckerPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public AppCompatTextView getMoodCheckerTitle() {
        return this.title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMoodCheckerBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first view found missing.
        int i = R.id.btnBack;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btnBack);
        if (appCompatButton != null) {
            // The root is cast once and reused as both rootView and contentLayout; the cast runs
            // only after btnBack is found, so a layout missing btnBack reports that id instead of
            // failing the cast.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.moodCheckerCenterGuidLine;
            // The lookup uses the exact resource name moodCheckerCenterGuidLine; renaming the id
            // in the layout means changing it here too.
            Guideline guideline = (Guideline) view.findViewById(R.id.moodCheckerCenterGuidLine);
            if (guideline != null) {
                i = R.id.moodCheckerCircles;
                FeelingCirclesGroup feelingCirclesGroup = (FeelingCirclesGroup) view.findViewById(R.id.moodCheckerCircles);
                if (feelingCirclesGroup != null) {
                    i = R.id.moodCheckerCloseButton;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.moodCheckerCloseButton);
                    if (appCompatImageView != null) {
                        i = R.id.moodCheckerDescription;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.moodCheckerDescription);
                        if (shapeableImageView != null) {
                            i = R.id.moodCheckerDescriptionCard;
                            MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.moodCheckerDescriptionCard);
                            if (materialCardView != null) {
                                i = R.id.moodCheckerDescriptionList;
                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.moodCheckerDescriptionList);
                                if (recyclerView != null) {
                                    i = R.id.moodCheckerDescriptionTitle;
                                    MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.moodCheckerDescriptionTitle);
                                    if (materialTextView != null) {
                                        i = R.id.moodCheckerEmotionList;
                                        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.moodCheckerEmotionList);
                                        if (recyclerView2 != null) {
                                            i = R.id.moodCheckerFinishButton;
                                            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.moodCheckerFinishButton);
                                            if (materialButton != null) {
                                                i = R.id.moodCheckerNextButton;
                                                GradientStrokeContainer gradientStrokeContainer = (GradientStrokeContainer) view.findViewById(R.id.moodCheckerNextButton);
                                                if (gradientStrokeContainer != null) {
                                                    i = R.id.moodCheckerNextButtonLabel;
                                                    MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(R.id.moodCheckerNextButtonLabel);
                                                    if (materialTextView2 != null) {
                                                        i = R.id.moodCheckerPrivacyPolicy;
                                                        MaterialTextView materialTextView3 = (MaterialTextView) view.findViewById(R.id.moodCheckerPrivacyPolicy);
                                                        if (materialTextView3 != null) {
                                                            i = R.id.moodCheckerTitle;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.moodCheckerTitle);
                                                            if (appCompatTextView != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // arguments follow the constructor's order, not the
                                                                // field order, so shapeableImageView comes before
                                                                // materialCardView.
                                                                return new FragmentMoodCheckerBinding(constraintLayout, appCompatButton, constraintLayout, guideline, feelingCirclesGroup, appCompatImageView, shapeableImageView, materialCardView, recyclerView, materialTextView, recyclerView2, materialButton, gradientStrokeContainer, materialTextView2, materialTextView3, appCompatTextView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout that has every earlier view but lacks moodCheckerFinishButton
        // fails here naming moodCheckerFinishButton, and later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentMoodCheckerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the view can go through bind first; viewGroup still
        // supplies layout params for the root and must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_mood_checker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A missing required child surfaces here as a NullPointerException carrying the id's
        // resource name.
        return bind(inflate);
    }
}
