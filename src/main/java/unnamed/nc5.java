package unnamed;

/** Stands for kotlin.reflect.KProperty under the name the code uses; a subtype of it. */
public interface nc5<V> extends kotlin.reflect.KProperty<V> {
}
