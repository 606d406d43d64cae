/*
 * Creates ReminderDetailsFragment, passes the reminder type and the onboarding flag through
 * setReminderArguments, and shows it by replacing the main container.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens ReminderDetailsFragment in the main container. */
public final class ReminderDetailsNavigator extends BaseNavigator {
    public static final ReminderDetailsNavigator INSTANCE = new ReminderDetailsNavigator();

    public final void show(FragmentManager fragmentManager, boolean isNew, ReminderType type, boolean fromOnboarding) {
        ReminderDetailsFragment fragment = new ReminderDetailsFragment();
        fragment.setReminderArguments(type, fromOnboarding);
        // Added to the back stack under its tag name, so back returns to the screen it replaced.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentReminderDetails")
                .addToBackStack("FragmentReminderDetails")
                .commit();
    }
}
