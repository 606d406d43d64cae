/*
 * Shows the city search screen in the navigator's container through a setupTransaction
 * transaction, and adds it to the back stack under its tag so Back leaves it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens CitySearchFragment (the profile's city picker) in the main container. */
public final class CitySelectorDialog extends BaseNavigator {
    public static final CitySelectorDialog INSTANCE = new CitySelectorDialog();
    public static final String TAG = "CitySearchFragment";

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new CitySearchFragment(), TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
