/*
 * Binds the title text of a search section header whose root is a FrameLayout. inflate builds the
 * header and passes it to bind, which gets the title through find and casts the root. find throws
 * a NullPointerException carrying the resource name of the id when no view matches.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

/**
 * Typed references to the views of item_search_meditation_header (a section header of the search); built only through bind or inflate.
 */
public final class ItemSearchMeditationHeaderBinding {
  public final FrameLayout root;

  public final AppCompatTextView itemMeditationSearchHeaderTitle;

  public ItemSearchMeditationHeaderBinding(FrameLayout root, AppCompatTextView itemMeditationSearchHeaderTitle) {
    this.root = root;
    this.itemMeditationSearchHeaderTitle = itemMeditationSearchHeaderTitle;
  }

  public FrameLayout getRoot() {
    return this.root;
  }

  /**
   * The view is added to parent only when attachToParent is true, which requires parent to be
   * non-null.
   */
  public static ItemSearchMeditationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    android.view.View view = inflater.inflate(R.layout.item_search_meditation_header, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static ItemSearchMeditationHeaderBinding bind(android.view.View view) {
    AppCompatTextView itemMeditationSearchHeaderTitle = find(view, R.id.itemMeditationSearchHeaderTitle);
    return new ItemSearchMeditationHeaderBinding((FrameLayout) view, itemMeditationSearchHeaderTitle);
  }

  /**
   * The unchecked cast is erased, so a wrong view class surfaces as ClassCastException where bind
   * assigns the result.
   */
  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
