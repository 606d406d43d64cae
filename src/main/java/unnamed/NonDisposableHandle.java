/*
 * A shared handle that does nothing: dispose has no effect, childCancelled refuses every child
 * cancellation by returning false, and it reports no parent job. Callers use INSTANCE rather than
 * new objects.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildHandle;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() {
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
