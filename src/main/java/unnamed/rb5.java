package unnamed;

/** Stands for kotlin.properties.ReadWriteProperty under the name the code uses; a is setValue, b getValue. */
public interface rb5<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    default void a(T thisRef, nc5 property, V value) {
        setValue(thisRef, property, value);
    }

    default V b(T thisRef, nc5 property) {
        return getValue(thisRef, property);
    }
}
