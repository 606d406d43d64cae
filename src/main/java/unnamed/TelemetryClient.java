/*
 * Binder client for the client telemetry service interface named below. It passes 270 to tf1 along
 * with the settings and callbacks it receives.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryClient extends tf1 {
    public TelemetryClient(Context context, Looper looper, sf1 clientSettings, xc1 connectionCallbacks, dd1 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface s(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // An ig1 implementation found in the same process is used directly; any other binder is
        // wrapped in a new hg1 proxy.
        return queryLocalInterface instanceof ig1 ? (ig1) queryLocalInterface : new hg1(iBinder);
    }

    @Override
    public final Feature[] v() {
        return cl1.b;
    }

    @Override
    public final String C() {
        // Must equal the descriptor passed to queryLocalInterface in s, or the same-process lookup
        // never matches.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String D() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean G() {
        return true;
    }

    @Override
    public final int k() {
        return 203390000;
    }
}
