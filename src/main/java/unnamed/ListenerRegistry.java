/*
 * Holds one process-wide set of listeners. getInstance uses double-checked locking on the volatile
 * field, so concurrent first calls still create only one registry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    public final Set<Listener> listeners = new HashSet<>();

    public static ListenerRegistry getInstance() {
        ListenerRegistry localInstance = instance;
        if (localInstance == null) {
            synchronized (ListenerRegistry.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ListenerRegistry();
                }
            }
        }
        return localInstance;
    }

    public Set<Listener> getListeners() {
        synchronized (listeners) {
            // The returned view is read-only but backed by the live set, so later changes show
            // through it; the lock covers only creating the view.
            return Collections.unmodifiableSet(listeners);
        }
    }
}
