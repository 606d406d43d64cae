package unnamed;

import kotlin.reflect.KProperty;

/** Stands for kotlin.properties.ReadWriteProperty under the name the code uses; a is setValue, b is getValue. */
public interface ReadWriteProperty<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    default V b(T thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    default void a(T thisRef, KProperty<?> property, V value) {
        setValue(thisRef, property, value);
    }
}
