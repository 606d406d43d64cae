package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens sign-up's second step (SignUpGenderFragment: birth date and gender) in the main container. */
public final class SignUpGenderNavigator extends BaseNavigator {
    public static final SignUpGenderNavigator INSTANCE = new SignUpGenderNavigator();

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new SignUpGenderFragment(), "SignUpGenderFragment")
                .addToBackStack("SignUpGenderFragment")
                .commit();
    }
}
