package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens ManageSubscriptionFragment in the main container. */
public final class SubscriptionPausedNavigator extends BaseNavigator {
    public static final SubscriptionPausedNavigator INSTANCE = new SubscriptionPausedNavigator();

    public final void show(FragmentManager fragmentManager, String source) {
        // opens ManageSubscriptionFragment: joined when that screen comes into the build
    }
}
