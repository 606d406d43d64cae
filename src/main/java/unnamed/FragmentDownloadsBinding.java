/*
 * Holds typed references to the views of the fragment_downloads layout. bind looks up the buttons,
 * list and empty-state text inside a given root and fails on the first one missing. inflate
 * creates the layout and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

public final class FragmentDownloadsBinding {
   public final ConstraintLayout rootView;
   public final AppCompatButton btnAction;
   public final AppCompatButton btnBack;
   public final ConstraintLayout root;
   public final RecyclerView recyclerView;
   public final AppCompatTextView tvNoDownloads;

   /**
    * rootView and root are set from the same argument at the only call site, so both fields name
    * the layout root.
    */
   public FragmentDownloadsBinding(ConstraintLayout rootView, AppCompatButton btnAction, AppCompatButton btnBack, ConstraintLayout root, RecyclerView recyclerView, AppCompatTextView tvNoDownloads) {
      this.rootView = rootView;
      this.btnAction = btnAction;
      this.btnBack = btnBack;
      this.root = root;
      this.recyclerView = recyclerView;
      this.tvNoDownloads = tvNoDownloads;
   }

   public static FragmentDownloadsBinding bind(View rootView) {
      // id always holds the ID of the lookup in progress, so the final exception can name the view
      // that failed.
      int id = R.id.btnAction;
      AppCompatButton btnAction = (AppCompatButton)rootView.findViewById(R.id.btnAction);
      if (btnAction != null) {
         id = R.id.btnBack;
         AppCompatButton btnBack = (AppCompatButton)rootView.findViewById(R.id.btnBack);
         if (btnBack != null) {
            // The root itself is used rather than found by ID, so it can never be missing, but a
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout)rootView;
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
               id = R.id.tvNoDownloads;
               AppCompatTextView tvNoDownloads = (AppCompatTextView)rootView.findViewById(R.id.tvNoDownloads);
               if (tvNoDownloads != null) {
                  // All four lookups succeeded; the root is passed twice, as rootView and as root.
                  return new FragmentDownloadsBinding(root, btnAction, btnBack, root, recyclerView, tvNoDownloads);
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, if btnAction is found but btnBack
      // is not, id is R.id.btnBack and the message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static FragmentDownloadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so bind sees the layout root; a true attachToParent needs a non-null
      // parent for the addView that follows.
      View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
