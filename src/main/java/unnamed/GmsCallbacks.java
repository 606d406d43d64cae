/*
 * Declares a binder callback interface with three status-reporting methods, plus a stub that
 * decodes incoming transactions into calls on them. The stub is built with a fixed interface
 * descriptor. Its dispatch method picks a method by transaction code, reads the arguments off the
 * parcel, invokes the method and then writes an empty no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.zzc;

public interface GmsCallbacks extends IInterface {

    void onStatusReceived(final int statusCode, @RecentlyNonNull final Bundle data);

    void onConnectionCallbackResult(final int statusCode, @RecentlyNonNull final IBinder connectionCallbackResult, @RecentlyNonNull final Bundle data);

    void onConnectionInfoReceived(final int statusCode, final IBinder binder, final zzc info);

    abstract class CallbacksStub extends BinderStub implements GmsCallbacks {
        public CallbacksStub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(final int code, Parcel data,
                                                 final Parcel reply, final int flags) {
            // Each case reads the status int first, then a binder and/or parcelable, so the reads
            // must stay in the exact order the sender wrote them.
            switch (code) {
                case 1:
                    onConnectionCallbackResult(data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    break;

                case 2:
                    onStatusReceived(data.readInt(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    break;

                case 3:
                    onConnectionInfoReceived(data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, zzc.CREATOR));
                    break;

                default:
                    // Unknown codes return false without touching the reply parcel.
                    return false;
            }

            // This runs only after one of the three handled codes returns normally.
            reply.writeNoException();
            return true;
        }
    }
}
