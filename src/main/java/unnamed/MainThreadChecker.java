/*
 * Reports whether the calling thread runs the main looper; the constructor keeps nothing from its
 * context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public MainThreadChecker(Context context) {}
}
