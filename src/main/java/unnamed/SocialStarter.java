package unnamed;

import androidx.fragment.app.FragmentManager;

/** Deep-link entry ActivityMain uses to open the social screen. */
public final class SocialStarter {
    private SocialStarter() {
    }

    public static void show(FragmentManager fragmentManager) {
        NavigationKt.navigateToSocialIntro(fragmentManager, AnalyticsSection.SOCIAL_INTRO);
    }
}
