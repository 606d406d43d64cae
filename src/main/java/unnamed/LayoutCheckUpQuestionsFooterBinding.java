/*
 * Gives typed access to the check-up questions footer, whose root is a FrameLayout holding the
 * see-results button. inflate creates the layout without attaching it, adds it to the parent only
 * on request, then passes it to bind, which fails fast if the button is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;

import com.jalvetec.app.R;

/** Holds the views of the layout_check_up_questions_footer layout, each found once by id in bind (written from the callers). */
public final class LayoutCheckUpQuestionsFooterBinding {
    public final FrameLayout rootView;
    public final MaterialButton btnSeeResults;

    public LayoutCheckUpQuestionsFooterBinding(FrameLayout rootView, MaterialButton btnSeeResults) {
        this.rootView = rootView;
        this.btnSeeResults = btnSeeResults;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutCheckUpQuestionsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout's own root is returned rather than the parent, which
        // bind needs for its FrameLayout cast; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_check_up_questions_footer, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCheckUpQuestionsFooterBinding bind(View rootView) {
        MaterialButton btnSeeResults = rootView.findViewById(R.id.btnSeeResults);
        if (btnSeeResults == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnSeeResults)));
        }
        // The cast assumes the layout's root is a FrameLayout; any other view class throws
        // ClassCastException.
        return new LayoutCheckUpQuestionsFooterBinding((FrameLayout) rootView, btnSeeResults);
    }
}
