package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens HomeFragment (tag "FragmentHome", which popBackToHome returns to) in the main container. */
public final class HomeNavigator extends BaseNavigator {
    public static final HomeNavigator INSTANCE = new HomeNavigator();

    public final void show(FragmentManager fragmentManager) {
        // Home stays at the bottom of the back stack: back to it if it is there, else it is added.
        if (fragmentManager.findFragmentByTag("FragmentHome") != null) {
            fragmentManager.popBackStack("FragmentHome", 0);
            return;
        }
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new HomeFragment(), "FragmentHome")
                .addToBackStack("FragmentHome")
                .commit();
    }
}
