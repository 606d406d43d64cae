/*
 * Replaces the main container's screen with a new BibleFragment under the fade animations, and
 * adds a back-stack entry named after that tag so back returns to the previous screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens BibleFragment in the main container. */
public final class BibleCategoriesNavigator extends BaseNavigator {
    public static final BibleCategoriesNavigator INSTANCE = new BibleCategoriesNavigator();

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new BibleFragment(), "BibleFragment")
                .addToBackStack("BibleFragment")
                .commit();
    }
}
