package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens the password recovery screen (ForgotPasswordFragment) in the main container. */
public final class ForgotPasswordNavigator extends BaseNavigator {
    public static final ForgotPasswordNavigator INSTANCE = new ForgotPasswordNavigator();

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new ForgotPasswordFragment(), ForgotPasswordFragment.TAG)
                .addToBackStack(ForgotPasswordFragment.TAG)
                .commit();
    }
}
