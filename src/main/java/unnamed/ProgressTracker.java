/*
 * Counts bytes sent for a GraphRequest and reports progress to its callback when that callback
 * implements OnProgressCallback. addExpectedBytes grows the total, and addProgress grows the sent
 * count. Reports go through callbackHandler when one is set, otherwise they run on the calling
 * thread.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;
import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressTracker {
    public final Handler callbackHandler;
    public long expectedBytes;
    public long lastNotifiedBytes;
    public final long notificationThreshold;
    public long processedBytes;
    public final GraphRequest request;

    public ProgressTracker(Handler callbackHandler, GraphRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.callbackHandler = callbackHandler;
        this.request = request;
        // The SDK threshold is read once, at construction.
        this.notificationThreshold = FacebookSdk.getOnProgressThreshold();
    }

    public final void addProgress(long size) {
        long j = this.processedBytes + size;
        this.processedBytes = j;
        // Example with threshold 8192, last report at 0 and 20000 expected: adding 5000 and then
        // 4000 reaches 9000 and reports. Reaching the expected total always reports.
        if (j >= this.lastNotifiedBytes + this.notificationThreshold || j >= this.expectedBytes) {
            notifyProgress();
        }
    }

    public final void addExpectedBytes(long size) {
        this.expectedBytes += size;
    }

    public final void notifyProgress() {
        // Reports only when bytes grew since the last report, so repeated calls never send the
        // same value twice.
        if (this.processedBytes > this.lastNotifiedBytes) {
            GraphRequest.Callback requestCallback = this.request.getCallback();
            long totalToSend = this.expectedBytes;
            if (totalToSend > 0 && (requestCallback instanceof GraphRequest.OnProgressCallback)) {
                long progress = this.processedBytes;
                Handler handler = this.callbackHandler;
                if (handler != null) {
                    handler.post(new ProgressNotifier(requestCallback, progress, totalToSend));
                } else {
                    ((GraphRequest.OnProgressCallback) requestCallback).onProgress(progress, totalToSend);
                }
                // Advances only after a report is sent. With no expected total or no progress
                // callback, the next call tries again.
                this.lastNotifiedBytes = this.processedBytes;
            }
        }
    }
}
