package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SignUpFragment in the main container. */
public final class SignUpNavigator extends BaseNavigator {
    public static final SignUpNavigator INSTANCE = new SignUpNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens SignUpFragment: joined when that screen comes into the build
    }
}
