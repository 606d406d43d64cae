/*
 * Inflates one background picker page and keeps its root frame, its source frame and its ExoPlayer
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalvetec.app.R;

/** The views of item_background_view.xml (one page of the background picker) that AutoPlayAdapter reads. */
public final class ItemBackgroundViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout source;
    public final PlayerView playerView;

    public ItemBackgroundViewBinding(FrameLayout rootView, FrameLayout source, PlayerView playerView) {
        this.rootView = rootView;
        this.source = source;
        this.playerView = playerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBackgroundViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_background_view, parent, attachToParent);
        // The root must be a FrameLayout or the cast throws; source and playerView are not
        // null-checked and stay null if the layout lacks those ids.
        return new ItemBackgroundViewBinding((FrameLayout) view, view.findViewById(R.id.source), view.findViewById(R.id.playerView));
    }
}
