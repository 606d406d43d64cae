package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.jalvetec.app.R;

/** Holds the views of fragment_bible: the category tabs and their pager (BibleFragment). */
public final class FragmentBibleBinding {
    public final LinearLayout rootView;
    public final TabLayout bibleTabLayout;
    public final ViewPager2 bibleViewPager;

    public FragmentBibleBinding(LinearLayout rootView, TabLayout bibleTabLayout, ViewPager2 bibleViewPager) {
        this.rootView = rootView;
        this.bibleTabLayout = bibleTabLayout;
        this.bibleViewPager = bibleViewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBibleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBibleBinding bind(View rootView) {
        TabLayout bibleTabLayout = rootView.findViewById(R.id.bible_tab_layout);
        if (bibleTabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_tab_layout)));
        }
        ViewPager2 bibleViewPager = rootView.findViewById(R.id.bible_view_pager);
        if (bibleViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_view_pager)));
        }
        return new FragmentBibleBinding((LinearLayout) rootView, bibleTabLayout, bibleViewPager);
    }
}
