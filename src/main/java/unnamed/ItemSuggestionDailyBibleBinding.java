/*
 * View binding for the item_suggestion_daily_bible layout, holding typed references to the root
 * ConstraintLayout and its seven child views. inflate creates the layout and passes it to bind,
 * which looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise bind throws, naming the first missing id. Callers then reach the views
 * through the public fields or getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalvetec.app.R;

public final class ItemSuggestionDailyBibleBinding {

    public final ConstraintLayout rootView;

    public final ShapeableImageView itemSuggestionBackgroundGradient;

    public final AppCompatImageView itemSuggestionPassedLabel;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivIcon;

    public final LottieAnimationView ivIconAnimation;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

    public ItemSuggestionDailyBibleBinding(ConstraintLayout rootView, ShapeableImageView itemSuggestionBackgroundGradient, AppCompatImageView itemSuggestionPassedLabel, AppCompatImageView ivArrow, AppCompatImageView ivIcon, LottieAnimationView ivIconAnimation, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.itemSuggestionBackgroundGradient = itemSuggestionBackgroundGradient;
        this.itemSuggestionPassedLabel = itemSuggestionPassedLabel;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivIconAnimation = ivIconAnimation;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Each step sets id before its lookup, so when a findViewById returns null the throw below
     * reports exactly that view; for example, if the gradient and passed label are found but
     * ivArrow is not, id still holds R.id.ivArrow and the message names that resource.
     */
    public static ItemSuggestionDailyBibleBinding bind(View view) {
        int id = R.id.itemSuggestionBackgroundGradient;
        ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.itemSuggestionBackgroundGradient);
        if (shapeableImageView != null) {
            id = R.id.itemSuggestionPassedLabel;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.itemSuggestionPassedLabel);
            if (appCompatImageView != null) {
                id = R.id.ivArrow;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.ivArrow);
                if (appCompatImageView2 != null) {
                    id = R.id.ivIcon;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.ivIcon);
                    if (appCompatImageView3 != null) {
                        id = R.id.ivIconAnimation;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.ivIconAnimation);
                        if (lottieAnimationView != null) {
                            id = R.id.tvDescription;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvDescription);
                            if (appCompatTextView != null) {
                                id = R.id.tvTitle;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                                if (appCompatTextView2 != null) {
                                    // The root view itself is cast to ConstraintLayout, so binding
                                    // a view whose root is another type throws ClassCastException.
                                    return new ItemSuggestionDailyBibleBinding((ConstraintLayout) view, shapeableImageView, appCompatImageView, appCompatImageView2, appCompatImageView3, lottieAnimationView, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup fails; getResourceName turns the integer id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSuggestionDailyBibleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout parameters; the
        // view is then attached by hand, so viewGroup must be non-null when attachToParent is
        // true.
        View viewInflate = layoutInflater.inflate(R.layout.item_suggestion_daily_bible, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the same root view passed to the constructor, which bind takes to be the inflated
     * view itself.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
