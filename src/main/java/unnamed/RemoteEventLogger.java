/*
 * Binder interface with a single remote call that passes a parameter map, a time, a path and a
 * list of zzbk commands, and that can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzbk;

import java.util.List;
import java.util.Map;

public interface RemoteEventLogger extends IInterface {
   public abstract void logEvent(Map params, long time, String path, List<zzbk> commands) throws RemoteException;
}
