/*
 * Binds the arrow, body text and title of one FAQ item layout so callers reach them without
 * further lookups. inflate builds the item and passes it to bind, which returns a binding only
 * when all three ids resolve. Otherwise it throws a NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;

/**
 * Views of R.layout.item_faq (one FAQ question); after bind every field is non-null.
 */
public final class ItemFaqBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView ivArrow;

  public final AppCompatTextView tvText;

  public final AppCompatTextView tvTitle;

  public ItemFaqBinding(final LinearLayout rootView, final AppCompatImageView ivArrow,
      final AppCompatTextView tvText, final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaqBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqBinding bind(final View rootView) {
    // Updated before every lookup, so after a break it holds the id that was not found. For
    // example, with the arrow present but no tvText, it is R.id.tvText and the message names that
    // resource.
    int id;
    missingId: {
      id = R.id.ivArrow;
      final AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvText;
      final AppCompatTextView tvText = (AppCompatTextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The only normal way out of the labelled block; every other path reaches the throw below.
      return new ItemFaqBinding((LinearLayout) rootView, ivArrow, tvText, tvTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
