/*
 * Inflates fragment_emotion_reading and keeps direct references to its child views, so each view
 * is looked up once rather than on every use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetec.app.R;

/** Holds the views of fragment_emotion_reading: back, feeling title, play/pause, verse list, share and journal buttons (EmotionReadingFragment). */
public final class EmotionReadingBinding {
    public final LinearLayout rootView;
    public final View backButton;
    public final TextView tvFeelingTitle;
    public final ImageButton btnPlayPause;
    public final RecyclerView emotionReadingVerseList;
    /** The share and journal buttons row, the same as the Bible reader's. */
    public final FragmentBibleReadingBinding.ShareButtons llButtonsContainer;

    /**
     * Each lookup uses findViewById, which returns null when the layout lacks that id; the share
     * button row is built from the same root.
     */
    private EmotionReadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        tvFeelingTitle = rootView.findViewById(R.id.tvFeelingTitle);
        btnPlayPause = rootView.findViewById(R.id.btnPlayPause);
        emotionReadingVerseList = rootView.findViewById(R.id.emotionReadingVerseList);
        llButtonsContainer = new FragmentBibleReadingBinding.ShareButtons(rootView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmotionReadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added to the parent by hand only when
        // asked, so the returned root is the inflated view in both cases. The cast requires the
        // layout's root to be a LinearLayout, otherwise it throws ClassCastException.
        View root = inflater.inflate(R.layout.fragment_emotion_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EmotionReadingBinding((LinearLayout) root);
    }
}
