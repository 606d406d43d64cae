/*
 * Builds a TutorialSocialFragment and records the section it was opened from before the commit. It
 * then swaps the fragment into the container under "FragmentSocialIntro" with a back-stack entry,
 * so back returns to the previous screen.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens TutorialSocialFragment in the main container. */
public final class SocialIntroNavigator extends BaseNavigator {
    public static final SocialIntroNavigator INSTANCE = new SocialIntroNavigator();

    public final void show(FragmentManager fragmentManager, AnalyticsSection analyticsSection) {
        TutorialSocialFragment fragment = new TutorialSocialFragment();
        fragment.setSourceNavigation(analyticsSection);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentSocialIntro")
                .addToBackStack("FragmentSocialIntro")
                .commit();
    }
}
