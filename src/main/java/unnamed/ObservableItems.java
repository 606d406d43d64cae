/*
 * Observable property holder for UserFieldAdapter's item list: every assignment, even of an equal
 * list, triggers a full notifyDataSetChanged on the adapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ObservableItems extends ObservableProperty {
    public final Object initialValue;
    public final UserFieldAdapter adapter;

    public ObservableItems(Object initialValue, Object value, UserFieldAdapter adapter) {
        // The superclass is seeded with value; initialValue is kept only in this field.
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.adapter.notifyDataSetChanged();
    }
}
