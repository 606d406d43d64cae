/*
 * Sends the held consent settings to a remote measurement service when run. If no service is
 * available or the remote call fails, it logs an error and does not throw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public final class ConsentSettingsRunnable implements Runnable {
    public final zzp consentSettings;
    public final MeasurementServiceClient service;

    public ConsentSettingsRunnable(final MeasurementServiceClient service, final zzp consentSettings) {
        this.service = service;
        this.consentSettings = consentSettings;
    }

    @Override
    public final void run() {
        // A null service means nothing is sent and only the first error message is logged.
        final MeasurementService remote = MeasurementServiceClient.getService(this.service);
        if (remote == null) {
            this.service.component.getLogger().errorLog().log("Failed to send consent settings to service");
        } else {
            try {
                ArgChecks.checkNotNull(this.consentSettings);
                remote.setConsentSettings(this.consentSettings);
                // Reached only when setConsentSettings returned without a RemoteException.
                MeasurementServiceClient.onServiceCalled(this.service);
            }
            catch (RemoteException ex) {
                this.service.component.getLogger().errorLog().log("Failed to send consent settings to the service", ex);
            }
        }
    }
}
