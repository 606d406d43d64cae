/*
 * Runnable that hands one progress snapshot, bytes sent and total to send, to a GraphRequest
 * callback. It casts that callback to OnProgressCallback, so callers pass only such callbacks.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ProgressNotifier implements Runnable {
    public final GraphRequest.Callback callback;
    public final long progress;
    public final long totalToSend;

    public ProgressNotifier(GraphRequest.Callback callback, long progress, long totalToSend) {
        this.callback = callback;
        this.progress = progress;
        this.totalToSend = totalToSend;
    }

    @Override
    public final void run() {
        // Does nothing once CrashShieldHandler has flagged this object. A throwable from the
        // callback goes to handleThrowable instead of propagating.
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                ((GraphRequest.OnProgressCallback) this.callback).onProgress(this.progress, this.totalToSend);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
