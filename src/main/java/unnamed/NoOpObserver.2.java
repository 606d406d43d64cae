package unnamed;

/**
 * Shared observer that ignores every value; it only holds a subscription.
 */
public final class NoOpObserver<T> implements Observer<Boolean> {

    public static final NoOpObserver INSTANCE;

    @Override
    public final void onChanged(Boolean it) {
    }

    static {
        INSTANCE = new NoOpObserver<>();
    }
}
