/*
 * Wraps an action so that running it calls startBatch, execute and endBatch on the executor, in
 * that order. The host argument is not kept.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
   public final Runnable action;
   public final BatchExecutor owner;

   public CompletionRunnable(BatchExecutorHost host, BatchExecutor executor, Runnable runnable) {
      this.owner = executor;
      this.action = runnable;
   }

   @Override
   public final void run() {
      this.owner.startBatch();
      this.owner.execute(this.action);
      this.owner.endBatch();
   }
}
