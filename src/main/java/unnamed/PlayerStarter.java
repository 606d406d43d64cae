package unnamed;

import androidx.fragment.app.FragmentManager;

/** Deep-link entry ActivityMain uses to open the player screen. */
public final class PlayerStarter {
    private PlayerStarter() {
    }

    public static void show(FragmentManager fragmentManager) {
        PlayerNavigator.INSTANCE.show(fragmentManager);
    }
}
