package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Holder usable both as a KProperty and as a zero-argument function returning its value.
 */
public interface ValueHolder2<V> extends KProperty<V>, Function0<V> {
    public ValueHolder2.Provider<V> provideHolder();

    public V get();

    public interface Provider<V> extends ValueProvider, Function0<V> {
    }
}
