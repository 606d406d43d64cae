package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SubscriptionFragment in the main container. */
public final class SubscriptionNavigator extends BaseNavigator {
    public static final SubscriptionNavigator INSTANCE = new SubscriptionNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        // opens SubscriptionFragment: joined when that screen comes into the build
    }
}
