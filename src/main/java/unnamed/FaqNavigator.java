package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens FaqFragment (the help screen of the More tab) in the main container. */
public final class FaqNavigator extends BaseNavigator {
    public static final FaqNavigator INSTANCE = new FaqNavigator();
    public static final String TAG = "FaqFragment";

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new FaqFragment(), TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
