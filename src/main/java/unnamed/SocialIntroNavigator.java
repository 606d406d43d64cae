package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens TutorialSocialFragment in the main container. */
public final class SocialIntroNavigator extends BaseNavigator {
    public static final SocialIntroNavigator INSTANCE = new SocialIntroNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        // opens TutorialSocialFragment: joined when that screen comes into the build
    }
}
