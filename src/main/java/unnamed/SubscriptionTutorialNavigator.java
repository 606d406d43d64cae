package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SubscriptionTutorialFragment (not written yet) in the main container. */
public final class SubscriptionTutorialNavigator extends BaseNavigator {
    public static final SubscriptionTutorialNavigator INSTANCE = new SubscriptionTutorialNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        // opens SubscriptionTutorialFragment: joined when that screen comes into the build
    }
}
