/*
 * Declares a task that can be canceled and asked whether it was, plus a listener told of
 * completion, error or cancellation along with Glide load details.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface CancelableTask {
    void cancel();

    boolean isCanceled();

    interface Listener {
        void onComplete(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataOrigin, Key attemptedKey);

        void onError(Key key, Exception exception, DataFetcher<?> fetcher, DataSource dataOrigin);

        void onCanceled();
    }
}
