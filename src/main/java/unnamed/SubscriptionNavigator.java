/*
 * Creates a SubscriptionFragment, hands it the analytics section it was opened from, and replaces
 * the BaseNavigator container's content with it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SubscriptionFragment in the main container. */
public final class SubscriptionNavigator extends BaseNavigator {
    public static final SubscriptionNavigator INSTANCE = new SubscriptionNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setSourceNavigation(analyticsSection);
        // One tag serves as both the fragment tag and the back-stack name, so Back pops the
        // paywall.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentSubscription")
                .addToBackStack("FragmentSubscription")
                .commit();
    }
}
