package unnamed;

/** Stands for kotlin.properties.ObservableProperty under the name the code uses; c is afterChange. */
public abstract class qb5<V> extends kotlin.properties.ObservableProperty<V> implements rb5<Object, V> {
    public qb5(V initialValue) {
        super(initialValue);
    }

    public void c(nc5 property, V oldValue, V newValue) {
    }

    @Override
    protected void afterChange(kotlin.reflect.KProperty<?> property, V oldValue, V newValue) {
        c((nc5) property, oldValue, newValue);
    }
}
