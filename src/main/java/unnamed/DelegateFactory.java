/*
 * A provider that can be created before its real source exists, and get() forwards to whichever
 * delegate is installed. create() starts with the empty factory and the empty provider.
 * setDelegate installs the real provider once, then hands it to the factory that was there before.
 */
package unnamed;

public class DelegateFactory<T> implements Provider3<T> {
    public static final Factory3<Object> EMPTY_FACTORY = Initializer.getInstance();
    public static final Provider3<Object> EMPTY_PROVIDER = ServiceSupplier.getInstance();
    public Factory3<T> factory;
    /**
     * Volatile so that get() on other threads sees the newly installed delegate.
     */
    public volatile Provider3<T> delegate;

    public DelegateFactory(Factory3<T> factory, Provider3<T> delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <T> DelegateFactory<T> create() {
        return new DelegateFactory<>((Factory3<T>) (Object) EMPTY_FACTORY, (Provider3<T>) (Object) EMPTY_PROVIDER);
    }

    public void setDelegate(Provider3<T> delegate) {
        if (this.delegate != EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Factory3<T> factory3;
        // The factory is taken and cleared under the lock, then called after the lock is released.
        synchronized (this) {
            factory3 = this.factory;
            this.factory = null;
            this.delegate = delegate;
        }
        factory3.setDelegate(delegate);
    }

    @Override
    public T get() {
        return this.delegate.get();
    }

    // Body of the empty factory: ignores the delegate it is given.
    public static void ignoreProvider(Provider3 provider) {
    }

    // Body of the empty provider.
    public static Object provideNull() {
        return null;
    }
}
