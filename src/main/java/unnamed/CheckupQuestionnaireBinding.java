/*
 * Looks up the questionnaire layout's views once and holds them as fields. inflate builds the
 * layout without attaching it, adds it to the parent only on request, and then hands the root to
 * bind. bind finds the back button, list and progress text by id and throws a NullPointerException
 * naming the first one missing. The root view has to be a ConstraintLayout, because bind casts it
 * to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

/** Holds the views of the fragment_checkup_questionnaire layout, each found once by id in bind (written from the callers). */
public final class CheckupQuestionnaireBinding {
    /**
     * Also returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView progressText;

    public CheckupQuestionnaireBinding(ConstraintLayout rootView, AppCompatImageView backButton, RecyclerView recyclerView, AppCompatTextView progressText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.progressText = progressText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CheckupQuestionnaireBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters. A manual addView then attaches that same root when asked.
        View root = inflater.inflate(R.layout.fragment_checkup_questionnaire, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckupQuestionnaireBinding bind(View rootView) {
        AppCompatImageView backButton = rootView.findViewById(R.id.backButton);
        if (backButton == null) {
            // getResourceName yields the full package:type/name of the id, so the message names
            // the exact view missing from the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.backButton)));
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        AppCompatTextView progressText = rootView.findViewById(R.id.progressText);
        if (progressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressText)));
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new CheckupQuestionnaireBinding((ConstraintLayout) rootView, backButton, recyclerView, progressText);
    }
}
