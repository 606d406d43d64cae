/*
 * Binds a layout whose root is itself a single `ShapeableImageView`, so `rootView` and `image`
 * refer to the same object. `inflate` creates the view and attaches it if asked, then `bind` wraps
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvetec.app.R;

public final class ItemMeditationCheckupBinding {
  public final ShapeableImageView rootView;

  public final ShapeableImageView image;

  public ItemMeditationCheckupBinding(ShapeableImageView rootView,
      ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public ShapeableImageView getRoot() {
    return rootView;
  }

  public static ItemMeditationCheckupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` returns the new root instead of `parent`, which the cast in `bind`
    // needs. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_meditation_checkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeditationCheckupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws `ClassCastException`.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemMeditationCheckupBinding((ShapeableImageView) rootView, image);
  }
}
