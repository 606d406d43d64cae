/*
 * Runnable that resumes a suspended coroutine with Unit when it runs. It uses resumeUndispatched,
 * so when the continuation's dispatcher is the stored one, resumption runs directly on the current
 * thread instead of being dispatched again.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeRunnable implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation<Unit> continuation;

    @Override
    public void run() {
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }

    public ResumeRunnable(CoroutineDispatcher dispatcher, CancellableContinuation<? super Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }
}
