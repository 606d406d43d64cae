/*
 * A dependency-injection factory that builds a TransportRuntime from five providers. Every
 * provider is resolved again on each get call, so each call constructs a new runtime.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TransportRuntimeFactory implements Factory<TransportRuntime> {

    public final Provider<Executor> executor;

    public final Provider<Clock> clock;

    public final Provider<ItemActionListener> store;

    public final Provider<EventStore> scheduler;

    public final Provider<SynchronizationGuard> guard;

    public TransportRuntimeFactory(Provider<Executor> executor, Provider<Clock> clock, Provider<ItemActionListener> store, Provider<EventStore> scheduler, Provider<SynchronizationGuard> guard) {
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    @Override
    public TransportRuntime get() {
        // The values are passed positionally, so this order (executor, clock, store, scheduler,
        // guard) must match the constructor's parameter order.
        return newInstance(executor.get(), clock.get(), store.get(), scheduler.get(), guard.get());
    }

    public static TransportRuntimeFactory create(Provider<Executor> executor, Provider<Clock> clock, Provider<ItemActionListener> store, Provider<EventStore> scheduler, Provider<SynchronizationGuard> guard) {
        return new TransportRuntimeFactory(executor, clock, store, scheduler, guard);
    }

    /**
     * Builds a runtime directly from values that are already resolved, without going through the
     * providers.
     */
    public static TransportRuntime newInstance(Executor executor, Clock clock, ItemActionListener store, EventStore scheduler, SynchronizationGuard guard) {
        return new TransportRuntime(executor, clock, store, scheduler, guard);
    }
}
