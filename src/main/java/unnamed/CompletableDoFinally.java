/*
 * Wraps a Completable source so that an Action runs at most once, after the downstream observer
 * has received completion or an error, or when the subscription is disposed. subscribeActual puts
 * a DoFinallyObserver between the source and the observer. That observer forwards each signal
 * first and then calls runFinally. runFinally does a compare-and-set on the inherited
 * AtomicInteger, so only the first of these paths runs the action.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableDoFinally extends Completable {
    public final CompletableSource source;
    public final Action onFinally;

    public CompletableDoFinally(CompletableSource source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        source.subscribe(new DoFinallyObserver(s, onFinally));
    }

    public static final class DoFinallyObserver extends AtomicInteger implements CompletableObserver, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;
        public final CompletableObserver downstream;
        public final Action onFinallyAction;

        public Disposable upstream;

        public DoFinallyObserver(CompletableObserver actual, Action onFinally) {
            this.downstream = actual;
            this.onFinallyAction = onFinally;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The downstream gets this wrapper instead of the raw upstream disposable, so its
                // dispose calls also reach the finally action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void runFinally() {
            // State 0 means the action has not run yet. The first caller moves it to 1, so a
            // terminal event racing a dispose still runs the action only once.
            if (compareAndSet(0, 1)) {
                try {
                    onFinallyAction.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Any other failure of the action goes to the
                    // global error handler, because the action runs after the terminal signal or
                    // disposal and has no downstream left to report to.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }
}
