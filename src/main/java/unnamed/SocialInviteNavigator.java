/*
 * Opens the send-invite screen as a back-stack entry replacing the main container, optionally
 * passing the id of an invite it should replace, and records its analytics source.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Opens SocialInviteFragment in the main container. */
public final class SocialInviteNavigator extends BaseNavigator {
    public static final SocialInviteNavigator INSTANCE = new SocialInviteNavigator();

    public final void show(FragmentManager fragmentManager, Long inviteId, AnalyticsSection analyticsSection) {
        SocialInviteFragment fragment = new SocialInviteFragment();
        Bundle arguments = new Bundle();
        // A null id leaves the key out, which the fragment reads as a fresh invite rather than a
        // replacement.
        if (inviteId != null) {
            arguments.putLong(SocialInviteFragment.KEY_INVITE_ID, inviteId);
        }
        fragment.setArguments(arguments);
        fragment.setSourceNavigation(analyticsSection);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentSocialInvite")
                .addToBackStack("FragmentSocialInvite")
                .commit();
    }
}
