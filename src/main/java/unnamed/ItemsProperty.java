/*
 * Observable delegate behind the adapter's item list. Every assignment triggers afterChange, which
 * refreshes the whole adapter.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class ItemsProperty extends ObservableProperty{
    public final Object initialValue;
    public final SearchResultsAdapter adapter;

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        List newItems = (List) newValue;
        List oldItems = (List) oldValue;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * initialValue is only stored. The delegate's actual starting value is the value argument
     * passed to super.
     */
    public ItemsProperty(Object initialValue, Object value, SearchResultsAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }
}
