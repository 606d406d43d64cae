/*
 * Fetches a list of conditional user properties over the measurement service connection on
 * whatever thread runs it, and hands the list back through the shared AtomicReference. run locks
 * the reference's monitor and stores either the service's list or an empty list. It then calls
 * notify on that reference in finally, so a thread waiting on the same monitor wakes once a value
 * has been set.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    public final String origin;
    public final String name;
    public final zzp appInfo;
    /**
     * Shared with the waiting thread: the list and the wake-up signal both go through this object
     * and its monitor.
     */
    public final AtomicReference result;
    public final MeasurementService service;

    public ConditionalPropertiesTask(MeasurementService measurementService, AtomicReference atomicReference, String appId, String origin, String name, zzp appInfo) {
        this.service = measurementService;
        this.result = atomicReference;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for the notify in finally; calling notify without it
        // throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                ConnectRequest connection = MeasurementService.getConnection(this.service);
                // With no connection, an empty list is stored, so the waiter still gets a list
                // rather than finding the reference unset by this call.
                if (connection == null) {
                    this.service.component.getLogger().error().log("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.name);
                    this.result.set(Collections.emptyList());
                    return;
                }
                if (TextUtils.isEmpty(null)) {
                    Preconditions.checkNotNull(this.appInfo);
                    this.result.set(connection.getConditionalUserProperties(this.origin, this.name, this.appInfo));
                } else {
                    this.result.set(connection.getConditionalUserPropertiesFromService(null, this.origin, this.name));
                }
                // Reached only after a successful call; the missing-connection path returns before
                // it and a RemoteException skips it.
                MeasurementService.onServiceCallDone(this.service);
            } catch (RemoteException e) {
                this.service.component.getLogger().error().log("(legacy) Failed to get conditional properties; remote exception", null, this.origin, e);
                // A remote failure also yields an empty list, so callers see the same result for
                // every failure.
                this.result.set(Collections.emptyList());
            } finally {
                // Wakes the thread waiting on the reference, on every path
                this.result.notify();
            }
        }
    }
}
