/*
 * Runs one continuation step for a task and reports the outcome to the processor's task source as
 * a cancellation, an exception or a result, one of these per run.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final ExecutorContinuation processor;

    public final Task request;

    public TaskRunnable(ExecutorContinuation processor, Task request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public final void run() {
        Task task = this.request;
        // A cancelled input task cancels the source without running the continuation.
        if (task.isCancelled()) {
            ExecutorContinuation.getTaskSource(this.processor).cancel();
            return;
        }
        Object result;
        try {
            result = ExecutorContinuation.getContinuation(this.processor).apply(this.request);
        } catch (TaskException taskException) {
            Throwable cause = taskException.getCause();
            if (cause instanceof Exception) {
                TaskSource taskSource = ExecutorContinuation.getTaskSource(this.processor);
                taskSource.setException((Exception) cause);
                return;
            }
            ExecutorContinuation.getTaskSource(this.processor).setException(taskException);
            return;
        } catch (Exception e) {
            ExecutorContinuation.getTaskSource(this.processor).setException(e);
            return;
        }
        // Reached only when apply returned without throwing.
        ExecutorContinuation.getTaskSource(this.processor).setResult(result);
    }
}
