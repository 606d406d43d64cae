/*
 * Writes messages to logcat, either under a fixed default tag through the static methods or under
 * a chosen tag through Tagged. Several static methods are aliases: log, logMessage and debug write
 * at debug level, e and error(String) at error level, and each Throwable overload ends in
 * error(Throwable). tag, get and getLogger each return a new Tagged, with nothing cached.
 */
package unnamed;

import android.util.Log;

/**
 * The app's logger (Timber-like): static calls log under the default tag, tag(name) / get(name) /
 * getLogger(name) return a logger for one tag. Writes to logcat.
 */
public final class Logger4 {
    /**
     * Same text as LogTag.DEFAULT, kept here as its own constant.
     */
    private static final String DEFAULT_TAG = "Jalvetec";

    private Logger4() {
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged get(String tag) {
        return new Tagged(tag);
    }

    public static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text null instead of passing null to Log.
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void logMessage(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(DEFAULT_TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(DEFAULT_TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message));
    }

    public static void error(Throwable throwable) {
        // The throwable's toString is the message, and Log.e adds its stack trace.
        Log.e(DEFAULT_TAG, String.valueOf(throwable), throwable);
    }

    /**
     * Despite its name, this logs at error level, because it forwards to error(Throwable).
     */
    public static void d(Throwable throwable) {
        error(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    /** A logger for one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.d(tag, String.valueOf(message));
        }

        public void debug(String message) {
            Log.d(tag, String.valueOf(message));
        }

        public void info(String message) {
            Log.i(tag, String.valueOf(message));
        }

        public void error(String message) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
