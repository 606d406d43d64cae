package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetec.app.R;

/** Holds the views of fragment_bible_testament_books: the sections of a testament (BibleTestamentBooksFragment). */
public final class FragmentBibleTestamentBooksBinding {
    public final FrameLayout rootView;
    public final RecyclerView bibleTestamentBooksRecyclerView;

    public FragmentBibleTestamentBooksBinding(FrameLayout rootView, RecyclerView bibleTestamentBooksRecyclerView) {
        this.rootView = rootView;
        this.bibleTestamentBooksRecyclerView = bibleTestamentBooksRecyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBibleTestamentBooksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bible_testament_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBibleTestamentBooksBinding bind(View rootView) {
        RecyclerView bibleTestamentBooksRecyclerView = rootView.findViewById(R.id.bible_testament_books_recycler_view);
        if (bibleTestamentBooksRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_testament_books_recycler_view)));
        }
        return new FragmentBibleTestamentBooksBinding((FrameLayout) rootView, bibleTestamentBooksRecyclerView);
    }
}
