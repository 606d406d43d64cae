package unnamed;

import java.util.List;

public final class ItemsObservable extends qb5 {
    public final Object initialValue;
    public final AutoPlayAdapter adapter;

    public ItemsObservable(Object initialValue, Object value, AutoPlayAdapter adapter) {
        super(value);
        this.initialValue = initialValue;
        this.adapter = adapter;
    }

    @Override
    public void c(nc5 property, Object oldValue, Object newValue) {
        qa5.f(property, "property");
        List newList = (List) newValue;
        List oldList = (List) oldValue;
        if (newList.size() > 1) {
            f75.u(newList, new ItemOrderComparator<>());
        }
        this.adapter.notifyDataSetChanged();
    }
}
