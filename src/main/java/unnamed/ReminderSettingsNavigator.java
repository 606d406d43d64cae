/*
 * Creates ReminderFragment, sets the reminder type to select and the analytics section it was
 * opened from, then shows it in the main container.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens ReminderFragment in the main container. */
public final class ReminderSettingsNavigator extends BaseNavigator {
    public static final ReminderSettingsNavigator INSTANCE = new ReminderSettingsNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection, ReminderType reminderType) {
        ReminderFragment fragment = new ReminderFragment();
        fragment.setSelectedReminderType(reminderType);
        fragment.setSourceNavigation(analyticsSection);
        // Kept on the back stack as FragmentReminder, so back leaves the reminder list for the
        // previous screen.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentReminder")
                .addToBackStack("FragmentReminder")
                .commit();
    }
}
