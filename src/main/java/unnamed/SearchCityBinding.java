/*
 * Holds typed references to the views of the city search layout, built from
 * R.layout.fragment_search_city. inflate creates the layout detached, optionally adds it to the
 * parent, and delegates to bind. bind looks up six children by their searchCity-prefixed IDs and
 * either returns the binding or throws, naming the first absent ID. Field names drop that prefix;
 * for example, closeIcon comes from searchCityCloseIcon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;
import com.jalvetec.app.views.JalvetecEditText;

public final class SearchCityBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView closeIcon;

    public final JalvetecEditText searchEdit;

    public final Guideline endGuideline;

    public final AppCompatImageView googleLogo;

    public final RecyclerView results;

    public final Guideline startGuideline;

    /**
     * Assigns references without checks; bind is the path that ensures each one is non-null.
     */
    public SearchCityBinding(ConstraintLayout rootView, AppCompatImageView closeIcon,
                              JalvetecEditText searchEdit, Guideline endGuideline,
                              AppCompatImageView googleLogo, RecyclerView results,
                              Guideline startGuideline) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.searchEdit = searchEdit;
        this.endGuideline = endGuideline;
        this.googleLogo = googleLogo;
        this.results = results;
        this.startGuideline = startGuideline;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root rather than parent.
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_search_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchCityBinding bind(View rootView) {
        int id;
        // A failed lookup breaks here to the throw, with id still holding the ID just tried. On
        // success, the method returns from inside the block.
        missingId: {
            id = R.id.searchCityCloseIcon;
            AppCompatImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.searchCityEdit;
            JalvetecEditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.searchCityEndGuideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.searchCityGoogleLogo;
            AppCompatImageView googleLogo = rootView.findViewById(id);
            if (googleLogo == null) {
                break missingId;
            }

            id = R.id.searchCityResults;
            RecyclerView results = rootView.findViewById(id);
            if (results == null) {
                break missingId;
            }

            id = R.id.searchCityStartGuideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other class fails this cast with a
            // ClassCastException rather than the missing-view error.
            return new SearchCityBinding((ConstraintLayout) rootView, closeIcon, searchEdit, endGuideline,
                    googleLogo, results, startGuideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
