package unnamed;

import kotlin.reflect.KProperty;

/** Stands for kotlin.properties.ObservableProperty under the name the code uses; c is afterChange. */
public abstract class ObservableProperty<V> extends kotlin.properties.ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    public ObservableProperty(V initialValue) {
        super(initialValue);
    }

    public void c(KProperty<?> property, V oldValue, V newValue) {
    }

    @Override
    protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
        c(property, oldValue, newValue);
    }
}
