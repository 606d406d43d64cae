package unnamed;

import android.content.Context;

/** Opens ActivitySubscriptions. */
public final class SubscriptionActivityNavigator {
    public static final SubscriptionActivityNavigator INSTANCE = new SubscriptionActivityNavigator();

    public final void show(Context context, AnalyticsSection source) {
        // opens ActivitySubscriptions: joined when that screen comes into the build
    }
}
