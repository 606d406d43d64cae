package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SocialAcceptFragment (not written yet) in the main container. */
public final class SocialAcceptNavigator extends BaseNavigator {
    public static final SocialAcceptNavigator INSTANCE = new SocialAcceptNavigator();

    public final void show(FragmentManager fragmentManager, long inviteId) {
        // opens SocialAcceptFragment: joined when that screen comes into the build
    }
}
