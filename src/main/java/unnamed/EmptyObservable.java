/*
 * A Flowable that completes each subscriber at once without emitting any item. Its Callable call
 * returns null, which RxJava operators that check for Callable sources read as an empty source.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

public final class EmptyObservable extends Flowable<Object>
        implements Callable<Object> {
    /**
     * Singleton instance of this Observable.
     */
    public static final Flowable<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Subscriber<? super Object> observer) {
        // Sends onSubscribe with an empty subscription, then onComplete.
        EmptySubscription.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
