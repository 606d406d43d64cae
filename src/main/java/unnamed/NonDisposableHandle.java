package unnamed;

/**
 * Shared handle with nothing to release: dispose is a no-op.
 */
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
    public String toString() {
        return "NonDisposableHandle";
    }
}
