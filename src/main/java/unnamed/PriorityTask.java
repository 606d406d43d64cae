/*
 * FutureTask with an ordering for priority queues. Tasks marked priority sort first; tasks of
 * equal priority sort by a sequence number taken from TaskScheduler's shared counter at
 * construction, so they run in creation order. A failure is logged under the task name before it
 * is stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V>
        extends FutureTask<V>
        implements Comparable {
    public final String taskName;
    public final boolean priority;
    public final long sequence;
    public final TaskScheduler scheduler;

    public PriorityTask(TaskScheduler scheduler, Runnable runnable, boolean priority, String name) {
        // With a null result, get() returns null once the runnable finishes.
        super(runnable, null);
        this.scheduler = scheduler;
        Checks.checkNotEmpty(name);
        this.sequence = TaskScheduler.getTaskCounter().getAndIncrement();
        this.taskName = name;
        this.priority = priority;
        // Only the value Long.MAX_VALUE is reported, and construction continues.
        if (this.sequence == Long.MAX_VALUE) {
            scheduler.component.getLogger().errors().log("Tasks index overflow");
        }
    }

    public PriorityTask(TaskScheduler scheduler, Callable<V> callable, boolean priority, String name) {
        super(callable);
        this.scheduler = scheduler;
        Checks.checkNotEmpty(name);
        this.sequence = TaskScheduler.getTaskCounter().getAndIncrement();
        this.taskName = name;
        this.priority = priority;
        if (this.sequence == Long.MAX_VALUE) {
            scheduler.component.getLogger().errors().log("Tasks index overflow");
        }
    }

    @Override
    public final void setException(Throwable error) {
        this.scheduler.component.getLogger().errors().logWithValue(this.taskName, error);
        super.setException(error);
    }

    /**
     * Example: a priority task with sequence 9 sorts before a normal task with sequence 2 (-1),
     * and normal tasks with sequences 2 and 5 give -1. Equal sequences return 0 with a warning;
     * comparing with anything but a PriorityTask throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        PriorityTask priorityTask = (PriorityTask) other;
        if (this.priority != priorityTask.priority) {
            return this.priority ? -1 : 1;
        } else if (this.sequence < priorityTask.sequence) {
            return -1;
        } else {
            if (this.sequence > priorityTask.sequence) {
                return 1;
            }
            this.scheduler.component.getLogger().warnings().logWithValue("Two tasks share the same index. index", Long.valueOf(this.sequence));
            return 0;
        }
    }
}
