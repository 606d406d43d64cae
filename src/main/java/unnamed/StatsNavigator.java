/*
 * Builds a StatsFragment, puts the mood-checker flag in its arguments and sets its source name,
 * then swaps it into the BaseNavigator container as a back-stack entry.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Opens StatsFragment in the main container. */
public final class StatsNavigator extends BaseNavigator {
    public static final StatsNavigator INSTANCE = new StatsNavigator();

    public final void show(FragmentManager fragmentManager, String source, boolean fromMoodChecker) {
        String tag = "FragmentStats";
        StatsFragment fragment = new StatsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_show_share_mood_confirmation_dialog", fromMoodChecker);
        fragment.setArguments(arguments);
        fragment.setSourceDestinationName(source);
        // The same tag names both the fragment and its back-stack entry, so Back returns to
        // whatever the container showed before.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
