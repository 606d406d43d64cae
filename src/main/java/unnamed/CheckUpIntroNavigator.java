/*
 * A single shared navigator that opens the check-up intro. show builds the fragment, records where
 * it came from, and swaps it into BaseNavigator's container.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens CheckUpIntroFragment in the main container. */
public final class CheckUpIntroNavigator extends BaseNavigator {
    public static final CheckUpIntroNavigator INSTANCE = new CheckUpIntroNavigator();

    public final void show(FragmentManager fragmentManager, String source) {
        String tag = "FragmentCheckUpIntro";
        CheckUpIntroFragment fragment = new CheckUpIntroFragment();
        fragment.setSourceDestinationName(source);
        // Transaction settings from setupTransaction apply before the replace. The same tag names
        // both the fragment and the back-stack entry, so back restores the previous screen. commit
        // throws if the activity has already saved its state.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
