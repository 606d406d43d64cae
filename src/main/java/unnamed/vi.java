/*
 * Keeps a reference-identity set of LiveData objects and creates ej instances bound to the held zi
 * and this object; b adds and c removes set entries.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public class vi {
    public final Set<LiveData> a;
    public final zi b;

    public vi(zi database) {
        super();
        // An identity-based map makes distinct LiveData objects count separately even if equal,
        // while adding the same reference twice keeps one entry.
        this.a = Collections.newSetFromMap(new IdentityHashMap<>());
        this.b = database;
    }

    public <T> LiveData<T> a(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        // The table names are passed last, after the compute function, unlike this method's
        // parameter order.
        return new ej<>(this.b, this, inTransaction, computeFunction, tableNames);
    }

    public void b(LiveData liveData) {
        this.a.add(liveData);
    }

    public void c(LiveData liveData) {
        this.a.remove(liveData);
    }
}
