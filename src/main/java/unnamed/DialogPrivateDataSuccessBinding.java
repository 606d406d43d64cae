/*
 * Holds typed references to the private-data success dialog's layout: a title text and an OK
 * button under a ConstraintLayout root. inflate creates the layout, and bind looks up both views
 * and fails at once when either is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

/** View binding of dialog_private_data_success. */
public final class DialogPrivateDataSuccessBinding {
   public final ConstraintLayout rootView;
   public final TextView txtPrivateDataTitle;
   public final AppCompatButton btnOk;

   public DialogPrivateDataSuccessBinding(ConstraintLayout rootView, TextView txtPrivateDataTitle, AppCompatButton btnOk) {
      this.rootView = rootView;
      this.txtPrivateDataTitle = txtPrivateDataTitle;
      this.btnOk = btnOk;
   }

   public static DialogPrivateDataSuccessBinding bind(View view) {
      // Tracks the current id so the exception names the missing view; the title is checked before
      // the OK button, and a non-ConstraintLayout root fails the final cast.
      int id = 0;
      id = R.id.txtPrivateDataTitle;
      TextView txtPrivateDataTitle = (TextView) view.findViewById(id);
      if (txtPrivateDataTitle == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      id = R.id.btnOk;
      AppCompatButton btnOk = (AppCompatButton) view.findViewById(id);
      if (btnOk == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      return new DialogPrivateDataSuccessBinding((ConstraintLayout) view, txtPrivateDataTitle, btnOk);
   }

   public static DialogPrivateDataSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Added by hand so that bind receives this layout's root, not the parent.
      View view = inflater.inflate(R.layout.dialog_private_data_success, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
