/*
 * Holds the sign-up gender layout's views, each looked up by id once at inflation. The screen then
 * reaches the date field, the gender radio group and its three buttons, and the back and save
 * buttons through plain fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.JalvetecEditText;

/** View binding of fragment_sign_up_gender.xml (SignUpGenderFragment). */
public final class SignUpGenderBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView btnBack;
    public final AppCompatButton btnSave;
    public final JalvetecEditText dateInput;
    public final RadioGroup genderGroup;
    public final RadioButton rbFemale;
    public final RadioButton rbMale;
    public final RadioButton rbPreferNotToSay;

    /**
     * The root is cast to LinearLayout, so the layout's top element must be one. An id absent from
     * the layout leaves its field null rather than failing here.
     */
    private SignUpGenderBinding(View root) {
        rootView = (LinearLayout) root;
        btnBack = root.findViewById(R.id.btnBack);
        btnSave = root.findViewById(R.id.btnSave);
        dateInput = root.findViewById(R.id.dateInput);
        genderGroup = root.findViewById(R.id.genderGroup);
        rbFemale = root.findViewById(R.id.rbFemale);
        rbMale = root.findViewById(R.id.rbMale);
        rbPreferNotToSay = root.findViewById(R.id.rbPreferNotToSay);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SignUpGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and is added by hand when asked. This keeps the
        // binding built on the inflated root itself, not on the parent that inflate with attach
        // true would return.
        View root = inflater.inflate(R.layout.fragment_sign_up_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SignUpGenderBinding(root);
    }
}
