package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link Provider3} wrapper that resolves and memoizes a
 * {@link Collection} of deferred dependencies together.
 *
 * @param <T> the type this provider manages.
 */
public class LazySetProvider<T> implements Provider3<Set<T>> {

    /**
     * Holds queued providers until resolve runs, and becomes null afterwards.
     */
    public volatile Set<Provider3<T>> pendingSources;
    public volatile Set<T> resolvedSet = null;
    private volatile boolean resolved;

    public static LazySetProvider<?> of(Collection<Provider3<?>> providers) {
        return new LazySetProvider<>((Set) providers);
    }

    /**
     * Constructs a {@link LazySetProvider}.
     *
     * @param providers multiple providers of the same type T
     */
    public LazySetProvider(Collection<Provider3<T>> providers) {
        // Concurrent set: duplicate providers collapse to one, and the set can be iterated while
        // sources are added.
        final Set<Provider3<T>> set = Collections.newSetFromMap(new ConcurrentHashMap<Provider3<T>, Boolean>());
        set.addAll(providers);

        this.pendingSources = set;
    }

    /**
     * Before resolution, the provider is queued. Afterwards, its value is added at once, so
     * previously returned views include it.
     */
    public synchronized void addSource(Provider3<T> provider) {
        if (resolvedSet == null) {
            pendingSources.add(provider);
        } else {
            resolvedSet.add(provider.get());
        }
    }

    /**
     * Resolves all providers and returns an unmodifiable Set which contains all
     * resolved dependencies.
     *
     * @return an unmodifiable collection of type {@code T}.
     */
    @Override
    public Set<T> get() {
        // Double-checked locking on the volatile flag means the lock is taken only until the set
        // is first fully resolved.
        if (!resolved) { // read volatile
            synchronized (this) {
                if (!resolved) {
                    if (resolvedSet == null) {
                        resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                        resolve(); // read volatile
                    }
                    resolved = true;
                }
            }
        }
        // This is an unmodifiable view, not a copy. Values added later through addSource show up
        // in it.
        return Collections.unmodifiableSet(resolvedSet);
    }

    /**
     * Must run only after resolvedSet is assigned. It clears pendingSources, so it can run only
     * once.
     */
    public final synchronized void resolve() {
        for (final Provider3<T> provider : pendingSources) {
            resolvedSet.add(provider.get());
        }
        pendingSources = null;
    }
}
