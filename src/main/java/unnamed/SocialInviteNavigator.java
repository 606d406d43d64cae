package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SocialInviteFragment (not written yet) in the main container. */
public final class SocialInviteNavigator extends BaseNavigator {
    public static final SocialInviteNavigator INSTANCE = new SocialInviteNavigator();

    public final void show(FragmentManager fragmentManager, Long inviteId, AnalyticsSection analyticsSection) {
        // opens SocialInviteFragment: joined when that screen comes into the build
    }
}
