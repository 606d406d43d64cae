/*
 * View binding for the item_menu layout: inflate creates the view and bind collects ivArrow,
 * ivMenuIcon and tvMenuText, casting the root to ConstraintLayout. A missing child raises a
 * NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvetec.app.R;

public final class ItemMenuBinding {
   public final ConstraintLayout rootView;
   public final AppCompatImageView ivArrow;
   public final AppCompatImageView ivMenuIcon;
   public final AppCompatTextView tvMenuText;

   public ItemMenuBinding(ConstraintLayout rootView, AppCompatImageView ivArrow, AppCompatImageView ivMenuIcon, AppCompatTextView tvMenuText) {
      this.rootView = rootView;
      this.ivArrow = ivArrow;
      this.ivMenuIcon = ivMenuIcon;
      this.tvMenuText = tvMenuText;
   }

   public static ItemMenuBinding bind(View view) {
      // Children are checked in the order ivArrow, ivMenuIcon, tvMenuText, with id updated before
      // each lookup. So if ivArrow exists but ivMenuIcon does not, the message names ivMenuIcon.
      int id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView)view.findViewById(R.id.ivArrow);
      if(ivArrow != null) {
         id = R.id.ivMenuIcon;
         AppCompatImageView ivMenuIcon = (AppCompatImageView)view.findViewById(R.id.ivMenuIcon);
         if(ivMenuIcon != null) {
            id = R.id.tvMenuText;
            AppCompatTextView tvMenuText = (AppCompatTextView)view.findViewById(R.id.tvMenuText);
            if(tvMenuText != null) {
               return new ItemMenuBinding((ConstraintLayout)view, ivArrow, ivMenuIcon, tvMenuText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent is passed only for layout parameters; the view is attached by addView when
      // attachToParent is true, and bind runs in both cases.
      View view = inflater.inflate(R.layout.item_menu, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
