/*
 * Client side of a binder interface. obtainRequestParcel starts a request with the interface
 * token, and transact sends it synchronously, then rethrows any exception the remote side
 * reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public RemoteServiceProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  public final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final void transact(int code, Parcel parcel) throws RemoteException {
    Parcel response = Parcel.obtain();
    try {
      binder.transact(code, parcel, response, 0);
      response.readException();
    } finally {
      // Both parcels are recycled even on failure, so callers must not touch the request after
      // transact.
      parcel.recycle();
      response.recycle();
    }
  }
}
