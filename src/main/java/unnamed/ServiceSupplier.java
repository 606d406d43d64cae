/*
 * Singleton provider whose get returns DelegateFactory.empty() on each call; getInstance returns
 * the shared INSTANCE.
 */
package unnamed;

public final class ServiceSupplier implements Provider3 {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    public static Provider3 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DelegateFactory.empty();
    }
}
