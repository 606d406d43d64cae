package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens Day1MeditationFinishFragment (not written yet) in the main container. */
public final class Day1MeditationFinishNavigator extends BaseNavigator {
    public static final Day1MeditationFinishNavigator INSTANCE = new Day1MeditationFinishNavigator();

    public final void show(FragmentManager fragmentManager) {
        // opens Day1MeditationFinishFragment: joined when that screen comes into the build
    }
}
