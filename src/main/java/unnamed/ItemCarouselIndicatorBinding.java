/*
 * Wraps the indicator layout, whose root view is itself the image, so bind does no id lookup and
 * stores the same object in both fields. inflate builds the view against parent and passes it to
 * bind, adding it to parent only when attachToParent is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvetec.app.R;

/** View binding for R.layout.item_carousel_indicator: one dot of a carousel's indicator row. */
public final class ItemCarouselIndicatorBinding {
  public final AppCompatImageView rootView;

  public final AppCompatImageView carouselIndicatorImageView;

  /**
   * Private, so every instance comes from bind, and both fields hold the one root view.
   */
  private ItemCarouselIndicatorBinding(AppCompatImageView rootView, AppCompatImageView carouselIndicatorImageView) {
    this.rootView = rootView;
    this.carouselIndicatorImageView = carouselIndicatorImageView;
  }

  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static ItemCarouselIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCarouselIndicatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatImageView image = (AppCompatImageView) rootView;
    return new ItemCarouselIndicatorBinding(image, image);
  }
}
