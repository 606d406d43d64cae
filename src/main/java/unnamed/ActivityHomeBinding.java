/*
 * Wraps activity_home's root with its fragment container, bottom navigation and the two badged
 * menu items. bind checks all four views before it builds anything, so a binding never holds a
 * missing view. inflate is the only place here that inflates the layout. Unlike the other
 * bindings, the fields and constructor are public.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvetec.app.R;
import com.jalvetec.app.views.JalvetecBottomNavigation;
import com.jalvetec.app.views.JalvetecBottomNavigationItem;

/** View binding of activity_home.xml (ActivityMain): the screens' container, the bottom navigation and its two badged items. */
public final class ActivityHomeBinding {
   public final FrameLayout rootView;
   public final FrameLayout fragmentContainer;
   public final JalvetecBottomNavigation bottomNavController;
   public final JalvetecBottomNavigationItem menuItemPrimary;
   public final JalvetecBottomNavigationItem menuItemSecondary;

   public ActivityHomeBinding(FrameLayout rootView, FrameLayout fragmentContainer, JalvetecBottomNavigation bottomNavController,
                              JalvetecBottomNavigationItem menuItemPrimary, JalvetecBottomNavigationItem menuItemSecondary) {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
      this.bottomNavController = bottomNavController;
      this.menuItemPrimary = menuItemPrimary;
      this.menuItemSecondary = menuItemSecondary;
   }

   public static ActivityHomeBinding bind(View rootView) {
      // The ids are checked in this order and the first one missing is reported. If both menu
      // items are absent, for example, the error names fragmentContainer only if it is missing
      // too, and otherwise menuItemPrimary.
      int[] ids = {R.id.fragmentContainer, R.id.bottomNavController, R.id.menuItemPrimary, R.id.menuItemSecondary};
      for (int id : ids) {
         if (rootView.findViewById(id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
         }
      }
      // Each view is looked up a second time here. The loop above has already proved every lookup
      // non-null, and the root must be a FrameLayout for the cast to succeed.
      return new ActivityHomeBinding((FrameLayout) rootView, rootView.findViewById(R.id.fragmentContainer),
              rootView.findViewById(R.id.bottomNavController), rootView.findViewById(R.id.menuItemPrimary),
              rootView.findViewById(R.id.menuItemSecondary));
   }

   public static ActivityHomeBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and not attached; the caller places the root itself.
      return bind(inflater.inflate(R.layout.activity_home, null, false));
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
