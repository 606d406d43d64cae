package unnamed;

/** Stands for kotlin.reflect.KProperty under the name the code uses; a subtype of it. */
public interface Lookup<V> extends kotlin.reflect.KProperty<V> {
}
