package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens ReminderFragment in the main container. */
public final class ReminderSettingsNavigator extends BaseNavigator {
    public static final ReminderSettingsNavigator INSTANCE = new ReminderSettingsNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection, ReminderType reminderType) {
        // opens ReminderFragment: joined when that screen comes into the build
    }
}
