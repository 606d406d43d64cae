/*
 * Holds a static enabled flag and, once it is set and rules exist, starts rule tracking for
 * activities. scheduleCheck runs work on the SDK executor. Unless the application context is
 * restricted, that work fetches the app settings, passes their banned-apps string to
 * FeatureRule.updateRules and then sets enabled. Every method first asks ExceptionGuard whether
 * this class is blocked and returns early if so, returning null in setEnabled's case. Each method
 * also catches failures instead of letting them reach the caller.
 */
package unnamed;

import android.app.Activity;

public final class SessionTracker {
    public static final String TAG = "ab0";
    /**
     * Starts false, so trackActivity does nothing until setEnabled(true) has run.
     */
    public static Boolean enabled = false;

    public static Boolean setEnabled(Boolean isEnabled) {
        if (ExceptionGuard.isBlocked(SessionTracker.class)) {
            return null;
        }
        try {
            enabled = isEnabled;

            return enabled;
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(th, SessionTracker.class);
            return null;
        }
    }

    public static void initialize() {
        if (ExceptionGuard.isBlocked(SessionTracker.class)) {
            return;
        }
        try {
            fetchAppSettings();
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(th, SessionTracker.class);
        }
    }

    public static void scheduleCheck() {
        if (ExceptionGuard.isBlocked(SessionTracker.class)) {
            return;
        }
        try {
            // Exceptions thrown while handing the task to the executor are only logged. Other
            // Throwables go to the outer ExceptionGuard handler.
            try {
                SdkConfig.getExecutor()
                        .execute(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Inside the runnable, the guard is checked against the
                                        // runnable itself, not the class.
                                        if (ExceptionGuard.isBlocked(this)) {
                                            return;
                                        }
                                        try {
                                            if (!SdkUtils.isRestricted(SdkConfig.getApplicationContext())) {
                                                // Rules are updated before the flag is set, so
                                                // tracking starts with the fetched rules in place.
                                                initialize();
                                                setEnabled(true);
                                            }
                                        } catch (Throwable th) {
                                            ExceptionGuard.handleThrowable(th, this);
                                        }
                                    }
                                });
            } catch (Exception e) {
                SdkLogs.logError(TAG, e);
            }
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(th, SessionTracker.class);
        }
    }

    public static void trackActivity(Activity activity) {
        if (ExceptionGuard.isBlocked(SessionTracker.class)) {
            return;
        }
        try {
            // Unboxes enabled; if it was set to null, the resulting NullPointerException falls
            // into the silent Exception catch below.
            if (enabled && !FeatureRule.getAllRules().isEmpty()) {
                ActivityRuleTracker.startTracking(activity);
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(th, SessionTracker.class);
        }
    }

    public static void fetchAppSettings() {
        if (ExceptionGuard.isBlocked(SessionTracker.class)) {
            return;
        }
        try {
            AppSettings queryAppSettings = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
            // Missing settings or a missing banned-apps value leave the current rules unchanged.
            if (queryAppSettings == null) {
                return;
            }
            String bannedApps = queryAppSettings.getBannedApps();
            if (bannedApps == null) {
                return;
            }
            FeatureRule.updateRules(bannedApps);
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(th, SessionTracker.class);
        }
    }
}
