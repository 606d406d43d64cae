/*
 * Observable delegate behind the adapter's search text. Any change refreshes every row so their
 * highlights follow the new input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class SearchInputProperty extends ObservableProperty {
    public final Object initialValue;
    public final SearchResultsAdapter adapter;

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        String newInput = (String) newValue;
        String oldInput = (String) oldValue;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The starting value the delegate reports comes from value. initialValue is only kept as a
     * field.
     */
    public SearchInputProperty(Object initialValue, Object value, SearchResultsAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }
}
