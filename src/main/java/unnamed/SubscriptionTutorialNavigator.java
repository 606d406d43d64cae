package unnamed;

import androidx.fragment.app.FragmentManager;

/** The onboarding paywall: the commit has no tutorial screen (SubscriptionTutorialFragment), so it opens the paywall. */
public final class SubscriptionTutorialNavigator extends BaseNavigator {
    public static final SubscriptionTutorialNavigator INSTANCE = new SubscriptionTutorialNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        SubscriptionNavigator.INSTANCE.show(fragmentManager, analyticsSection);
    }
}
