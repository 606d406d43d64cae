/*
 * Binder base class that leaves system transactions to Binder itself and checks the interface
 * token of user calls. Every call that gets past those checks is then handed to
 * onTransactInternal.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above the user range are system transactions handled by Binder itself.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException unless the caller's parcel starts with the descriptor token this
      // binder reports.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return onTransactInternal(code, data, reply, flags);
  }

  public boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
