/*
 * Holds typed references to the views of the item_suggestion_greeting layout, built either by
 * inflating that layout or by looking up three child IDs in an existing view. inflate inflates
 * without attaching, adds the root to the parent itself when asked, and then hands off to bind.
 * bind stops at the first ID it cannot find and throws with that ID's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;

public final class ItemSuggestionGreetingBinding {
  public final LinearLayout rootView;

  public final LinearLayout itemHomeGreetingLinearLayout;

  public final AppCompatTextView itemHomeGreetingNameTextView;

  public final AppCompatTextView itemHomeGreetingTextView;

  public ItemSuggestionGreetingBinding(LinearLayout rootView,
      LinearLayout itemHomeGreetingLinearLayout,
      AppCompatTextView itemHomeGreetingNameTextView,
      AppCompatTextView itemHomeGreetingTextView) {
    this.rootView = rootView;
    this.itemHomeGreetingLinearLayout = itemHomeGreetingLinearLayout;
    this.itemHomeGreetingNameTextView = itemHomeGreetingNameTextView;
    this.itemHomeGreetingTextView = itemHomeGreetingTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSuggestionGreetingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs to cast to LinearLayout; attaching is done afterwards when requested.
    View root = inflater.inflate(R.layout.item_suggestion_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSuggestionGreetingBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, which the code after the
    // block turns into a readable resource name.
    missingId: {
      id = R.id.itemHomeGreetingLinearLayout;
      LinearLayout itemHomeGreetingLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (itemHomeGreetingLinearLayout == null) {
        break missingId;
      }

      id = R.id.itemHomeGreetingNameTextView;
      AppCompatTextView itemHomeGreetingNameTextView = (AppCompatTextView) rootView.findViewById(id);
      if (itemHomeGreetingNameTextView == null) {
        break missingId;
      }

      id = R.id.itemHomeGreetingTextView;
      AppCompatTextView itemHomeGreetingTextView = (AppCompatTextView) rootView.findViewById(id);
      if (itemHomeGreetingTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSuggestionGreetingBinding((LinearLayout) rootView,
          itemHomeGreetingLinearLayout, itemHomeGreetingNameTextView, itemHomeGreetingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
