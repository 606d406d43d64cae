/*
 * Runnable that applies one user-property change through the service's manager, on whatever thread
 * runs it. The manager is made ready first. The event's attribute value then decides between
 * clearing and setting the property, and params are passed along in both cases.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

public final class MeasurementTask implements Runnable {
    public final MeasurementService service;
    public final zzaa event;
    public final zzp params;

    public MeasurementTask(MeasurementService service, zzaa event, zzp params) {
        this.service = service;
        this.event = event;
        this.params = params;
    }

    // A missing value clears the property, otherwise it is set.
    @Override
    public final void run() {
        // Initialization runs before either branch, so clear and set both see a ready manager.
        MeasurementService.getManager(this.service).ensureInitialized();
        if (this.event.attribute.getValue() == null) {
            MeasurementService.getManager(this.service).clearProperty(this.event, this.params);
        } else {
            MeasurementService.getManager(this.service).setProperty(this.event, this.params);
        }
    }
}
