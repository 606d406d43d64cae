/*
 * View binding for the fragment_suggestions layout: inflate builds the view tree and bind looks up
 * its required children by id. A failed lookup throws a NullPointerException naming the first
 * missing view. The root, cast to ConstraintLayout, is stored both as rootView and as container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

public final class FragmentSuggestionsBinding {
   public final ConstraintLayout rootView;
   public final View bgView;
   public final RecyclerView recyclerView;
   public final ConstraintLayout container;

   public FragmentSuggestionsBinding(ConstraintLayout rootView, View bgView, RecyclerView recyclerView, ConstraintLayout container) {
      this.rootView = rootView;
      this.bgView = bgView;
      this.recyclerView = recyclerView;
      this.container = container;
   }

   public static FragmentSuggestionsBinding bind(View view) {
      // id holds the id about to be looked up, so when a lookup returns null the error names that
      // view; bgView is checked before recyclerView.
      int id = R.id.bgView;
      View bgView = view.findViewById(R.id.bgView);
      if(bgView != null) {
         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
         if(recyclerView != null) {
            ConstraintLayout layout = (ConstraintLayout)view;
            return new FragmentSuggestionsBinding(layout, bgView, recyclerView, layout);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false lets parent supply layout parameters without attaching;
      // addView then runs only when attachToParent is true.
      View view = inflater.inflate(R.layout.fragment_suggestions, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
