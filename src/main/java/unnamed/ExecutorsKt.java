/*
 * Single helper that returns a ContinuationDispatcher for any Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorsKt {

    // Reuses the dispatcher behind a DispatcherExecutor instead of wrapping it again.
    public static final ContinuationDispatcher asCoroutineDispatcher(Executor $this$asCoroutineDispatcher) {
        ContinuationDispatcher dispatcher;
        Executor candidate = $this$asCoroutineDispatcher;
        // Any other Executor, and any DispatcherExecutor whose dispatcher field is null, falls
        // through to a new ExecutorDispatcher that wraps the executor itself.
        if (!(candidate instanceof DispatcherExecutor)) {
            candidate = null;
        }

        DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) candidate;
        if (dispatcherExecutor != null) {
            ContinuationDispatcher wrapped = dispatcherExecutor.dispatcher;
            if (wrapped != null) {
                dispatcher = wrapped;
                return dispatcher;
            }
        }

        // Each fallback call creates a fresh wrapper.
        dispatcher = (ContinuationDispatcher) (new ExecutorDispatcher($this$asCoroutineDispatcher));
        return dispatcher;
    }
}
