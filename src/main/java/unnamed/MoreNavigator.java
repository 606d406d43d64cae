/*
 * Puts a new MoreTabFragment in the main container, replacing what is there, and records the step
 * on the back stack under the tag FragmentMore so it can be found or popped by that name.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens MoreTabFragment (the MORE tab) in the main container. */
public final class MoreNavigator extends BaseNavigator {
    public static final MoreNavigator INSTANCE = new MoreNavigator();
    public static final String TAG = "FragmentMore";

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new MoreTabFragment(), TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
