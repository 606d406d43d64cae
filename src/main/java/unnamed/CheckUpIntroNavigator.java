package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens CheckUpIntroFragment (not written yet) in the main container. */
public final class CheckUpIntroNavigator extends BaseNavigator {
    public static final CheckUpIntroNavigator INSTANCE = new CheckUpIntroNavigator();

    public final void show(FragmentManager fragmentManager, String source) {
        // opens CheckUpIntroFragment: joined when that screen comes into the build
    }
}
