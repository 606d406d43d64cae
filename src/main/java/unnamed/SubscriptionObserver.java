/*
 * Callbacks for a stream with no values: the subscription handle, then completion or an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SubscriptionObserver {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable handle);
}
