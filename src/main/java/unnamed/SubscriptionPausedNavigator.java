/*
 * Shows ManageSubscriptionFragment in the BaseNavigator container with the caller's string in its
 * arguments, as a back-stack entry named with the same tag as the fragment.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Opens ManageSubscriptionFragment in the main container. */
public final class SubscriptionPausedNavigator extends BaseNavigator {
    public static final SubscriptionPausedNavigator INSTANCE = new SubscriptionPausedNavigator();

    public final void show(FragmentManager fragmentManager, String source) {
        ManageSubscriptionFragment fragment = new ManageSubscriptionFragment();
        Bundle arguments = new Bundle();
        // The parameter named source is stored under the subscription_status key; the two names
        // refer to one value.
        arguments.putString("subscription_status", source);
        fragment.setArguments(arguments);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentManageSubscription")
                .addToBackStack("FragmentManageSubscription")
                .commit();
    }
}
