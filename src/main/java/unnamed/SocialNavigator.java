/*
 * Replaces the main container with the social screen for one invite type, added to the back stack
 * under a fixed tag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Opens SocialFragment in the main container. */
public final class SocialNavigator extends BaseNavigator {
    public static final SocialNavigator INSTANCE = new SocialNavigator();

    public final void show(FragmentManager fragmentManager, InviteType type) {
        SocialFragment fragment = new SocialFragment();
        Bundle arguments = new Bundle();
        // Stored as the enum's name string, so the fragment must parse it back by name; a null
        // type throws here.
        arguments.putString(SocialFragment.KEY_INVITE_TYPE, type.name());
        fragment.setArguments(arguments);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentSocial")
                .addToBackStack("FragmentSocial")
                .commit();
    }
}
