/*
 * Handles two kinds of Handler messages about service connections held in the connection map of a
 * ClientSupervisor, keyed by the ConnectionKey in message.obj. Both paths lock the map before
 * reading or changing it, so they cannot interleave with other code that locks the same map.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
   public final ClientSupervisor supervisor;

   public ServiceConnectionHandler(ClientSupervisor supervisor) {
      this.supervisor = supervisor;
   }

   @Override
   public final boolean handleMessage(Message message) {
      // what 0 takes the unbind path at the end and what 1 the timeout path. Any other value
      // returns false so the Handler's own handleMessage can process it.
      int what = message.what;
      if (what != 0) {
         if (what != 1) {
            return false;
         }
         synchronized (ClientSupervisor.getConnectionMap(supervisor)) {
            BaseClientSupervisor.ConnectionKey key = (BaseClientSupervisor.ConnectionKey) message.obj;
            ConnectionState connectionState = (ConnectionState) ClientSupervisor.getConnectionMap(supervisor).get(key);
            // Only a connection in state 3 is failed here; a missing entry or any other state is
            // left alone.
            if (connectionState != null && connectionState.getState() == 3) {
               String keyText = String.valueOf(key);
               // 47 is the length of the fixed message prefix, so the builder never grows; a
               // 20-character key gives capacity 67.
               int capacity = keyText.length() + 47;
               Log.e("GmsClientSupervisor",
                     new StringBuilder(capacity).append("Timeout waiting for ServiceConnection callback ").append(keyText)
                     .toString(), new Exception());
               ComponentName componentName = connectionState.getComponentName();
               if (componentName == null) {
                  componentName = key.getComponentName();
               }
               // Falls back from the state's component name to the key's, then to one built from
               // the key's validated package name with class name unknown.
               connectionState.onServiceDisconnected(componentName == null
                     ? new ComponentName(Validator.validate(key.getPackageName()), "unknown") : componentName);
            }
            return true;
         }
      }
      synchronized (ClientSupervisor.getConnectionMap(supervisor)) {
         BaseClientSupervisor.ConnectionKey key = (BaseClientSupervisor.ConnectionKey) message.obj;
         ConnectionState connectionState = (ConnectionState) ClientSupervisor.getConnectionMap(supervisor).get(key);
         // Unbinds only when bound, then drops the entry; a removable but unbound entry is still
         // removed.
         if (connectionState != null && connectionState.isRemovable()) {
            if (connectionState.isBound()) {
               connectionState.unbind("GmsClientSupervisor");
            }

            ClientSupervisor.getConnectionMap(supervisor).remove(key);
         }
         return true;
      }
   }

   public ServiceConnectionHandler(ClientSupervisor supervisor, SupervisorMarker marker) {
      this(supervisor);
   }
}
