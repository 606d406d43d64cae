/*
 * Binds the verify-account dialog layout to typed view references. inflate builds
 * R.layout.dialog_verify_account and passes its root to bind. bind looks up each required child by
 * id and hands them all to the constructor. The resulting object only holds those references for
 * the dialog code to use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jalvetec.app.R;
import com.jalvetec.app.views.GradientStrokeContainer;

public final class DialogVerifyAccountBinding {
    public final GradientStrokeContainer btnOkThanks;
    public final AppCompatButton btnOpenMailApp;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivImage;
    public final LinearLayoutCompat llNavigateButtons;
    /**
     * The layout's root view, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitle;

    /**
     * Parameters are taken by position; the two Guidelines, two image views and two text views
     * share types, so swapped arguments still compile but wire the wrong view to a field.
     */
    public DialogVerifyAccountBinding(ConstraintLayout constraintLayout, GradientStrokeContainer gradientStrokeContainer, AppCompatButton appCompatButton, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btnOkThanks = gradientStrokeContainer;
        this.btnOpenMailApp = appCompatButton;
        this.guidelineEnd = guideline;
        this.guidelineStart = guideline2;
        this.ivClose = appCompatImageView;
        this.ivImage = appCompatImageView2;
        this.llNavigateButtons = linearLayoutCompat;
        this.tvMessage = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogVerifyAccountBinding bind(View view) {
        // i always holds the id being looked up at that moment, so when a lookup returns null the
        // exception below can name that id.
        int i = R.id.btnOkThanks;
        GradientStrokeContainer gradientStrokeContainer = (GradientStrokeContainer) view.findViewById(R.id.btnOkThanks);
        if (gradientStrokeContainer != null) {
            i = R.id.btnOpenMailApp;
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btnOpenMailApp);
            if (appCompatButton != null) {
                i = R.id.guideline_end;
                Guideline guideline = (Guideline) view.findViewById(R.id.guideline_end);
                if (guideline != null) {
                    i = R.id.guideline_start;
                    Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline_start);
                    if (guideline2 != null) {
                        i = R.id.ivClose;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.ivClose);
                        if (appCompatImageView != null) {
                            i = R.id.ivImage;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.ivImage);
                            if (appCompatImageView2 != null) {
                                i = R.id.llNavigateButtons;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.llNavigateButtons);
                                if (linearLayoutCompat != null) {
                                    i = R.id.tvMessage;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvMessage);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvTitle;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                                        if (appCompatTextView2 != null) {
                                            // Reached only when all nine lookups succeed; casting
                                            // the root to ConstraintLayout throws
                                            // ClassCastException if the layout root is another
                                            // view type.
                                            return new DialogVerifyAccountBinding((ConstraintLayout) view, gradientStrokeContainer, appCompatButton, guideline, guideline2, appCompatImageView, appCompatImageView2, linearLayoutCompat, appCompatTextView, appCompatTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing id by its resource name; for example, a layout without ivClose
        // fails with the ivClose name here even if later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogVerifyAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets viewGroup supply layout params for the
        // root, and the view is added by hand only when asked; with attachToParent true, viewGroup
        // must not be null.
        View inflate = layoutInflater.inflate(R.layout.dialog_verify_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Every inflated copy goes through bind, so a layout missing any required view fails at
        // inflation time rather than on later use.
        return bind(inflate);
    }
}
