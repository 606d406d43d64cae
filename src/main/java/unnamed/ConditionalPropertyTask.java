/*
 * Runnable that sends a conditional user property through the interface obtained from wg2.A, or
 * logs a discard message and stops when none is returned. When clearProperty is set, null goes to
 * service.K in place of the property. On the send path, bg1.i runs on the app info before K, and
 * wg2.B runs after it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

public final class ConditionalPropertyTask implements Runnable {
    public final zzp appInfo;
    public final boolean clearProperty;
    public final zzaa property;
    public final zzaa originalProperty;
    public final wg2 service;

    public ConditionalPropertyTask(wg2 service, boolean unused, zzp appInfo, boolean clearProperty, zzaa property, zzaa originalProperty) {
        this.service = service;
        this.appInfo = appInfo;
        this.clearProperty = clearProperty;
        this.property = property;
        this.originalProperty = originalProperty;
    }

    @Override
    public final void run() {
        qb2 serviceInterface = wg2.A(this.service);
        // A null interface means nothing is sent and wg2.B is not called.
        if (serviceInterface == null) {
            this.service.a.c().o().a("Discarding data. Failed to send conditional user property to service");
            return;
        }
        bg1.i(this.appInfo);
        this.service.K(serviceInterface, this.clearProperty ? null : this.property, this.appInfo);
        wg2.B(this.service);
    }
}
