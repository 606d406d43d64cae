/*
 * A job node that, when invoked, hands its continuation the cancellation cause computed against
 * this node's job through parentCancelled.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationResumeHandler extends CancellingJobNode {
    public final CancellableContinuationState<?> continuation;

    public ContinuationResumeHandler(CancellableContinuationState<?> continuation) {
        this.continuation = continuation;
    }

    /**
     * The argument is cast to Throwable, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        onCancellation((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancellation(Throwable throwable) {
        CancellableContinuationState<?> continuation = this.continuation;
        continuation.parentCancelled(continuation.getCancellationCause(getJob()));
    }
}
