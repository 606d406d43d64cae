package unnamed;

import androidx.fragment.app.FragmentManager;

/** Deep-link entry ActivityMain uses to open the stats screen. */
public final class StatsStarter {
    private StatsStarter() {
    }

    public static void show(FragmentManager fragmentManager) {
        NavigationKt.navigateToStats(fragmentManager, "FragmentMore", false);
    }
}
