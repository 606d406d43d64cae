/*
 * Holds typed references to the views of the activity_auth layout. inflate builds that layout and
 * bind finds its fragmentContainer child, failing fast if the child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvetec.app.R;

public final class ActivityAuthBinding {
   public final FrameLayout rootView;
   public final FrameLayout fragmentContainer;
   public final FrameLayout rootLayout;

   public ActivityAuthBinding(FrameLayout rootView, FrameLayout rootLayout, FrameLayout fragmentContainer) {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
      this.rootLayout = rootLayout;
   }

   /**
    * The root is cast to FrameLayout and passed as both rootView and rootLayout, so those two
    * fields hold the same object. Only fragmentContainer is looked up, and its absence raises a
    * NullPointerException naming the missing resource ID.
    */
   public static ActivityAuthBinding bind(View rootView) {
      FrameLayout frameLayout = (FrameLayout)rootView;
      int id = R.id.fragmentContainer;
      FrameLayout frameLayout1 = (FrameLayout)rootView.findViewById(R.id.fragmentContainer);
      if (frameLayout1 == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         return new ActivityAuthBinding((FrameLayout)rootView, frameLayout, frameLayout1);
      }
   }

   public static ActivityAuthBinding inflate(LayoutInflater inflater) {
      // With no parent the new view is never attached.
      return inflate(inflater, null, false);
   }

   public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false so the new layout root, not the parent, is what bind
      // receives; attaching is then done by hand, which means parent must be non-null whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.activity_auth, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
