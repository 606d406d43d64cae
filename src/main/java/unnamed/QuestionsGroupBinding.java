/*
 * View binding for a layout holding seven MaterialRadioButtons with IDs rb1 to rb7. inflate puts
 * the layout into a required parent and then binds against that parent. bind looks up each button
 * by ID in order and builds the binding only when all seven exist. Otherwise it throws
 * NullPointerException naming the first absent resource, so the caller sees exactly which ID the
 * layout lacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalvetec.app.R;

import java.util.Objects;

public final class QuestionsGroupBinding {
    /**
     * The view that bind searched; after inflate this is the parent, not a separate layout root.
     */
    public final View rootView;

    public final MaterialRadioButton radioButton1;

    public final MaterialRadioButton radioButton2;

    public final MaterialRadioButton radioButton3;

    public final MaterialRadioButton radioButton4;

    public final MaterialRadioButton radioButton5;

    public final MaterialRadioButton radioButton6;

    public final MaterialRadioButton radioButton7;

    public QuestionsGroupBinding(View rootView, MaterialRadioButton radioButton1,
                                 MaterialRadioButton radioButton2,
                                 MaterialRadioButton radioButton3,
                                 MaterialRadioButton radioButton4,
                                 MaterialRadioButton radioButton5,
                                 MaterialRadioButton radioButton6,
                                 MaterialRadioButton radioButton7) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
    }

    public static QuestionsGroupBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // Checked first because the layout is always attached to parent and parent becomes the
        // bound root; a null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the layout to parent, so the
        // buttons become descendants that findViewById on parent can reach.
        inflater.inflate(R.layout.layout_check_up_questions_group, parent);
        return QuestionsGroupBinding.bind(parent);
    }

    public static QuestionsGroupBinding bind(View rootView) {
        // Holds the ID currently being looked up so the error after the nested checks can name it;
        // if rb1 to rb3 are found but rb4 is not, id is still R.id.rb4 when the loop of checks
        // falls through.
        int id;
        id = R.id.rb1;
        MaterialRadioButton radioButton1 = rootView.findViewById(R.id.rb1);
        if (radioButton1 != null) {
            id = R.id.rb2;
            MaterialRadioButton radioButton2 = rootView.findViewById(R.id.rb2);
            if (radioButton2 != null) {
                id = R.id.rb3;
                MaterialRadioButton radioButton3 = rootView.findViewById(R.id.rb3);
                if (radioButton3 != null) {
                    id = R.id.rb4;
                    MaterialRadioButton radioButton4 = rootView.findViewById(R.id.rb4);
                    if (radioButton4 != null) {
                        id = R.id.rb5;
                        MaterialRadioButton radioButton5 = rootView.findViewById(R.id.rb5);
                        if (radioButton5 != null) {
                            id = R.id.rb6;
                            MaterialRadioButton radioButton6 = rootView.findViewById(R.id.rb6);
                            if (radioButton6 != null) {
                                id = R.id.rb7;
                                MaterialRadioButton radioButton7 = rootView.findViewById(R.id.rb7);
                                if (radioButton7 != null) {
                                    return new QuestionsGroupBinding(rootView, radioButton1, radioButton2,
                                            radioButton3, radioButton4, radioButton5,
                                            radioButton6, radioButton7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
