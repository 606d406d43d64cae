/*
 * Runnable run for a connection manager's client. It checks the host's state, then reports to
 * MeasurementServiceClient that the measurement service component in the host's context has
 * disconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceConnector implements Runnable {

	@Override
	public final void run() {
		MeasurementServiceClient client = this.owner.client;
		Context context = client.host.getContext();
		this.owner.client.host.checkState();

		MeasurementServiceClient.handleServiceDisconnected(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
	}

	public ServiceConnector(ConnectionManager owner) {
		this.owner = owner;
	}

	public final ConnectionManager owner;
}
