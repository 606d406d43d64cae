/*
 * Swaps a new SleepTimerFragment into the container under "FragmentSleepTimer" with a back-stack
 * entry, so the fragment's pop on Set or Skip returns to the previous screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SleepTimerFragment in the main container. */
public final class SleepTimerNavigator extends BaseNavigator {
    public static final SleepTimerNavigator INSTANCE = new SleepTimerNavigator();

    public final void show(FragmentManager fragmentManager) {
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), new SleepTimerFragment(), "FragmentSleepTimer")
                .addToBackStack("FragmentSleepTimer")
                .commit();
    }
}
