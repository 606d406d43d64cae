package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holder usable both as a Lookup and as a zero-argument function returning its value.
 */
public interface ValueHolder2<V> extends Lookup<V>, Function0<V> {
    public ValueHolder2.Provider<V> provideHolder();

    public V get();

    public interface Provider<V> extends ValueProvider, Function0<V> {
    }
}
