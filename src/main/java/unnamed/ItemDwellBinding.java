/*
 * Binds a card view and its thumbnail, title, action icon, downloaded icon and new label into
 * final fields. inflate creates the card from item_dwell and passes it to bind. bind fetches each
 * child through the shared find helper in declaration order, so later ids go unchecked once one
 * fails. The root is cast to MaterialCardView, so a different root type fails with
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.jalvetec.app.R;

/**
 * Typed references to the views of item_dwell (a sleep card of DwellAdapter); built only through bind or inflate.
 */
public final class ItemDwellBinding {
  public final MaterialCardView root;

  public final AppCompatImageView itemDwellThumbnail;
  public final MaterialTextView itemDwellTitle;
  public final AppCompatImageView itemDwellActionIcon;
  public final AppCompatImageView itemDwellDownloadedIcon;
  public final AppCompatTextView itemDwellNewLabel;

  public ItemDwellBinding(MaterialCardView root, AppCompatImageView itemDwellThumbnail, MaterialTextView itemDwellTitle, AppCompatImageView itemDwellActionIcon, AppCompatImageView itemDwellDownloadedIcon, AppCompatTextView itemDwellNewLabel) {
    this.root = root;
    this.itemDwellThumbnail = itemDwellThumbnail;
    this.itemDwellTitle = itemDwellTitle;
    this.itemDwellActionIcon = itemDwellActionIcon;
    this.itemDwellDownloadedIcon = itemDwellDownloadedIcon;
    this.itemDwellNewLabel = itemDwellNewLabel;
  }

  public MaterialCardView getRoot() {
    return this.root;
  }

  /**
   * Attaches to parent only when attachToParent is true, which then needs a non-null parent;
   * otherwise parent only supplies layout params.
   */
  public static ItemDwellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    android.view.View view = inflater.inflate(R.layout.item_dwell, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /** Throws naming the first id the view does not hold. */
  public static ItemDwellBinding bind(android.view.View view) {
    AppCompatImageView itemDwellThumbnail = find(view, R.id.itemDwellThumbnail);
    MaterialTextView itemDwellTitle = find(view, R.id.itemDwellTitle);
    AppCompatImageView itemDwellActionIcon = find(view, R.id.itemDwellActionIcon);
    AppCompatImageView itemDwellDownloadedIcon = find(view, R.id.itemDwellDownloadedIcon);
    AppCompatTextView itemDwellNewLabel = find(view, R.id.itemDwellNewLabel);
    return new ItemDwellBinding((MaterialCardView) view, itemDwellThumbnail, itemDwellTitle, itemDwellActionIcon, itemDwellDownloadedIcon, itemDwellNewLabel);
  }

  /**
   * T is inferred from the caller's variable. Because of erasure the cast here is unchecked, so a
   * view of the wrong class throws ClassCastException at the caller's assignment rather than
   * inside this method.
   */
  @SuppressWarnings("unchecked")
  private static <T extends android.view.View> T find(android.view.View view, int id) {
    T found = (T) view.findViewById(id);
    if (found == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return found;
  }
}
