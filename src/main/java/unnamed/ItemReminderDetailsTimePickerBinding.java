/*
 * Binds the time-picker item layout. inflate builds the view tree, and bind looks up the one
 * required MyTimePicker by id, failing with the id's resource name if the view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.MyTimePicker;

public final class ItemReminderDetailsTimePickerBinding {
  public final ConstraintLayout rootView;

  public final MyTimePicker timePicker;

  public ItemReminderDetailsTimePickerBinding(ConstraintLayout rootView,
      MyTimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReminderDetailsTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps attachment optional while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_reminder_details_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReminderDetailsTimePickerBinding bind(View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // Breaking out of the labelled block skips the return, so control reaches the throw with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.itemReminderDetailsTimePicker;
      MyTimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException.
      return new ItemReminderDetailsTimePickerBinding((ConstraintLayout) rootView, timePicker);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
