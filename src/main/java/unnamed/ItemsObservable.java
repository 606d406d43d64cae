/*
 * Observable delegate behind AutoPlayAdapter's items. After each assignment it sorts the new list
 * in place by position, then tells the adapter that all data changed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ItemsObservable extends ObservableProperty<Object> {
    public final Object initialValue;
    public final AutoPlayAdapter adapter;

    public ItemsObservable(Object initialValue, Object value, AutoPlayAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        List newList = (List) newValue;
        List oldList = (List) oldValue;
        // Lists of zero or one item skip sorting. Longer lists are sorted in place, so the
        // assigned list must allow modification.
        if (newList.size() > 1) {
            CollectionsKt.sortWith(newList, new ItemOrderComparator<>());
        }
        this.adapter.notifyDataSetChanged();
    }
}
