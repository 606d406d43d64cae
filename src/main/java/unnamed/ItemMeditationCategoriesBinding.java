package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;

import com.jalvetec.app.R;

/**
 * Typed references to the views of item_meditation_categories (the subscribe tile of the meditation and sleep grids); built only through bind or inflate.
 */
public final class ItemMeditationCategoriesBinding {
  public final FrameLayout root;

  public final MaterialButton subscribeButton;

  public ItemMeditationCategoriesBinding(FrameLayout root, MaterialButton subscribeButton) {
    this.root = root;
    this.subscribeButton = subscribeButton;
  }

  public FrameLayout getRoot() {
    return this.root;
  }

  public static ItemMeditationCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    android.view.View view = inflater.inflate(R.layout.item_meditation_categories, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static ItemMeditationCategoriesBinding bind(android.view.View view) {
    MaterialButton subscribeButton = find(view, R.id.subscribeButton);
    return new ItemMeditationCategoriesBinding((FrameLayout) view, subscribeButton);
  }

  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
