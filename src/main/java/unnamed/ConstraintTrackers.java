/*
 * Process-wide holder of four trackers, created together on the first getInstance call and sharing
 * one executor.
 */
package unnamed;

import android.content.Context;

public class ConstraintTrackers {
    public static ConstraintTrackers instance;
    public bp batteryChargingTracker;
    public cp batteryNotLowTracker;
    public fp networkStateTracker;
    public gp storageNotLowTracker;

    public ConstraintTrackers(Context context, wq executor) {
        // The trackers get the application context rather than the caller's, so holding the
        // singleton does not keep an activity alive.
        Context applicationContext = context.getApplicationContext();
        this.batteryChargingTracker = new bp(applicationContext, executor);
        this.batteryNotLowTracker = new cp(applicationContext, executor);
        this.networkStateTracker = new fp(applicationContext, executor);
        this.storageNotLowTracker = new gp(applicationContext, executor);
    }

    /**
     * Lazily creates the single instance under the class lock. After the first call, the context
     * and executor arguments are ignored and the same object is returned.
     */
    public static synchronized ConstraintTrackers getInstance(Context context, wq executor) {
        ConstraintTrackers constraintTrackers;
        synchronized (ConstraintTrackers.class) {
            if (instance == null) {
                instance = new ConstraintTrackers(context, executor);
            }
            constraintTrackers = instance;
        }
        return constraintTrackers;
    }

    public bp getBatteryChargingTracker() {
        return this.batteryChargingTracker;
    }

    public cp getBatteryNotLowTracker() {
        return this.batteryNotLowTracker;
    }

    public fp getNetworkStateTracker() {
        return this.networkStateTracker;
    }

    public gp getStorageNotLowTracker() {
        return this.storageNotLowTracker;
    }
}
