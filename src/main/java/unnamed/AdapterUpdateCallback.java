/*
 * Relays list-change callbacks straight to a RecyclerView adapter. Each insert, remove, move or
 * change becomes the matching notify call with the same positions, counts and payload, so only the
 * affected rows are rebound or animated.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterUpdateCallback implements ListUpdateCallback {
  public final RecyclerView.Adapter adapter;

  @Override
  public void onInserted(int position, int count) {
    adapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    adapter.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    adapter.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    // The payload is passed on unchanged, so a view holder can apply a partial update instead of a
    // full rebind.
    adapter.notifyItemRangeChanged(position, count, payload);
  }

  public AdapterUpdateCallback(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }
}
