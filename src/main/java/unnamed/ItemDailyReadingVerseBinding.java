/*
 * Gives typed access to the verse text of one daily-reading row. inflate builds the row against
 * parent and passes it to bind, which finds the text by id and fails with a NullPointerException
 * naming that id when the layout lacks it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvetec.app.R;

/** Holds the views of item_daily_reading_verse: one row of the emotion reading list (EmotionReadingAdapter). */
public final class ItemDailyReadingVerseBinding {
    /**
     * A plain View with no cast, so any root layout type is accepted.
     */
    public final View rootView;
    public final AppCompatTextView itemEmotionReadingVerse;

    public ItemDailyReadingVerseBinding(View rootView, AppCompatTextView itemEmotionReadingVerse) {
        this.rootView = rootView;
        this.itemEmotionReadingVerse = itemEmotionReadingVerse;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated with attach false, so parent only supplies layout params; addView follows only on
     * request and then needs a non-null parent.
     */
    public static ItemDailyReadingVerseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_daily_reading_verse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailyReadingVerseBinding bind(View rootView) {
        AppCompatTextView itemEmotionReadingVerse = rootView.findViewById(R.id.itemEmotionReadingVerse);
        if (itemEmotionReadingVerse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemEmotionReadingVerse)));
        }
        return new ItemDailyReadingVerseBinding(rootView, itemEmotionReadingVerse);
    }
}
