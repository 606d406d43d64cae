/*
 * Runnable base class whose run skips the work once the measurement service has failed, and
 * otherwise calls execute, reporting any exception back to the service. onFinally runs on both the
 * skip path and the exception path, but not after a normal return. Creation time is captured on
 * construction from both the wall clock and the elapsed-realtime clock.
 */
package unnamed;

public abstract class GuardedTask implements Runnable {

    public final long timestamp;
    public final long ttl;
    public final AppMeasurementService appMeasurement;
    public final boolean abortGuardEnabled;

    public GuardedTask(AppMeasurementService appMeasurement, boolean enableAbortGuard) {
        this.appMeasurement = appMeasurement;
        this.timestamp = appMeasurement.clock.currentTimeMillis();
        this.ttl = appMeasurement.clock.elapsedRealtime();
        this.abortGuardEnabled = enableAbortGuard;
    }

    @Override
    public final void run() {
        if (AppMeasurementService.hasFailed(this.appMeasurement)) {
            this.onFinally();
            return;
        }

        try {
            this.execute();
        } catch (Exception e) {
            // Passes the abort-guard flag chosen at construction; false marks the error as
            // non-fatal to the reporting call.
            AppMeasurementService.handleException(this.appMeasurement, e, false, this.abortGuardEnabled);
            this.onFinally();
        }
    }

    public abstract void execute();

    /**
     * Called when the task is skipped or its execution threw an exception.
     */
    public void onFinally() { }

}
