/*
 * Builds a SettingsFragment and swaps it in place of the container's current fragment, with a
 * back-stack entry so a pop returns to the previous screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SettingsFragment in the main container. */
public final class SettingsNavigator extends BaseNavigator {
    public static final SettingsNavigator INSTANCE = new SettingsNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        SettingsFragment fragment = new SettingsFragment();
        // The section is set before the commit, so the fragment already has it when its lifecycle
        // starts.
        fragment.setSourceNavigation(analyticsSection);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentSettings")
                .addToBackStack("FragmentSettings")
                .commit();
    }
}
