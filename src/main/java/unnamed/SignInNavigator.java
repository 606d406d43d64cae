/*
 * Swaps a new SignInFragment into the container and pushes a back-stack entry, so back returns to
 * the screen shown before.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens the sign-in screen (SignInFragment) in the main container. */
public final class SignInNavigator extends BaseNavigator {
    public static final SignInNavigator INSTANCE = new SignInNavigator();

    public final void show(FragmentManager fragmentManager) {
        // SignInFragment.TAG names both the fragment and the back-stack entry.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new SignInFragment(), SignInFragment.TAG)
                .addToBackStack(SignInFragment.TAG)
                .commit();
    }
}
