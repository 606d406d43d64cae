/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor. Each command is
 * wrapped in a Task whose completion calls scheduleNext. active marks whether a task is in flight,
 * so execute starts the queue only when it is idle.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public volatile Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque<Task> tasks;

    public SerialExecutor(Executor executor) {
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
        this.executor = executor;
    }

    public boolean hasTasks() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.tasks.isEmpty();
        }
        return !isEmpty;
    }

    public void scheduleNext() {
        synchronized (this.lock) {
            Runnable poll = this.tasks.poll();
            // Set to null when the queue is empty, so the next execute call restarts the chain.
            this.active = poll;
            if (poll != null) {
                this.executor.execute(poll);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, command));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public static class Task implements Runnable {
        public final SerialExecutor serialExecutor;
        public final Runnable runnable;

        public Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.runnable.run();
            } finally {
                // Placed in finally so a task that throws still hands off to the next one instead
                // of stalling the queue.
                this.serialExecutor.scheduleNext();
            }
        }
    }
}
