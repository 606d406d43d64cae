package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * The navigation calls the splash and More screens make with a NavigationItem; each hands on to
 * NavigationKt with the AnalyticsSection of the same name.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    private static AnalyticsSection sectionOf(NavigationItem item) {
        return item == null ? null : AnalyticsSection.valueOf(item.name());
    }

    public static void navigateToHome(FragmentManager fragmentManager) {
        NavigationKt.navigateToHome(fragmentManager);
    }

    public static void navigateToSubscription(Context context, NavigationItem source) {
        NavigationKt.navigateToSubscription(context, sectionOf(source));
    }

    public static void navigateToAuth(Context context, NavigationItem source) {
        NavigationKt.navigateToAuth(context, sectionOf(source));
    }

    public static void navigateToReminderSettings(FragmentManager fragmentManager, NavigationItem source,
            ReminderType reminderType) {
        NavigationKt.navigateToReminderSettings(fragmentManager, sectionOf(source), reminderType);
    }

    /** Default form: bit 0 of mask drops the source, bit 1 the reminder type. */
    public static void showReminderSettings(FragmentManager fragmentManager, NavigationItem source,
            ReminderType reminderType, int mask, Object marker) {
        NavigationKt.navigateToReminderSettings$default(fragmentManager, sectionOf(source), reminderType, mask, marker);
    }

    /** Default form: bit 0 of mask drops the source. */
    public static void openLogin(Context context, NavigationItem source, int mask, Object marker) {
        NavigationKt.navigateToAuth$default(context, sectionOf(source), mask, marker);
    }

    public static void showResendEmailDialog(FragmentManager fragmentManager) {
        NavigationKt.showResendEmailDialog(fragmentManager);
    }
}
