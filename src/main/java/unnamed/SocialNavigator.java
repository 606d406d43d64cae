package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens SocialFragment (not written yet) in the main container. */
public final class SocialNavigator extends BaseNavigator {
    public static final SocialNavigator INSTANCE = new SocialNavigator();

    public final void show(FragmentManager fragmentManager, InviteType type) {
        // opens SocialFragment: joined when that screen comes into the build
    }
}
