package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens the e-mail confirmation screen ResendEmailDialog leads to. */
public final class ConfirmationNavigator extends BaseNavigator {
    public static final ConfirmationNavigator instance = new ConfirmationNavigator();

    /** Bit 1 (value 2) of mask sets the flag to false. */
    public static void show$default(ConfirmationNavigator navigator, FragmentManager fragmentManager, long delay,
            boolean resent, int mask, Object marker) {
        navigator.show(fragmentManager, delay, (mask & 2) != 0 ? false : resent);
    }

    public final void show(FragmentManager fragmentManager, long delay, boolean resent) {
        // opens ConfirmationFragment (not written yet): joined when that screen comes into the build
    }
}
