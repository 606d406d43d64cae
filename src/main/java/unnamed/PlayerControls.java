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

    public void hidePlayer() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void showPlayer() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
