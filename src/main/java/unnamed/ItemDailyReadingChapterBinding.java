/*
 * Gives typed access to the single title text of a daily-reading chapter row. inflate builds the
 * row and passes it to bind, which looks up the title by id and throws a NullPointerException
 * naming the id if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvetec.app.R;

/** Holds the views of item_daily_reading_chapter: one row of the emotion reading list (EmotionReadingAdapter). */
public final class ItemDailyReadingChapterBinding {
    /**
     * Kept as a plain View, so bind accepts any root layout type and does no cast.
     */
    public final View rootView;
    public final AppCompatTextView itemEmotionReadingChapterTitle;

    public ItemDailyReadingChapterBinding(View rootView, AppCompatTextView itemEmotionReadingChapterTitle) {
        this.rootView = rootView;
        this.itemEmotionReadingChapterTitle = itemEmotionReadingChapterTitle;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The root is attached to parent only when attachToParent is true, and a null parent then
     * fails at addView.
     */
    public static ItemDailyReadingChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_daily_reading_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailyReadingChapterBinding bind(View rootView) {
        AppCompatTextView itemEmotionReadingChapterTitle = rootView.findViewById(R.id.itemEmotionReadingChapterTitle);
        if (itemEmotionReadingChapterTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemEmotionReadingChapterTitle)));
        }
        return new ItemDailyReadingChapterBinding(rootView, itemEmotionReadingChapterTitle);
    }
}
