/*
 * Keeps one value in a field and returns or replaces it on each property read or write, ignoring
 * the owner and the property. The private constructor makes Companion.of the only way to create
 * one.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** A plain stored-value property delegate (kotlin.properties.Delegates-style), as PlayerController builds its holders. */
public final class PropertyDelegate<T> implements ReadWriteProperty<Object, T> {
    public static final Companion Companion = new Companion();
    /**
     * A plain field, unlike the volatile one in ListenerDelegate.create.
     */
    private T value;

    private PropertyDelegate(T initial) {
        this.value = initial;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public <T> PropertyDelegate<T> of(T initial) {
            return new PropertyDelegate<>(initial);
        }
    }
}
