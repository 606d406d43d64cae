/*
 * Places a new background screen in the main container with the shared fade animations, using TAG
 * as both the fragment tag and the back-stack name so that back returns to the screen before.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens the background manager (BackgroundsFragment, tag "BackgroundsFragment") in the main container. */
public final class BackgroundsNavigator extends BaseNavigator {
    public static final BackgroundsNavigator INSTANCE = new BackgroundsNavigator();
    public static final String TAG = "BackgroundsFragment";

    /**
     * Each call builds a new fragment and adds a back-stack entry, even when the same screen is
     * already shown.
     */
    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new BackgroundsFragment(), TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
