package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens VerifyAccountDialog (not written yet) in the main container. */
public final class VerifyAccountNavigator extends BaseNavigator {
    public static final VerifyAccountNavigator INSTANCE = new VerifyAccountNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens VerifyAccountDialog: joined when that screen comes into the build
    }
}
