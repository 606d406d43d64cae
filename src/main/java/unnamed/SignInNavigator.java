package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SignInFragment (not written yet) in the main container. */
public final class SignInNavigator extends BaseNavigator {
    public static final SignInNavigator INSTANCE = new SignInNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens SignInFragment: joined when that screen comes into the build
    }
}
