package unnamed;

import android.util.Log;

/** The Timber-like static logger under the name the code uses: a and e log a message, d logs a throwable, g(tag) gives a tagged logger whose a logs. */
public final class ks5 {
    private static final String DEFAULT_TAG = "Jalvetec";
    private final String tag;

    private ks5(String tag) {
        this.tag = tag;
    }

    public static ks5 g(String tag) {
        return new ks5(tag);
    }

    public void a(String message, Object... args) {
        Log.d(tag, String.valueOf(message));
    }

    public static void a(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.i(DEFAULT_TAG, String.valueOf(message));
    }

    public static void d(Throwable throwable) {
        Log.e(DEFAULT_TAG, String.valueOf(throwable), throwable);
    }
}
