package unnamed;

import android.util.Log;

/**
 * Stand-in for the app's crash reporter (Crashlytics, which is not in the build): log lines,
 * non-fatal exceptions and the user id go to logcat under the tag "CrashReporter".
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();
    private String userId;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal (user " + userId + ")", throwable);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
