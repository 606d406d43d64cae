/*
 * Moves a completion callback onto an executor. When the source task finishes, onComplete wraps
 * this object and that finished task in a TaskRunnable and submits it, so the continuation runs on
 * the executor's thread rather than on the thread that completed the task. The static getters
 * expose the continuation and the result task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorContinuation<TResult, TContinuationResult> implements OnCompleteSource<TResult> {
    public final Executor executor;
    public final Continuation2<TResult, TContinuationResult> continuation;
    public final PendingTask<TContinuationResult> task;

    public ExecutorContinuation(Executor executor, Continuation2<TResult, TContinuationResult> continuation, PendingTask<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public static PendingTask getTaskSource(ExecutorContinuation executorContinuation) {
        return executorContinuation.task;
    }

    public static Continuation2 getContinuation(ExecutorContinuation executorContinuation) {
        return executorContinuation.continuation;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new TaskRunnable(this, task));
    }
}
