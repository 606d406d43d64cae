/*
 * Starts ActivitySubscriptions with the analytics section attached as an extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalvetec.app.ui.subscriptions.ActivitySubscriptions;

/** Opens ActivitySubscriptions. */
public final class SubscriptionActivityNavigator {
    public static final SubscriptionActivityNavigator INSTANCE = new SubscriptionActivityNavigator();

    public final void show(Context context, AnalyticsSection source) {
        Intent intent = new Intent(context, ActivitySubscriptions.class);
        intent.putExtra("navigation_source", source);
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context passed in has to be an Activity.
        context.startActivity(intent);
    }
}
