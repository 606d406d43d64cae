package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens StatsFragment in the main container. */
public final class StatsNavigator extends BaseNavigator {
    public static final StatsNavigator INSTANCE = new StatsNavigator();

    public final void show(FragmentManager fragmentManager, String source, boolean fromMoodChecker) {
        // opens StatsFragment: joined when that screen comes into the build
    }
}
