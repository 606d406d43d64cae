/*
 * Binds one Bible book tile: a container, the title text and the passed icon. inflate builds the
 * tree detached and calls bind, which checks each id in turn and throws a NullPointerException
 * naming the first missing one, so a built binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

/** Holds the views of item_bible_book: one book tile (BibleBookAdapter). */
public final class ItemBibleBookBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout itemBibleBookContainer;
    public final MaterialTextView itemBibleBookTitle;
    public final AppCompatImageView itemBibleBookPassedIcon;

    public ItemBibleBookBinding(ConstraintLayout rootView, ConstraintLayout itemBibleBookContainer, MaterialTextView itemBibleBookTitle, AppCompatImageView itemBibleBookPassedIcon) {
        this.rootView = rootView;
        this.itemBibleBookContainer = itemBibleBookContainer;
        this.itemBibleBookTitle = itemBibleBookTitle;
        this.itemBibleBookPassedIcon = itemBibleBookPassedIcon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBibleBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it supply layout params; parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_bible_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBibleBookBinding bind(View rootView) {
        ConstraintLayout itemBibleBookContainer = rootView.findViewById(R.id.item_bible_book_container);
        if (itemBibleBookContainer == null) {
            // getResourceName turns the id into its full resource name for the message; an id the
            // resources do not know would throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_bible_book_container)));
        }
        MaterialTextView itemBibleBookTitle = rootView.findViewById(R.id.item_bible_book_title);
        if (itemBibleBookTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_bible_book_title)));
        }
        AppCompatImageView itemBibleBookPassedIcon = rootView.findViewById(R.id.item_bible_book_passed_icon);
        if (itemBibleBookPassedIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_bible_book_passed_icon)));
        }
        // The cast needs a ConstraintLayout root; any other root class throws ClassCastException,
        // and only after all three checks have passed.
        return new ItemBibleBookBinding((ConstraintLayout) rootView, itemBibleBookContainer, itemBibleBookTitle, itemBibleBookPassedIcon);
    }
}
