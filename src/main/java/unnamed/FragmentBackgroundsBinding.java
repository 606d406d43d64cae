package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvetec.app.R;

/** The views of fragment_backgrounds.xml that FragmentBackgrounds reads. */
public final class FragmentBackgroundsBinding {
    public final FrameLayout rootView;
    public final ViewPager2 backgroundsRecycler;

    public FragmentBackgroundsBinding(FrameLayout rootView, ViewPager2 backgroundsRecycler) {
        this.rootView = rootView;
        this.backgroundsRecycler = backgroundsRecycler;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBackgroundsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_backgrounds, parent, attachToParent);
        return new FragmentBackgroundsBinding((FrameLayout) view, view.findViewById(R.id.backgroundsRecycler));
    }
}
