/*
 * Turns a call into an observable that emits one response and then completes. Each subscription
 * clones the source call, so the same call is never run twice. CloneObserver ties the cloned call
 * to the observer: it delivers the result or the failure, and its dispose cancels the call.
 */
package unnamed;

public final class ReplayCloneObservable<T> extends f05<uq5<T>> {

    public final eq5<T> source;

    public ReplayCloneObservable(eq5<T> sourceCall) {

        this.source = sourceCall;
    }

    @Override
    public void q(h05<? super uq5<T>> observer) {
        // Cloning gives every subscriber its own request.
        eq5<T> call = source.clone();
        CloneObserver<T> observerCall = new CloneObserver<>(call, observer);
        // The observer receives the disposable before the call is enqueued. If it disposes at
        // once, the call is never started.
        observer.d(observerCall);
        if (!observerCall.isDisposed()) {
            call.j0(observerCall);
        }

    }

    public static final class CloneObserver<T> implements t05, gq5<T> {

        public final eq5<?> upstream;
        public final h05<? super uq5<T>> downstream;
        public volatile boolean disposed;
        public boolean done = false;

        public CloneObserver(eq5<?> upstream, h05<? super uq5<T>> downstream) {
            this.upstream = upstream;
            this.downstream = downstream;
        }

        @Override
        public void a(eq5<T> call, Throwable t) {
            // Returns without reporting anything when call.i() is true.
            if (call.i())
                return;
            try {
                downstream.b(t);
            } catch (Throwable inner) {
                // If the downstream error handler itself throws, both throwables are wrapped
                // together and passed to g55.r.
                y05.b(inner);
                g55.r(new x05(t, inner));
            }
        }

        @Override
        public void b(eq5<T> call, uq5<T> response) {
            if (disposed)
                return;

            try {
                downstream.a(response);
                // done is set before c() is called, so an exception thrown from completion goes to
                // g55.r rather than to a second error callback.
                if (!disposed) {
                    done = true;
                    downstream.c();
                }
            } catch (Throwable t) {
                y05.b(t);
                if (done) {
                    g55.r(t);
                } else if (!disposed) {
                    try {
                        downstream.b(t);
                    } catch (Throwable inner) {
                        y05.b(inner);
                        g55.r(new x05(t, inner));
                    }
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // Disposing marks this observer and cancels the cloned call.
            upstream.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
