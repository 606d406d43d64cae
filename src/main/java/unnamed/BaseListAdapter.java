package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The app's list adapter base: a RecyclerView ListAdapter diffing its items with the given callback. */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }
}
