package unnamed;

import android.view.View;

/**
 * Base of the player screens (FragmentMeditationPlayer, DwellPlayerFragment). BottomMenuSyncCallbacks
 * tracks the one that is shown and adds its height to the bottom menu's.
 */
public abstract class PlayerControls extends BaseScreenFragment {
    public int getPlayerHeight() {
        View view = getView();
        return view != null ? view.getHeight() : 0;
    }
}
