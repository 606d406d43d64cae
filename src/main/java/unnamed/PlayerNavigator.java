package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer;

/** Opens the meditation player (FragmentMeditationPlayer) and the rest player (DwellPlayerFragment). */
public final class PlayerNavigator extends BaseNavigator {
    public static final PlayerNavigator INSTANCE = new PlayerNavigator();

    static final String TAG_MEDITATION_PLAYER = "FragmentPlayer";
    static final String TAG_REST_PLAYER = "FragmentDwellPlayer";

    /** A null type leaves the player on STANDARD. */
    public final void playMeditation(FragmentManager fragmentManager, PlayerItem playerItem,
            FragmentMeditationPlayer.MeditationType type) {
        playMeditation(fragmentManager, playerItem, type, null);
    }

    /** recommendationId: the feed's recommendation that the meditation answers (reported passed at its end), or null. */
    public final void playMeditation(FragmentManager fragmentManager, PlayerItem playerItem,
            FragmentMeditationPlayer.MeditationType type, Long recommendationId) {
        FragmentMeditationPlayer fragment = FragmentMeditationPlayer.companion.newInstance(playerItem, type);
        if (recommendationId != null && fragment.getArguments() != null) {
            fragment.getArguments().putLong(FragmentMeditationPlayer.EXTRA_RECOMMENDATION_ID, recommendationId);
        }
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, TAG_MEDITATION_PLAYER)
                .addToBackStack(TAG_MEDITATION_PLAYER)
                .commit();
    }

    public final void playRest(FragmentManager fragmentManager, PlayerItem playerItem) {
        DwellPlayerFragment fragment = DwellPlayerFragment.Companion.newInstance(playerItem);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, TAG_REST_PLAYER)
                .addToBackStack(TAG_REST_PLAYER)
                .commit();
    }

    /** Brings back the meditation player already on the back stack; does nothing when none is. */
    public final void show(FragmentManager fragmentManager) {
        Fragment player = fragmentManager.findFragmentByTag(TAG_MEDITATION_PLAYER);
        if (player != null) {
            fragmentManager.popBackStack(TAG_MEDITATION_PLAYER, 0);
        }
    }
}
