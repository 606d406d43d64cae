package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetec.app.R;
import com.jalvetec.app.views.GradientStrokeContainer;

/** Holds the views of fragment_bible_reading: book and chapter names, verses, chapter arrows, play/pause, share and journal buttons (BibleReadingFragment). */
public final class FragmentBibleReadingBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView closeButton;
    public final TextView bookName;
    public final TextView chapterName;
    public final RecyclerView verseList;
    public final AppCompatImageView prevChapter;
    public final AppCompatImageView nextChapter;
    public final AppCompatImageButton playPauseButton;
    public final ShareButtons shareButtons;

    /** The share and journal buttons row (included layout). */
    public static final class ShareButtons {
        public final LinearLayout buttonsContainer;
        public final GradientStrokeContainer shareButtonContainer;
        public final View shareButton;
        public final GradientStrokeContainer journalButtonContainer;
        public final View journalButton;

        ShareButtons(View root) {
            buttonsContainer = require(root, R.id.bible_reading_buttons_container);
            shareButtonContainer = require(root, R.id.bible_reading_share_button_container);
            shareButton = require(root, R.id.bible_reading_share_button);
            journalButtonContainer = require(root, R.id.bible_reading_journal_button_container);
            journalButton = require(root, R.id.bible_reading_journal_button);
        }
    }

    private FragmentBibleReadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        closeButton = require(rootView, R.id.bible_reading_close_button);
        bookName = require(rootView, R.id.bible_reading_book_name);
        chapterName = require(rootView, R.id.bible_reading_chapter_name);
        verseList = require(rootView, R.id.bible_reading_verse_list);
        prevChapter = require(rootView, R.id.bible_reading_prev_chapter);
        nextChapter = require(rootView, R.id.bible_reading_next_chapter);
        playPauseButton = require(rootView, R.id.bible_reading_play_pause_button);
        shareButtons = new ShareButtons(rootView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBibleReadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bible_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBibleReadingBinding bind(View rootView) {
        return new FragmentBibleReadingBinding((LinearLayout) rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
