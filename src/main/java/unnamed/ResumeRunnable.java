package unnamed;

public final class ResumeRunnable implements Runnable {
    public final ContinuationDispatcher dispatcher;
    public final CancellableContinuation<Unit> continuation;

    @Override
    public void run() {
        // Resumes the suspended caller with Unit without sending it through the dispatcher again.
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }

    public ResumeRunnable(ContinuationDispatcher dispatcher, CancellableContinuation<? super Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }
}
