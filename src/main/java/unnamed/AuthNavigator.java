/*
 * Replaces the main container with a new auth screen for the given section and puts it on the back
 * stack.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens the auth screen (AuthFragment) in the main container. */
public final class AuthNavigator extends BaseNavigator {
    public static final AuthNavigator INSTANCE = new AuthNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        // The back stack entry is named by the fragment's tag, so popping from the auth screen's
        // close button returns to the screen it replaced.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), AuthFragment.newInstance(analyticsSection), AuthFragment.TAG)
                .addToBackStack(AuthFragment.TAG)
                .commit();
    }
}
