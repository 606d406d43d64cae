/*
 * LiveData that reports whether a network is available, driven by a ConnectivityManager network
 * callback that is registered while the LiveData has active observers and unregistered when it has
 * none. The connectivity manager and the network request are created lazily on first use. The
 * request comes from NetworkRequestFactory. The losing, lost and unavailable callbacks schedule
 * eviction of the OkHttp client's pooled connections and post NO_CONNECTION. The available
 * callback posts HAVE_CONNECTION. No value is set until the first callback arrives, so observers
 * see nothing before then. Values go through postValue, which may be called from any thread.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityLiveData extends LiveData<ConnectivityLiveData.ConnectionState> {
    public final Context context;
    public final Lazy connectivityManager$delegate;
    public final OkHttpClient okHttpClient;
    public final Lazy networkRequest$delegate;
    public final Scheduler scheduler;

    public final ConnectivityManager.NetworkCallback networkCallback;

    public enum ConnectionState {
        NO_CONNECTION,
        HAVE_CONNECTION
    }

    public ConnectivityLiveData(Context context, OkHttpClient okHttpClient, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.scheduler = scheduler;
        // Yields null when the system service is absent or is not a ConnectivityManager; in that
        // case onActive and onInactive do nothing and no state is ever posted.
        this.connectivityManager$delegate = LazyKt.lazy(new Supplier<ConnectivityManager>() {
            @Override
            public final ConnectivityManager invoke() {
                Object systemService = getContext().getSystemService("connectivity");
                if (!(systemService instanceof ConnectivityManager)) {
                    systemService = null;
                }
                return (ConnectivityManager) systemService;
            }
        });
        this.networkRequest$delegate = LazyKt.lazy(NetworkRequestFactory.INSTANCE);
        this.networkCallback = (ConnectivityManager.NetworkCallback) new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLosing(Network network, int i) {
                Intrinsics.checkNotNullParameter(network, "network");
                // onLosing means the network is about to go; it is handled exactly like a loss, so
                // observers see NO_CONNECTION before the network is actually gone.
                evictConnectionPool();
                postValue(ConnectionState.NO_CONNECTION);
            }

            @Override
            public void onLost(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                evictConnectionPool();
                postValue(ConnectionState.NO_CONNECTION);
            }

            @Override
            public void onUnavailable() {
                evictConnectionPool();
                postValue(ConnectionState.NO_CONNECTION);
            }

            @Override
            public void onAvailable(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                // A gained network posts only the new state; pooled connections are left as they
                // are.
                postValue(ConnectionState.HAVE_CONNECTION);
            }

            // Drops all pooled connections of the HTTP client on the given scheduler.
            public final void evictConnectionPool() {
                // The Callable returns Unit only because fromCallable needs a value; the result is
                // ignored once the Single runs.
                Single single = Single.fromCallable(new Callable() {
                    @Override
                    public Object call() {
                        okHttpClient.connectionPool().evictAll();
                        return Unit.INSTANCE;
                    }
                });
                Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable { ok\u2026nnectionPool.evictAll() }");
                RxExtensions.ignoreSingleOnBack(single, scheduler);
            }
        };
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onActive() {
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager != null) {
            // The same callback instance must be passed to unregister, because
            // unregisterNetworkCallback matches by instance. LiveData alternates onActive and
            // onInactive, so the callback is never registered twice.
            connectivityManager.registerNetworkCallback(getNetworkRequest(), this.networkCallback);
        }
    }

    @Override
    public void onInactive() {
        // After unregistering, the last posted state remains as the LiveData value until observers
        // return and a new callback fires.
        ConnectivityManager connectivityManager = getConnectivityManager();
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(this.networkCallback);
        }
    }

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) this.connectivityManager$delegate.getValue();
    }

    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) this.networkRequest$delegate.getValue();
    }
}
