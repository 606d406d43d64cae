/*
 * Builds the simple reminder screen for one type and records which section opened it. It then
 * swaps the screen into the base navigator's container through the base transaction setup. The
 * same tag names the fragment and its back-stack entry, so back returns to the previous screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens ReminderSimpleFragment in the main container. */
public final class ReminderTypeSettingsNavigator extends BaseNavigator {
    public static final ReminderTypeSettingsNavigator INSTANCE = new ReminderTypeSettingsNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection, ReminderType reminderType) {
        ReminderSimpleFragment fragment = new ReminderSimpleFragment();
        fragment.setSelectedType(reminderType);
        fragment.setSourceNavigation(analyticsSection);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentReminderSimple")
                .addToBackStack("FragmentReminderSimple")
                .commit();
    }
}
