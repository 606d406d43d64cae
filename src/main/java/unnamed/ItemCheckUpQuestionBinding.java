/*
 * Collects the five views of one check-up question row (a question text, two hint labels and an
 * options group) into final fields after checking that each exists. inflate creates the row
 * against parent and passes it to bind. bind searches the tree in the order question, minimum
 * hint, maximum hint, options, and throws on the first missing id, so a message never names more
 * than one id. Each binding keeps only the views of the tree it was given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvetec.app.views.QuestionRadioGroup;
import com.jalvetec.app.views.QuestionTextView;

import com.jalvetec.app.R;

/** Holds the views of the item_check_up_question layout, each found once by id in bind (written from the callers). */
public final class ItemCheckUpQuestionBinding {
    /**
     * Cast from the view passed to bind; a root of another type makes bind throw
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final QuestionTextView questionView;
    public final AppCompatTextView txtHintMin;
    public final AppCompatTextView txtHintMax;
    public final QuestionRadioGroup optionsView;

    public ItemCheckUpQuestionBinding(LinearLayout rootView, QuestionTextView questionView, AppCompatTextView txtHintMin, AppCompatTextView txtHintMax, QuestionRadioGroup optionsView) {
        this.rootView = rootView;
        this.questionView = questionView;
        this.txtHintMin = txtHintMin;
        this.txtHintMax = txtHintMax;
        this.optionsView = optionsView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent lends layout params during inflation without attaching the row; addView runs only for
     * attachToParent, which then needs a non-null parent.
     */
    public static ItemCheckUpQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_check_up_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCheckUpQuestionBinding bind(View rootView) {
        // findViewById searches the root and all its descendants, so these views may sit at any
        // depth of the row.
        QuestionTextView questionView = rootView.findViewById(R.id.questionView);
        if (questionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.questionView)));
        }
        AppCompatTextView txtHintMin = rootView.findViewById(R.id.txtHintMin);
        if (txtHintMin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtHintMin)));
        }
        AppCompatTextView txtHintMax = rootView.findViewById(R.id.txtHintMax);
        if (txtHintMax == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtHintMax)));
        }
        QuestionRadioGroup optionsView = rootView.findViewById(R.id.optionsView);
        if (optionsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.optionsView)));
        }
        return new ItemCheckUpQuestionBinding((LinearLayout) rootView, questionView, txtHintMin, txtHintMax, optionsView);
    }
}
