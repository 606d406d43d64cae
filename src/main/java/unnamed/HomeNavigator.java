package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens HomeFragment in the main container. */
public final class HomeNavigator extends BaseNavigator {
    public static final HomeNavigator INSTANCE = new HomeNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens HomeFragment: joined when that screen comes into the build
    }
}
