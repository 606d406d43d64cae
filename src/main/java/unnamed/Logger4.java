package unnamed;

import android.util.Log;

/**
 * The app's tagged logger: static calls log under the default tag, tag(name) / get(name) /
 * getLogger(name) return a logger for one tag. Writes to logcat.
 */
public final class Logger4 {
    private static final String DEFAULT_TAG = "Jalvetec";
    private final String tag;

    private Logger4(String tag) {
        this.tag = tag;
    }

    public static Logger4 tag(String tag) {
        return new Logger4(tag);
    }

    public static Logger4 get(String tag) {
        return new Logger4(tag);
    }

    public static Logger4 getLogger(String tag) {
        return new Logger4(tag);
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
