/*
 * View binding for the download-background item, holding its root ConstraintLayout, thumbnail
 * image, title text and a nested binding for the selector background. inflate always inflates
 * detached and adds the root to parent only when asked, then hands the root to bind. bind finds
 * each required child in a fixed order; it throws with the resource name of the first one missing,
 * or builds the binding once all are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

public final class ItemDownloadBackgroundBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView thumbnailView;

  public final SelectorBinding selectorBinding;

  public final AppCompatTextView titleView;

  public ItemDownloadBackgroundBinding(ConstraintLayout rootView,
      AppCompatImageView thumbnailView, SelectorBinding selectorBinding,
      AppCompatTextView titleView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
    this.selectorBinding = selectorBinding;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDownloadBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent supply layout parameters without adding the
    // view. The view is added explicitly below only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_download_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDownloadBackgroundBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view's
    // id for the error message.
    missingId: {
      id = R.id.ivThumbnail;
      AppCompatImageView thumbnailView = rootView.findViewById(id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.selectorBackground;
      // This child is looked up as a plain View and then wrapped by SelectorBinding.bind. The null
      // check must come first so a missing selector reports its own id.
      View selectorBackground = rootView.findViewById(id);
      if (selectorBackground == null) {
        break missingId;
      }
      SelectorBinding selectorBinding = SelectorBinding.bind(selectorBackground);

      id = R.id.tvTitle;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemDownloadBackgroundBinding((ConstraintLayout) rootView, thumbnailView,
          selectorBinding, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
