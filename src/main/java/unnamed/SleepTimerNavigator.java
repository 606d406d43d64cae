package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SleepTimerDialog (not written yet) in the main container. */
public final class SleepTimerNavigator extends BaseNavigator {
    public static final SleepTimerNavigator INSTANCE = new SleepTimerNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens SleepTimerDialog: joined when that screen comes into the build
    }
}
