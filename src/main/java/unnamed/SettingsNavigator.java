package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SettingsFragment (not written yet) in the main container. */
public final class SettingsNavigator extends BaseNavigator {
    public static final SettingsNavigator INSTANCE = new SettingsNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        // opens SettingsFragment: joined when that screen comes into the build
    }
}
