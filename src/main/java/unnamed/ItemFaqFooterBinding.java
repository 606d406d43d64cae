/*
 * Binds the two buttons of the FAQ footer layout to final fields. inflate builds the footer
 * against parent and passes it to bind. bind tries the ids one at a time, throws a
 * NullPointerException naming the first one that is absent, and casts the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvetec.app.R;

/**
 * Views of R.layout.item_faq_footer (the GDPR actions under the FAQ list): the primary action is
 * R.id.btnDeleteAllData, the secondary R.id.btnRequestData (FaqFragment tells them apart by id).
 */
public final class ItemFaqFooterBinding {
  public final LinearLayout rootView;

  public final AppCompatButton gdprPrimaryAction;

  public final AppCompatButton gdprSecondaryAction;

  public ItemFaqFooterBinding(final LinearLayout rootView, final AppCompatButton gdprPrimaryAction,
      final AppCompatButton gdprSecondaryAction) {
    this.rootView = rootView;
    this.gdprPrimaryAction = gdprPrimaryAction;
    this.gdprSecondaryAction = gdprSecondaryAction;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaqFooterBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_faq_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqFooterBinding bind(final View rootView) {
    // Holds the id of the lookup in progress, so when the block is left by break, the message
    // after it names exactly that id. If both buttons are missing, only btnDeleteAllData is
    // reported.
    int id;
    missingId: {
      id = R.id.btnDeleteAllData;
      final AppCompatButton gdprPrimaryAction = (AppCompatButton) rootView.findViewById(id);
      if (gdprPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btnRequestData;
      final AppCompatButton gdprSecondaryAction = (AppCompatButton) rootView.findViewById(id);
      if (gdprSecondaryAction == null) {
        break missingId;
      }

      // Returning inside the block skips the throw; this line is reached only when both lookups
      // succeed.
      return new ItemFaqFooterBinding((LinearLayout) rootView, gdprPrimaryAction, gdprSecondaryAction);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
