/*
 * Binds the single verse text of a row whose root is a FrameLayout. inflate builds the row and
 * passes it to bind. bind finds the text by id, throws a NullPointerException naming the id if it
 * is absent, and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.jalvetec.app.R;

/** Holds the views of item_verse: one verse of the reader (VerseAdapter). */
public final class ItemVerseBinding {
    public final FrameLayout rootView;
    public final TextView itemVerse;

    public ItemVerseBinding(FrameLayout rootView, TextView itemVerse) {
        this.rootView = rootView;
        this.itemVerse = itemVerse;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing attach false keeps the inflater from adding the row itself; addView runs only on
     * request and needs a non-null parent.
     */
    public static ItemVerseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_verse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVerseBinding bind(View rootView) {
        TextView itemVerse = rootView.findViewById(R.id.item_verse);
        if (itemVerse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_verse)));
        }
        return new ItemVerseBinding((FrameLayout) rootView, itemVerse);
    }
}
