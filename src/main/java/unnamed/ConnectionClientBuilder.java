/*
 * Supplies the factory the Play services Api machinery uses to create its client: each buildClient
 * call makes a new TelemetryClient from the given context, looper, settings and callbacks, and
 * does not use the options argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

public final class ConnectionClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new TelemetryClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
