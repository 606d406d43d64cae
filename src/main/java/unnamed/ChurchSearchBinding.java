/*
 * Holds the views of the church search screen: back button, church field, show-more button,
 * results list and privacy text. inflate is the only way to build it. It inflates the layout,
 * optionally attaches it to the parent, and gives the root to the private constructor, which looks
 * each view up by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.GradientStrokeContainer;
import com.jalvetec.app.views.JalvetecEditText;

/** Holds the views of fragment_church_search (ChurchSearchFragment). */
public final class ChurchSearchBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView btnBack;
    public final JalvetecEditText etChurch;
    public final GradientStrokeContainer btnShowMore;
    public final RecyclerView rvSearchResults;
    public final TextView tvPrivacy;

    /**
     * Private, so every instance comes from inflate, with a root that is the layout's top
     * LinearLayout.
     */
    private ChurchSearchBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnBack = rootView.findViewById(R.id.btnBack);
        etChurch = rootView.findViewById(R.id.etChurch);
        btnShowMore = rootView.findViewById(R.id.btnShowMore);
        rvSearchResults = rootView.findViewById(R.id.rvSearchResults);
        tvPrivacy = rootView.findViewById(R.id.tvPrivacy);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChurchSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; addView below gives the same
        // attachment when asked for.
        View root = inflater.inflate(R.layout.fragment_church_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's top element to be a LinearLayout.
        return new ChurchSearchBinding((LinearLayout) root);
    }
}
