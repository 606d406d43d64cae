/*
 * Wraps one inflated chapter-cell layout in an object whose final fields point at its container,
 * title text and passed-state icon, so callers can reach them without repeated id lookups. inflate
 * creates the view tree and hands it to bind. bind looks up each child by id, throws a
 * NullPointerException naming the first absent id, and casts the root to ConstraintLayout. The
 * fields are set once in the constructor and never change, so one binding stays tied to one view
 * tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

/** Holds the views of item_bible_chapter: one chapter cell (ChapterAdapter). */
public final class ItemBibleChapterBinding {
    /**
     * Holds the object passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout itemBibleChapterContainer;
    public final MaterialTextView itemBibleChapterTitle;
    public final AppCompatImageView itemBibleChapterPassedIcon;

    public ItemBibleChapterBinding(ConstraintLayout rootView, ConstraintLayout itemBibleChapterContainer, MaterialTextView itemBibleChapterTitle, AppCompatImageView itemBibleChapterPassedIcon) {
        this.rootView = rootView;
        this.itemBibleChapterContainer = itemBibleChapterContainer;
        this.itemBibleChapterTitle = itemBibleChapterTitle;
        this.itemBibleChapterPassedIcon = itemBibleChapterPassedIcon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with parent but attach false lets the inflater take layout params from parent; the
     * view is then added by hand only when asked. If attachToParent is true, parent must be
     * non-null or addView throws.
     */
    public static ItemBibleChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bible_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBibleChapterBinding bind(View rootView) {
        ConstraintLayout itemBibleChapterContainer = rootView.findViewById(R.id.item_bible_chapter_container);
        if (itemBibleChapterContainer == null) {
            // getResourceName turns the numeric id into its resource name, so the message shows
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_bible_chapter_container)));
        }
        MaterialTextView itemBibleChapterTitle = rootView.findViewById(R.id.item_bible_chapter_title);
        if (itemBibleChapterTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_bible_chapter_title)));
        }
        AppCompatImageView itemBibleChapterPassedIcon = rootView.findViewById(R.id.item_bible_chapter_passed_icon);
        if (itemBibleChapterPassedIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_bible_chapter_passed_icon)));
        }
        // The cast throws ClassCastException if the given root is not a ConstraintLayout.
        return new ItemBibleChapterBinding((ConstraintLayout) rootView, itemBibleChapterContainer, itemBibleChapterTitle, itemBibleChapterPassedIcon);
    }
}
