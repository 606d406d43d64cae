/*
 * Holds typed references to the delete dialog's layout: a title text plus confirm and cancel
 * buttons under a ConstraintLayout root. inflate builds the layout and hands its root to bind,
 * which looks up each required view and throws at once if one is missing, so a caller never gets a
 * half-filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

/** View binding of dialog_downloads_delete. */
public final class DialogDownloadsDeleteBinding {
   public final ConstraintLayout rootView;
   public final TextView txtTitle;
   public final AppCompatButton btnConfirm;
   public final AppCompatButton btnCancel;

   public DialogDownloadsDeleteBinding(ConstraintLayout rootView, TextView txtTitle, AppCompatButton btnConfirm, AppCompatButton btnCancel) {
      this.rootView = rootView;
      this.txtTitle = txtTitle;
      this.btnConfirm = btnConfirm;
      this.btnCancel = btnCancel;
   }

   public static DialogDownloadsDeleteBinding bind(View view) {
      // Tracks the id being looked up so the NullPointerException names the missing view; the
      // checks run title, confirm, cancel, and the first missing one in that order is reported.
      int id = 0;
      id = R.id.txtTitle;
      TextView txtTitle = (TextView) view.findViewById(id);
      if (txtTitle == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(id);
      if (btnConfirm == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) view.findViewById(id);
      if (btnCancel == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      return new DialogDownloadsDeleteBinding((ConstraintLayout) view, txtTitle, btnConfirm, btnCancel);
   }

   public static DialogDownloadsDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and added by hand because inflating with attach true returns the
      // parent, not this layout's root; parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.dialog_downloads_delete, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
