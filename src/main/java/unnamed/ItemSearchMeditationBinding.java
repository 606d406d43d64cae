/*
 * Binds the image, title, subtitle and lock icon of one search result row. inflate builds the row
 * against parent, attaches it only when asked, and passes it to bind. bind resolves the four
 * children through the private find helper in field order and casts the root to LinearLayout, so a
 * root of another type fails with ClassCastException. The fields are final and set only by the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;

import com.jalvetec.app.R;

/**
 * Typed references to the views of item_search_meditation (a meditation or course row of the search); built only through bind or inflate.
 */
public final class ItemSearchMeditationBinding {
  public final LinearLayout root;

  public final AppCompatImageView itemMeditationSearchImage;
  public final AppCompatTextView itemMeditationSearchTitle;
  public final AppCompatTextView itemMeditationSearchSubTitle;
  public final AppCompatImageView itemMeditationSearchLockIcon;

  public ItemSearchMeditationBinding(LinearLayout root, AppCompatImageView itemMeditationSearchImage, AppCompatTextView itemMeditationSearchTitle, AppCompatTextView itemMeditationSearchSubTitle, AppCompatImageView itemMeditationSearchLockIcon) {
    this.root = root;
    this.itemMeditationSearchImage = itemMeditationSearchImage;
    this.itemMeditationSearchTitle = itemMeditationSearchTitle;
    this.itemMeditationSearchSubTitle = itemMeditationSearchSubTitle;
    this.itemMeditationSearchLockIcon = itemMeditationSearchLockIcon;
  }

  public LinearLayout getRoot() {
    return this.root;
  }

  /**
   * With attachToParent false, the row stays detached and parent only shapes its layout params;
   * with true, parent must be non-null.
   */
  public static ItemSearchMeditationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    android.view.View view = inflater.inflate(R.layout.item_search_meditation, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static ItemSearchMeditationBinding bind(android.view.View view) {
    AppCompatImageView itemMeditationSearchImage = find(view, R.id.itemMeditationSearchImage);
    AppCompatTextView itemMeditationSearchTitle = find(view, R.id.itemMeditationSearchTitle);
    AppCompatTextView itemMeditationSearchSubTitle = find(view, R.id.itemMeditationSearchSubTitle);
    AppCompatImageView itemMeditationSearchLockIcon = find(view, R.id.itemMeditationSearchLockIcon);
    return new ItemSearchMeditationBinding((LinearLayout) view, itemMeditationSearchImage, itemMeditationSearchTitle, itemMeditationSearchSubTitle, itemMeditationSearchLockIcon);
  }

  /**
   * The generic return lets each call site take its declared type without a cast. Because the cast
   * is erased, a view of the wrong class fails with ClassCastException at the assignment in bind,
   * not here.
   */
  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
