/*
 * Holds typed references to the views of the meditation-finished layout, whose root is a
 * NestedScrollView. inflate builds the layout and passes it to bind. bind searches the tree for
 * nineteen child IDs one after another and throws on the first that is missing, so a binding made
 * by bind holds no null view. The constructor only stores what it is given, and getRoot returns
 * the same scroll view that scrollView holds.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.GradientStrokeContainer;
import com.jalvetec.app.views.VectorRatingBar;

public final class FragmentMeditationFinishedBinding {
    /**
     * The root of the layout; bind passes the same object for scrollView, so for a bind-made
     * binding the two fields refer to one view.
     */
    public final NestedScrollView rootView;
    public final GradientStrokeContainer btnAdditional;
    public final AppCompatImageView btnClose;
    public final AppCompatButton btnGradient;
    /**
     * Typed as plain View, so bind assigns it without a cast and accepts any view class under that
     * ID.
     */
    public final View dividerCenter;
    /**
     * Filled from the IDs guideline_end and guideline_start, whose spelling differs from these
     * field names.
     */
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    /**
     * Not looked up by ID: bind sets it to the root view cast to NestedScrollView.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout meditationFinishButtonsConstraintLayout;
    public final CardView meditationFinishCardView;
    public final AppCompatImageView meditationFinishImageView;
    public final VectorRatingBar meditationFinishRatingBar;
    public final ConstraintLayout meditationFinishRatingConstraintLayout;
    public final AppCompatTextView meditationFinishRatingTitle;
    public final AppCompatTextView meditationFinishThirdButton;
    public final AppCompatTextView tvAdditional;
    public final AppCompatTextView tvCongratulation;
    /**
     * tvTimeMeditatedCount and tvTotalSessionsCount are each looked up right before their matching
     * title field.
     */
    public final AppCompatTextView tvTimeMeditatedCount;
    public final AppCompatTextView tvTimeMeditatedTitle;
    public final AppCompatTextView tvTotalSessionsCount;
    public final AppCompatTextView tvTotalSessionsTitle;

    /**
     * Arguments are positional and stored unchanged. Eight of them are AppCompatTextView, so
     * swapping two in a call still compiles but binds the wrong views. The call in bind passes the
     * root twice, for rootView and scrollView.
     */
    public FragmentMeditationFinishedBinding(NestedScrollView rootView, GradientStrokeContainer btnAdditional, AppCompatImageView btnClose, AppCompatButton btnGradient, View dividerCenter, Guideline guidelineEnd, Guideline guidelineStart, NestedScrollView scrollView, ConstraintLayout meditationFinishButtonsConstraintLayout, CardView meditationFinishCardView, AppCompatImageView meditationFinishImageView, VectorRatingBar meditationFinishRatingBar, ConstraintLayout meditationFinishRatingConstraintLayout, AppCompatTextView meditationFinishRatingTitle, AppCompatTextView meditationFinishThirdButton, AppCompatTextView tvAdditional, AppCompatTextView tvCongratulation, AppCompatTextView tvTimeMeditatedCount, AppCompatTextView tvTimeMeditatedTitle, AppCompatTextView tvTotalSessionsCount, AppCompatTextView tvTotalSessionsTitle) {
        this.rootView = rootView;
        this.btnAdditional = btnAdditional;
        this.btnClose = btnClose;
        this.btnGradient = btnGradient;
        this.dividerCenter = dividerCenter;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.scrollView = scrollView;
        this.meditationFinishButtonsConstraintLayout = meditationFinishButtonsConstraintLayout;
        this.meditationFinishCardView = meditationFinishCardView;
        this.meditationFinishImageView = meditationFinishImageView;
        this.meditationFinishRatingBar = meditationFinishRatingBar;
        this.meditationFinishRatingConstraintLayout = meditationFinishRatingConstraintLayout;
        this.meditationFinishRatingTitle = meditationFinishRatingTitle;
        this.meditationFinishThirdButton = meditationFinishThirdButton;
        this.tvAdditional = tvAdditional;
        this.tvCongratulation = tvCongratulation;
        this.tvTimeMeditatedCount = tvTimeMeditatedCount;
        this.tvTimeMeditatedTitle = tvTimeMeditatedTitle;
        this.tvTotalSessionsCount = tvTotalSessionsCount;
        this.tvTotalSessionsTitle = tvTotalSessionsTitle;
    }

    /**
     * Returns the root scroll view, identical to scrollView for a bind-made binding.
     */
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Searches with findViewById, which checks the view itself and then its descendants; if an ID
     * occurs twice, the first match in that order is taken. Before each search the ID is stored in
     * i, and i is what the failure message reports.
     */
    public static FragmentMeditationFinishedBinding bind(View view) {
        int i = R.id.btnAdditional;
        // First lookup; if it fails, i is R.id.btnAdditional and the other eighteen are never
        // searched.
        GradientStrokeContainer gradientStrokeContainer = (GradientStrokeContainer) view.findViewById(i);
        if (gradientStrokeContainer != null) {
            i = R.id.btnClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
            if (appCompatImageView != null) {
                i = R.id.btnGradient;
                AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(i);
                if (appCompatButton != null) {
                    i = R.id.dividerCenter;
                    // No cast and no class check here; only the presence of something under
                    // dividerCenter is required.
                    View findViewById = view.findViewById(i);
                    if (findViewById != null) {
                        i = R.id.guideline_end;
                        Guideline guideline = (Guideline) view.findViewById(i);
                        if (guideline != null) {
                            i = R.id.guideline_start;
                            Guideline guideline2 = (Guideline) view.findViewById(i);
                            if (guideline2 != null) {
                                // The root is cast only after the first six lookups succeed. A
                                // root of another class throws ClassCastException here, not the
                                // missing-view error, even though i still holds the
                                // guideline_start ID.
                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                i = R.id.meditationFinishButtonsConstraintLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
                                if (constraintLayout != null) {
                                    i = R.id.meditationFinishCardView;
                                    CardView cardView = (CardView) view.findViewById(i);
                                    if (cardView != null) {
                                        i = R.id.meditationFinishImageView;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(i);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.meditationFinishRatingBar;
                                            // A child of the wrong class fails its cast with
                                            // ClassCastException rather than the missing-view
                                            // error; the same holds for every cast lookup in this
                                            // chain.
                                            VectorRatingBar vectorRatingBar = (VectorRatingBar) view.findViewById(i);
                                            if (vectorRatingBar != null) {
                                                i = R.id.meditationFinishRatingConstraintLayout;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(i);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.meditationFinishRatingTitle;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                                                    if (appCompatTextView != null) {
                                                        i = R.id.meditationFinishThirdButton;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(i);
                                                        if (appCompatTextView2 != null) {
                                                            i = R.id.tvAdditional;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(i);
                                                            if (appCompatTextView3 != null) {
                                                                i = R.id.tvCongratulation;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(i);
                                                                if (appCompatTextView4 != null) {
                                                                    i = R.id.tvTimeMeditatedCount;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(i);
                                                                    if (appCompatTextView5 != null) {
                                                                        i = R.id.tvTimeMeditatedTitle;
                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(i);
                                                                        if (appCompatTextView6 != null) {
                                                                            i = R.id.tvTotalSessionsCount;
                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(i);
                                                                            if (appCompatTextView7 != null) {
                                                                                i = R.id.tvTotalSessionsTitle;
                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(i);
                                                                                if (appCompatTextView8 != null) {
                                                                                    // Reached only when all nineteen lookups found a
                                                                                    // view; nestedScrollView appears twice, filling
                                                                                    // rootView and scrollView.
                                                                                    return new FragmentMeditationFinishedBinding(nestedScrollView, gradientStrokeContainer, appCompatImageView, appCompatButton, findViewById, guideline, guideline2, nestedScrollView, constraintLayout, cardView, appCompatImageView2, vectorRatingBar, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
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
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, and i holds the ID of that lookup. For example,
        // if tvTimeMeditatedCount is absent, the fifteen lookups before it succeed, i equals
        // R.id.tvTimeMeditatedCount, and the message ends with its full resource name in the form
        // package:id/entry. getResourceName itself throws if the ID has no name in the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static FragmentMeditationFinishedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // supplies layout params; attaching, when asked for, is done explicitly before binding.
        View inflate = inflater.inflate(R.layout.fragment_meditation_finished, parent, false);
        if (attachToParent) {
            // Appended as the last child of parent.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
