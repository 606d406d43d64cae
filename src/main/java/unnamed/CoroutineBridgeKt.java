/*
 * Static forwarders that expose coroutine helpers to Java callers. Each method passes its
 * arguments unchanged to CoroutinesKt or FutureCancellation and returns whatever that returns. The
 * overloads with an extra int and Object forward those two values untouched as well.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class CoroutineBridgeKt {
    public static final MeditationCourseScope toDeferred(CoroutineScope scope) {
        return CoroutinesKt.asCoroutineScope(scope);
    }

    public static MeditationCourseScope toDeferred(CoroutineScope scope, int i, Object obj) {
        return CoroutinesKt.asCoroutineScope(scope, i, obj);
    }

    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        CoroutinesKt.cancelJobInContext(context, cause);
    }

    public static void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        CoroutinesKt.cancelJobInContext(coroutineContext, cancellationException, i, obj);
    }

    public static final void cancelWithFuture(Continuation<?> continuation, Future<?> future) {
        FutureCancellation.cancel(continuation, future);
    }
}
