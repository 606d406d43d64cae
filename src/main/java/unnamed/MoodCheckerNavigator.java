/*
 * A single navigator that replaces the content of the main container with a new
 * MoodCheckerFragment and records the change on the back stack. It uses the same tag for the
 * fragment and the back-stack entry. BaseNavigator supplies the transaction setup and the
 * container id.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens MoodCheckerFragment in the main container. */
public final class MoodCheckerNavigator extends BaseNavigator {
    public static final MoodCheckerNavigator INSTANCE = new MoodCheckerNavigator();

    public final void show(FragmentManager fragmentManager) {
        String tag = "FragmentMoodChecker";
        // commit schedules the transaction instead of running it at once, so the fragment is not
        // yet attached when show returns.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), MoodCheckerFragment.Companion.newInstance(), tag)
                .addToBackStack(tag)
                .commit();
    }
}
