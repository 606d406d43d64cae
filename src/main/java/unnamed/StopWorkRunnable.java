/*
 * Stops one work spec inside a database transaction. It asks the runner whether the id is
 * enqueued, then stops it either as foreground work or as regular work, and logs the runner's
 * result. On the regular path, a spec that the runner does not report as enqueued but that is
 * stored as RUNNING is first moved back to ENQUEUED.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Stops a unit of work and, where needed, puts it back into the ENQUEUED state.
 */

public class StopWorkRunnable implements Runnable {
    public static final String TAG = Logger3.createTag("StopWorkRunnable");

    public final WorkManagerCore processor;
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkRunnable(
            WorkManagerCore processor,
            String workSpecId,
            boolean stopInForeground) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = processor.getWorkDatabase();
        WorkProcessor workManager = processor.getRunner();
        WorkSpecStore workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            // Read before any stop call, so it reflects the runner's state ahead of this stop.
            boolean isEnqueued = workManager.isEnqueued(workSpecId);
            boolean status;
            if (stopInForeground) {
                status = processor.getRunner().stopForegroundWork(workSpecId);
            } else {
                // Work that the runner does not hold but that is still marked RUNNING
                // is set back to ENQUEUED.
                if (!isEnqueued && workSpecDao.getState(workSpecId) == WorkStatus.State.RUNNING) {
                    workSpecDao.setState(WorkStatus.State.ENQUEUED, workSpecId);
                }
                status = processor.getRunner().stopWork(workSpecId);
            }
            Logger3.get().debug(
                    TAG,
                    String.format("StopWorkRunnable for %s; Processor.stopWork = %s", workSpecId, status));
            // Reached only when no step threw; otherwise endTransaction rolls back the state
            // change.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
