/*
 * Shows the church search screen by replacing the navigator's container within a transaction from
 * setupTransaction, and adds it to the back stack under its tag so Back returns to the previous
 * screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens ChurchSearchFragment (the profile's church picker) in the main container. */
public final class ChurchSelectorDialog extends BaseNavigator {
    public static final ChurchSelectorDialog INSTANCE = new ChurchSelectorDialog();
    public static final String TAG = "ChurchSearchFragment";

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new ChurchSearchFragment(), TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
