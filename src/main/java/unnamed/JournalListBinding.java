/*
 * Holds typed references to the views of the journal list layout. inflate inflates the layout
 * without attaching it, adds it to the parent if asked, then calls bind. bind looks up each
 * required child by id and uses the root itself, cast to ConstraintLayout, as both rootView and
 * contentLayout. If a required view is absent it throws a NullPointerException that names the
 * missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvetec.app.R;

public final class JournalListBinding {
   public final ConstraintLayout rootView;

   public final FloatingActionButton addEntryButton;

   public final AppCompatButton backButton;

   /**
    * The same object as rootView, since bind passes the root for both.
    */
   public final ConstraintLayout contentLayout;

   public final RecyclerView recyclerView;

   public final SwipeRefreshLayout swipeRefreshLayout;

   public final AppCompatTextView titleView;

   public JournalListBinding(ConstraintLayout rootView, FloatingActionButton addEntryButton, AppCompatButton backButton, ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView titleView) {
      this.rootView = rootView;
      this.addEntryButton = addEntryButton;
      this.backButton = backButton;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.titleView = titleView;
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static JournalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the layout root rather than the parent; when
      // attachToParent is true, parent must be non-null for addView.
      android.view.View root = inflater.inflate(R.layout.fragment_journal_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static JournalListBinding bind(View rootView) {
      // id is updated before each lookup, so when a lookup fails it still holds that view's id.
      // The lookups stop at the first missing view.
      int id = R.id.btnAddEntry;
      FloatingActionButton addEntryButton = (FloatingActionButton)rootView.findViewById(id);
      if (addEntryButton != null) {
         id = R.id.btnBack;
         AppCompatButton backButton = (AppCompatButton)rootView.findViewById(id);
         if (backButton != null) {
            // The root is used directly without a lookup; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout)rootView;
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)rootView.findViewById(id);
            if (recyclerView != null) {
               id = R.id.swipeRefreshLayout;
               SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(id);
               if (swipeRefreshLayout != null) {
                  id = R.id.tvTitle;
                  AppCompatTextView titleView = (AppCompatTextView)rootView.findViewById(id);
                  if (titleView != null) {
                     return new JournalListBinding(contentLayout, addEntryButton, backButton, contentLayout, recyclerView, swipeRefreshLayout, titleView);
                  }
               }
            }
         }
      }

      // For example, if btnBack is absent, id is R.id.btnBack and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(id);
      String message = "Missing required view with ID: ";
      throw new NullPointerException(message.concat(resourceName));
   }
}
