package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

/**
 * Typed references to the views of item_vertical_recycler (a page of the sleep catalogue: one section's grid); built only through bind or inflate.
 */
public final class ItemVerticalRecyclerBinding {
  public final FrameLayout root;

  public final RecyclerView recyclerView;

  public ItemVerticalRecyclerBinding(FrameLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  public FrameLayout getRoot() {
    return this.root;
  }

  public static ItemVerticalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    android.view.View view = inflater.inflate(R.layout.item_vertical_recycler, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static ItemVerticalRecyclerBinding bind(android.view.View view) {
    RecyclerView recyclerView = find(view, R.id.recyclerView);
    return new ItemVerticalRecyclerBinding((FrameLayout) view, recyclerView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
