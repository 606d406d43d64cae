/*
 * Wraps a location API client connection and forwards location queries and mock-mode changes to
 * the service object that getResult() returns. Queries and setMockMode first check that the
 * connection is up. mockMode records the last setting the service accepted. The three maps hold
 * registered listener, pending-intent and callback holders, which removeAllListeners unregisters
 * and empties.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;

import java.util.HashMap;
import java.util.Map;

public final class LocationClient {
    /**
     * Every method casts this to LocationApiClient, so any other ApiClient implementation throws
     * ClassCastException on use.
     */
    public final ApiClient<LocationOptions> client;
    public final Context context;
    public boolean mockMode = false;
    public final Map<ListenerKey<?>, ListenerHolder> listenerMap = new HashMap<>();
    public final Map<ListenerKey, CallbackHolder> callbackMap = new HashMap<>();
    public final Map<ListenerKey<?>, PendingIntentHolder> pendingIntentMap = new HashMap<>();

    public LocationClient(Context context, ApiClient<LocationOptions> apiClient) {
        this.context = context;
        this.client = apiClient;
    }

    @Deprecated
    public final Location getLastLocation() {
        ClientChecks.checkConnected(((LocationApiClient) this.client).connection);
        return ((LocationApiClient) this.client).getResult().getLastLocation();
    }

    public final void setMockMode(boolean enabled) throws RemoteException {
        ClientChecks.checkConnected(((LocationApiClient) this.client).connection);
        ((LocationApiClient) this.client).getResult().setMockMode(enabled);
        // Assigned only after the service call returns, so a RemoteException leaves the recorded
        // mode unchanged.
        this.mockMode = enabled;
    }

    // Unregisters every stored listener, pending intent and callback with the service
    public final void removeAllListeners() throws RemoteException {
        // Each map is locked on its own while its entries are sent and then cleared, and null
        // holders are skipped; if a send throws, the loop stops before clear, so that map keeps
        // its entries and the later maps are not touched.
        synchronized (this.listenerMap) {
            for (ListenerHolder listenerHolder : this.listenerMap.values()) {
                if (listenerHolder != null) {
                    ((LocationApiClient) this.client).getResult().sendListenerUpdate(zzbc.o0(listenerHolder, null));
                }
            }
            this.listenerMap.clear();
        }
        synchronized (this.pendingIntentMap) {
            for (PendingIntentHolder pendingIntentHolder : this.pendingIntentMap.values()) {
                if (pendingIntentHolder != null) {
                    ((LocationApiClient) this.client).getResult().sendListenerUpdate(zzbc.v0(pendingIntentHolder, null));
                }
            }
            this.pendingIntentMap.clear();
        }
        synchronized (this.callbackMap) {
            for (CallbackHolder callbackHolder : this.callbackMap.values()) {
                if (callbackHolder != null) {
                    ((LocationApiClient) this.client).getResult().sendCallbackUpdate(new zzl(2, null, callbackHolder, null));
                }
            }
            this.callbackMap.clear();
        }
    }

    public final void disableMockModeIfSet() throws RemoteException {
        // Skips the remote call when mock mode was never enabled through this client.
        if (this.mockMode) {
            setMockMode(false);
        }
    }

    public final Location getLocation(String provider) {
        ClientChecks.checkConnected(((LocationApiClient) this.client).connection);
        return ((LocationApiClient) this.client).getResult().getLocationFromProvider(provider);
    }
}
