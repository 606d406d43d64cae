package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens MoreTabFragment in the main container. */
public final class MoreNavigator extends BaseNavigator {
    public static final MoreNavigator INSTANCE = new MoreNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens MoreTabFragment: joined when that screen comes into the build
    }
}
