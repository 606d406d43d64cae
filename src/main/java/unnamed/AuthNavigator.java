package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens the sign-in screen (SignInFragment) in the main container. */
public final class AuthNavigator extends BaseNavigator {
    public static final AuthNavigator INSTANCE = new AuthNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        SignInNavigator.INSTANCE.show(fragmentManager);
    }
}
