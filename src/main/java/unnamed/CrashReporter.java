package unnamed;

import android.util.Log;

/**
 * The app's crash reporter (likely Crashlytics, which is not served here): the callers' log,
 * recordException and setUserId, written to the device log.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    private static final String TAG = "CrashReporter";

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded", throwable);
    }
}
