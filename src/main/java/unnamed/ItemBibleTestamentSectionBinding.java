/*
 * Binds a layout whose root is itself a RecyclerView and exposes it both as the root and as the
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

public final class ItemBibleTestamentSectionBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public ItemBibleTestamentSectionBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static ItemBibleTestamentSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies the layout params, then adds the
    // view by hand when asked. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_bible_testament_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBibleTestamentSectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed, since the root is cast directly; a root of another type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemBibleTestamentSectionBinding((RecyclerView) rootView, recyclerView);
  }
}
