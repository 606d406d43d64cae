/*
 * Opens the dwell-categories screen as a fragment replacement that is added to the back stack. The
 * navigator is a single shared instance, and its container id and transaction setup come from
 * BaseNavigator. Callers pass a fragment manager, an optional dwell id and an optional title.
 * These are packed into the fragment's arguments before the replace is committed.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;

public final class DwellCategoriesNavigator extends BaseNavigator {
   public static final DwellCategoriesNavigator instance = new DwellCategoriesNavigator();

   // Reuses an existing categories fragment if one is already added.
   public final void showDwellCategories(FragmentManager fragmentManager, Long dwellId, String title) {
      // The lookup uses the same tag as replace and addToBackStack, so a fragment already in the
      // manager gets new arguments instead of a second instance being made.
      Fragment fragment = fragmentManager.findFragmentByTag("FragmentDwellCategories");
      if (fragment == null) {
         fragment = new SleepFragment();
      }

      Bundle bundle = new Bundle();
      long id;
      // A null dwell id is stored as -1; for example, showDwellCategories(fm, null, "x") puts
      // dwell_id = -1.
      if (dwellId != null) {
         id = dwellId;
      } else {
         id = -1L;
      }

      bundle.putLong("dwell_id", id);
      // With no title the key is left out of the bundle rather than set to null.
      if (title != null) {
         bundle.putString("sleep_category_title", title);
      }

      Unit unit = Unit.INSTANCE;
      fragment.setArguments(bundle);
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // setupTransaction runs before replace so its settings apply to it, and the back-stack entry
      // lets Back return to the previous screen.
      setupTransaction(transaction).replace(getContainerId(), fragment, "FragmentDwellCategories").addToBackStack("FragmentDwellCategories").commit();
   }
}
