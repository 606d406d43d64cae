package unnamed;

import androidx.fragment.app.FragmentManager;

/** Deep-link entry ActivityMain uses to open the subscription screen. */
public final class SubscriptionStarter {
    private SubscriptionStarter() {
    }

    public static void show(FragmentManager fragmentManager) {
        NavigationKt.navigateToSubscription(fragmentManager, AnalyticsSection.PLANS);
    }
}
