package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens AuthFragment (not written yet) in the main container. */
public final class AuthNavigator extends BaseNavigator {
    public static final AuthNavigator INSTANCE = new AuthNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        // opens AuthFragment: joined when that screen comes into the build
    }
}
