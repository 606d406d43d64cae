/*
 * Inflates fragment_player and keeps its two views; the layout's root is itself the
 * AudioPlayerLayout, so that one object is both the player field and the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.player.AudioPlayerLayout;

/** View binding for the fragment_player layout (the player screens' AudioPlayerLayout). */
public final class FragmentPlayerBinding {
    public final AudioPlayerLayout audioPlayer;
    public final TextView tvAdditionalDescription;

    public FragmentPlayerBinding(AudioPlayerLayout audioPlayer, TextView tvAdditionalDescription) {
        this.audioPlayer = audioPlayer;
        this.tvAdditionalDescription = tvAdditionalDescription;
    }

    public static FragmentPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater take layout params from it; parent
        // must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Nothing is null-checked: tvAdditionalDescription is null if the layout lacks that id,
        // and a root of another class throws ClassCastException.
        return new FragmentPlayerBinding((AudioPlayerLayout) root, (TextView) root.findViewById(R.id.tvAdditionalDescription));
    }

    public AudioPlayerLayout getRoot() {
        return audioPlayer;
    }
}
