/*
 * Shows a new VerifyAccountDialog under its TAG, and INSTANCE is the single shared navigator.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens VerifyAccountDialog over the current screen. */
public final class VerifyAccountNavigator extends BaseNavigator {
    public static final VerifyAccountNavigator INSTANCE = new VerifyAccountNavigator();

    public final void show(FragmentManager fragmentManager) {
        new VerifyAccountDialog().show(fragmentManager, VerifyAccountDialog.TAG);
    }
}
