/*
 * Runnable that sends one user property to the measurement service held by owner. With no service
 * it logs an error and drops the data; otherwise it checks appInfo, sends userAttribute (or null
 * when skipValue is set) with appInfo, then reports the call through onServiceCalled.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkg;
import com.google.android.gms.measurement.internal.zzp;

public final class SetUserPropertyTask implements Runnable {
    public final boolean skipValue;
    public final zzkg userAttribute;
    public final zzp appInfo;
    public final MeasurementServiceClient owner;

    @Override
    public final void run() {
        ConnectRequest service = MeasurementServiceClient.getService(owner);
        if (service == null) {
            owner.host.getLogger().error().log("Discarding data. Failed to set user property");
            return;
        }
        Checks.checkNotNull(appInfo);
        owner.sendData(service, skipValue ? null : userAttribute, appInfo);
        MeasurementServiceClient.onServiceCalled(owner);
    }

    public SetUserPropertyTask(MeasurementServiceClient owner, zzp appInfo, boolean skipValue, zzkg userAttribute) {
        this.owner = owner;
        this.appInfo = appInfo;
        this.skipValue = skipValue;
        this.userAttribute = userAttribute;
    }
}
