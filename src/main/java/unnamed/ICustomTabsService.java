/*
 * Defines a Binder interface for a custom-tabs service and both ends of its transport. Stub is the
 * receiving side: a subclass implements the methods, and onTransact decodes each incoming Parcel
 * by transaction code and calls the matching method. Proxy is the calling side: it writes
 * arguments in the same order onTransact reads them, sends the transaction, and decodes the reply.
 * asInterface picks between the two, returning the local object directly when it lives in this
 * process. Proxy encodes only warmUp, newSession and mayLaunchUrl; its other methods throw.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> bundles) throws RemoteException;

    boolean warmUp(long flags) throws RemoteException;

    /**
     * Unlike the three methods above, this method and the four below declare no RemoteException,
     * so a Proxy cannot report a transport failure through them.
     */
    Bundle extraCallback(String name, Bundle args);

    int postMessage(ICustomTabsCallback callback, String message, Bundle extras);

    boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri origin);

    boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle);

    boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri origin, Bundle extras);

    /**
     * A concrete subclass supplies the eight service methods; Binder delivers each incoming call
     * to onTransact, which decodes it and dispatches to them.
     */
    abstract class Stub extends Binder implements ICustomTabsService {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process, which is what asInterface depends on.
            this.attachInterface(this, "android.support.customtabs.ICustomTabsService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder, the local implementation when queryLocalInterface finds
         * one (so calls skip parceling), and otherwise a Proxy that sends every call through
         * transact.
         */
        public static ICustomTabsService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if ((localInterface != null) && ((localInterface instanceof ICustomTabsService))) {
                return ((ICustomTabsService) localInterface);
            }
            return new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;
            Uri uri;
            Bundle bundle;
            // Each case must read fields in exactly the order Proxy or any other caller wrote
            // them, because a Parcel is read sequentially and carries no field names.
            switch (code) {
                // This code is answered with the descriptor string alone, without an
                // enforceInterface check, and no method is called.
                case 1598968902: {
                    reply.writeString("android.support.customtabs.ICustomTabsService");
                    return true;
                }
                case 2: {
                    // enforceInterface checks the token the caller wrote with writeInterfaceToken;
                    // a mismatch throws before any argument is read.
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    result = this.warmUp(data.readLong());
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false, which Proxy reads
                    // back with a non-zero test.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    // A null strong binder makes ICustomTabsCallback.Stub.asInterface return null,
                    // so implementations can receive a null callback.
                    result = this.newSession(ICustomTabsCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // Each nullable Parcelable is preceded by an int presence flag: 0 means null
                    // with nothing following, any other value means the object follows.
                    if (data.readInt() != 0) {
                        uri = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri = null;
                    }
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    // The typed list is read last, after the Uri and Bundle, matching the order
                    // Proxy.mayLaunchUrl writes them.
                    result = this.mayLaunchUrl(callback, uri, bundle, data.createTypedArrayList(Bundle.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 5: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    // Java evaluates arguments left to right, so the name string is read before
                    // the bundle's presence flag; swapping the two would misread the Parcel.
                    Bundle response = this.extraCallback(data.readString(), ((data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null));
                    reply.writeNoException();
                    if (response != null) {
                        reply.writeInt(1);
                        // The reply uses the same presence-flag format as the request: 1 then the
                        // Bundle, or 0 alone for null.
                        response.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                case 6: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    result = this.updateVisuals(callback, bundle);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 7: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    if (data.readInt() != 0) {
                        uri = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri = null;
                    }
                    result = this.requestPostMessageChannel(callback, uri);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 8: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    String message = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    int postResult = this.postMessage(callback, message, bundle);
                    reply.writeNoException();
                    // postMessage returns an int, so it is written unchanged instead of through
                    // the 1/0 boolean encoding.
                    reply.writeInt(postResult);
                    return true;
                }
                case 9: {
                    data.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
                    // The relation int sits between the callback and the Uri's presence flag;
                    // callers must write it in that position.
                    int relation = data.readInt();
                    if (data.readInt() != 0) {
                        uri = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri = null;
                    }
                    Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    result = this.validateRelationship(callback, relation, uri, extras);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }

            // Codes not handled above go to Binder's default handling, which decides the return
            // value for them.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ICustomTabsService {
            /**
             * The binder every transact call goes through; asBinder also hands it out.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                super();
                this.remote = iBinder;
            }

            @Override
            public boolean warmUp(long flags) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Flags 0 makes this a blocking call that waits for the reply Parcel to be
                    // filled.
                    this.remote.transact(2, data, reply, 0);
                    // readException rethrows an exception reported by the remote side before any
                    // result is read; the exception propagates out and the finally block still
                    // recycles both Parcels.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                // Returning the remote binder means that passing this proxy into another call
                // forwards the original service binder, not a wrapper.
                return this.remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is written as a null binder, which the receiving Stub turns
                    // back into a null callback.
                    IBinder callbackBinder = null;
                    if (customTabsCallback != null) {
                        callbackBinder = customTabsCallback.asBinder();
                    }

                    data.writeStrongBinder(callbackBinder);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder callbackBinder = null;
                    if (customTabsCallback != null) {
                        callbackBinder = customTabsCallback.asBinder();
                    }

                    // Write order here (token, callback binder, Uri flag and Uri, Bundle flag and
                    // Bundle, list) must match the read order in onTransact case 4.
                    data.writeStrongBinder(callbackBinder);
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeTypedList(list);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            // The remaining calls are not sent through this proxy.
            @Override
            public Bundle extraCallback(String name, Bundle args) {
                throw new UnsupportedOperationException();
            }

            @Override
            public int postMessage(ICustomTabsCallback callback, String message, Bundle extras) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri origin) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri origin, Bundle extras) {
                throw new UnsupportedOperationException();
            }
        }

    }
}
