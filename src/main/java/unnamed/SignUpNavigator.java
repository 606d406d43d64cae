/*
 * Swaps a new SignUpFragment into the container and pushes it on the back stack under
 * "SignUpFragment", so back returns to the previous screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SignUpFragment in the main container. */
public final class SignUpNavigator extends BaseNavigator {
    public static final SignUpNavigator INSTANCE = new SignUpNavigator();

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new SignUpFragment(), "SignUpFragment")
                .addToBackStack("SignUpFragment")
                .commit();
    }
}
