/*
 * Zero-argument supplier, shared as INSTANCE, that builds a NetworkRequest from a builder with no
 * settings changed; ConnectivityLiveData uses it for its lazy request.
 */
package unnamed;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Lambda;

public final class NetworkRequestFactory extends Lambda<NetworkRequest> implements Supplier<NetworkRequest> {
    public static final NetworkRequestFactory INSTANCE = new NetworkRequestFactory();

    public NetworkRequestFactory() {
        // The 0 is the lambda's arity, matching invoke taking no arguments.
        super(0);
    }

    @Override
    public final NetworkRequest invoke() {
        return new NetworkRequest.Builder().build();
    }
}
