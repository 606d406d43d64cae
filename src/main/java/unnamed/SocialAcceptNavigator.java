/*
 * Builds a SocialAcceptFragment for one invite id and swaps it into the container with a
 * back-stack entry, so the fragment's close pop returns to the previous screen.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Opens SocialAcceptFragment in the main container. */
public final class SocialAcceptNavigator extends BaseNavigator {
    public static final SocialAcceptNavigator INSTANCE = new SocialAcceptNavigator();

    public final void show(FragmentManager fragmentManager, long inviteId) {
        SocialAcceptFragment fragment = new SocialAcceptFragment();
        Bundle arguments = new Bundle();
        // The arguments Bundle survives fragment re-creation. The fragment reads the id with
        // requireArguments under this key.
        arguments.putLong(SocialAcceptFragment.KEY_INVITE_ID, inviteId);
        fragment.setArguments(arguments);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentSocialAccept")
                .addToBackStack("FragmentSocialAccept")
                .commit();
    }
}
