/*
 * Binds the name and vicinity texts of one church search result row. inflate builds the row
 * against parent and passes it to bind. bind looks up the two texts by id, throws a
 * NullPointerException naming the first missing id, and casts the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.app.R;

/** View binding of item_search_church. */
public final class ItemSearchChurchBinding {
   public final LinearLayout rootView;
   public final TextView tvChurchName;
   public final TextView tvVicinity;

   public ItemSearchChurchBinding(LinearLayout rootView, TextView tvChurchName, TextView tvVicinity) {
      this.rootView = rootView;
      this.tvChurchName = tvChurchName;
      this.tvVicinity = tvVicinity;
   }

   public static ItemSearchChurchBinding bind(View view) {
      // Reassigned before each lookup, so each throw names the id just searched.
      int id = 0;
      id = R.id.tvChurchName;
      TextView tvChurchName = (TextView) view.findViewById(id);
      if (tvChurchName == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      id = R.id.tvVicinity;
      TextView tvVicinity = (TextView) view.findViewById(id);
      if (tvVicinity == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      }
      return new ItemSearchChurchBinding((LinearLayout) view, tvChurchName, tvVicinity);
   }

   /**
    * parent supplies layout params during inflation; addView, which needs a non-null parent, runs
    * only when attachToParent is true.
    */
   public static ItemSearchChurchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.item_search_church, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
