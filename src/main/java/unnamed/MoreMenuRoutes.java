package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.jalvetec.app.R;
import com.jalvetec.app.ui.dialogs.JalvetecAlertDialog;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Where the More tab's rows go: the rows with a screen of their own in the shell's sections go to
 * ActivityMain.navigateToDeepLink under that section; the rest (log out, help, settings, sign in,
 * downloads, social) open here. Also the More tab's alerts: the shared JalveTecAlertViewModel
 * reports the alert id whose right (positive) button was pressed.
 */
public final class MoreMenuRoutes {
    /** The logout confirmation (ids 1, 2, 4 and 6 are the exit, profile, sign-up and mood alerts). */
    public static final int LOGOUT_ALERT = 3;
    public static final int CONFIRM_ALERT = 5;
    public static final int NOTICE_ALERT = 7;

    private MoreMenuRoutes() {
    }

    public static void open(ActivityMain activity, NavigationItem item, Map<String, String> params) {
        FragmentManager fm = activity.getSupportFragmentManager();
        switch (item) {
            case LOG_OUT:
                new JalvetecAlertDialog.Builder(LOGOUT_ALERT)
                        .setTitleTextId(R.string.main_navigation_action_log_out)
                        .setMessageTextId(R.string.more_log_out_question)
                        .setLeftButtonText(R.string.no)
                        .setRightButtonText(R.string.yes)
                        .show(fm);
                return;
            case HELP:
                FaqNavigator.INSTANCE.show(fm);
                return;
            case SETTINGS:
                NavigationKt.navigateToSettings(fm, AnalyticsSection.MORE);
                return;
            case SIGN_UP_OR_LOG_IN:
                NavigationKt.navigateToAuth(activity, AnalyticsSection.MORE);
                return;
            case MANAGE_DOWNLOADS:
                FragmentDownloadsHelper.INSTANCE.showDownloadsFragment(fm);
                return;
            case SOCIAL:
            case INVITE:
            case INVITE_FRIENDS:
                NavigationKt.navigateToSocial$default(fm, null, 1, null);
                return;
            case CHECK_UP_INTRO:
                NavigationKt.navigateToCheckUpIntro(fm, "FragmentMore");
                return;
            default:
                AnalyticsSection section = sectionOf(item);
                if (section != null) {
                    activity.navigateToDeepLink(section, params);
                }
        }
    }

    /** The shell section of a row: by name, else the section the row's screen is filed under. */
    static AnalyticsSection sectionOf(NavigationItem item) {
        switch (item) {
            case SUBSCRIBE:
                return AnalyticsSection.SUBSCRIPTION;
            case SUBSCRIBE_HOLD_PAUSED:
                return AnalyticsSection.SUBSCRIPTION_STATUS;
            case MOOD:
                return AnalyticsSection.MOOD_CHECKER;
            case CHECK_UP_RESULTS:
                return AnalyticsSection.CHECK_UP;
            default:
                for (AnalyticsSection section : AnalyticsSection.values()) {
                    if (section.name().equals(item.name())) {
                        return section;
                    }
                }
                return null;
        }
    }

    /** Once the logout has run (session closed, a temporary user registered), the auth screen replaces the shell. */
    public static void afterLogout(Fragment screen, Job logout) {
        logout.invokeOnCompletion(cause -> {
            FragmentActivity activity = screen.getActivity();
            if (activity != null) {
                NavigationKt.navigateToAuth(activity, AnalyticsSection.MORE);
                activity.finish();
            }
            return Unit.INSTANCE;
        });
    }

    /** 1 once the right button of the alert [alertId] is pressed, else 0. */
    public static LiveData<Integer> result(JalveTecAlertViewModel alerts, int alertId) {
        return Transformations.map(alerts.getRightButtonResult(), id -> id != null && id == alertId ? 1 : 0);
    }

    /** Forgets the pressed button, so a re-created screen does not act on it again. */
    public static void reset(JalveTecAlertViewModel alerts) {
        alerts.getRightButtonResult().setValue(null);
    }
}
