/*
 * Binds the More tab's layout, whose root view is itself the menu list, so one RecyclerView fills
 * both fields; inflate builds the layout and bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

/** View binding of fragment_more (the More tab): its menu list. */
public final class MoreBinding {
   public final RecyclerView rootView;
   public final RecyclerView recyclerView;

   public MoreBinding(RecyclerView rootView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   public static MoreBinding bind(View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      // Root and list are the same view, so a root of any other type fails here with
      // ClassCastException.
      return new MoreBinding((RecyclerView) view, (RecyclerView) view);
   }

   public static MoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, so the result is the layout root rather than the parent; attaching
      // happens below.
      View view = inflater.inflate(R.layout.fragment_more, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public RecyclerView getRoot() {
      return this.rootView;
   }
}
