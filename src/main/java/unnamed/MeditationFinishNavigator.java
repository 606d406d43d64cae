/*
 * The singleton builds the finish screen from the played item, its type, its media id, the course
 * flags and an optional course id, and swaps it into the main container.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import com.jalvetec.app.data.player.models.PlayerItem;
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer;

/** Opens MeditationFinishFragment in the main container. */
public final class MeditationFinishNavigator extends BaseNavigator {
    public static final MeditationFinishNavigator INSTANCE = new MeditationFinishNavigator();

    public final void show(FragmentManager fragmentManager, PlayerItem playerItem, FragmentMeditationPlayer.MeditationType type, String mediaId, boolean isCourse, boolean isLast, Long courseId) {
        MeditationFinishFragment fragment = MeditationFinishFragment.Companion.newInstance(playerItem, type, mediaId, isCourse, isLast, courseId);
        // Replaces the container's fragment and records the change on the back stack under the
        // same tag.
        setupTransaction(fragmentManager.beginTransaction()).replace(getContainerId(), fragment, "FragmentMeditationFinish").addToBackStack("FragmentMeditationFinish").commit();
    }
}
