package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.R;
import com.jalvetec.app.ui.main.ActivityMain;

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

    /** Home is ActivityMain's tab: from another host (the splash in ActivityAuth) ActivityMain starts in its place. */
    public static void navigateToHome(FragmentManager fragmentManager) {
        Fragment shown = fragmentManager.findFragmentById(R.id.fragmentContainer);
        FragmentActivity host = shown != null ? shown.getActivity() : null;
        if (host != null && !(host instanceof ActivityMain)) {
            host.startActivity(new Intent(host, ActivityMain.class));
            host.finish();
            return;
        }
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
