/*
 * Inflates fragment_sign_up and looks up its back button, five text inputs, referral button and
 * continue button once, in the private constructor. Since inflate is the only way to build one,
 * every instance holds the views of a freshly inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.GradientStrokeContainer;
import com.jalvetec.app.views.JalvetecEditText;

/** View binding of fragment_sign_up.xml (SignUpFragment). */
public final class FragmentSignUpBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView backButton;
    public final JalvetecEditText emailInput;
    public final JalvetecEditText firstNameInput;
    public final JalvetecEditText lastNameInput;
    public final JalvetecEditText passwordInput;
    public final JalvetecEditText repeatPasswordInput;
    public final AppCompatTextView referralCodeButton;
    public final GradientStrokeContainer signUpContinueButton;

    /**
     * The root must be a LinearLayout or the cast throws; the lookups are not null-checked, so a
     * missing id leaves its field null rather than failing here.
     */
    private FragmentSignUpBinding(View root) {
        rootView = (LinearLayout) root;
        backButton = root.findViewById(R.id.backButton);
        emailInput = root.findViewById(R.id.emailInput);
        firstNameInput = root.findViewById(R.id.firstNameInput);
        lastNameInput = root.findViewById(R.id.lastNameInput);
        passwordInput = root.findViewById(R.id.passwordInput);
        repeatPasswordInput = root.findViewById(R.id.repeatPasswordInput);
        referralCodeButton = root.findViewById(R.id.referralCodeButton);
        signUpContinueButton = root.findViewById(R.id.signUpContinueButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params; parent must be
        // non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSignUpBinding(root);
    }
}
