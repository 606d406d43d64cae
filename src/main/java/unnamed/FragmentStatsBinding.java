/*
 * Holds typed references to the views of the stats fragment layout so callers avoid repeated
 * lookups. inflate builds the layout from R.layout.fragment_stats, adds it to a parent when asked,
 * and passes the root to bind. bind finds each required child by id in a fixed order and builds
 * the binding, or throws with the name of the first id not found. The root itself also serves as
 * contentLayout, so both fields point to the same ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

/**
 * All fields are final and set once; bind only builds an instance after every lookup has
 * succeeded.
 */
public final class FragmentStatsBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final AppCompatImageView btnSkip;
    /**
     * Not looked up by id: bind assigns the root view here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatButton btnStatsPeriodMonth;
    @NonNull
    public final AppCompatButton btnStatsPeriodQuarter;
    @NonNull
    public final AppCompatButton btnStatsPeriodWeek;
    @NonNull
    public final RecyclerView statsRecyclerView;
    @NonNull
    public final NestedScrollView statsScrollView;
    @NonNull
    public final AppCompatButton btnStatsSuggestions;
    @NonNull
    public final LinearLayout statsSuggestionsLayout;
    /**
     * Typed as a plain View, so a view of any class under this id satisfies bind.
     */
    @NonNull
    public final View statsTabDivider;
    @NonNull
    public final LinearLayout statsTabsLayout;
    @NonNull
    public final AppCompatTextView statsTitleTextView;
    @NonNull
    public final ConstraintLayout statsToolBar;
    @NonNull
    public final AppCompatTextView statsUnsubscribedTextView;

    /**
     * Stores the views as given and checks nothing itself; only bind guarantees they are non-null.
     */
    public FragmentStatsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatImageView btnSkip, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatButton btnStatsPeriodMonth, @NonNull AppCompatButton btnStatsPeriodQuarter,
            @NonNull AppCompatButton btnStatsPeriodWeek, @NonNull RecyclerView statsRecyclerView,
            @NonNull NestedScrollView statsScrollView, @NonNull AppCompatButton btnStatsSuggestions,
            @NonNull LinearLayout statsSuggestionsLayout, @NonNull View statsTabDivider,
            @NonNull LinearLayout statsTabsLayout, @NonNull AppCompatTextView statsTitleTextView,
            @NonNull ConstraintLayout statsToolBar, @NonNull AppCompatTextView statsUnsubscribedTextView) {
        this.rootView = rootView;

        this.btnBack = btnBack;
        this.btnSkip = btnSkip;
        this.contentLayout = contentLayout;
        this.btnStatsPeriodMonth = btnStatsPeriodMonth;
        this.btnStatsPeriodQuarter = btnStatsPeriodQuarter;
        this.btnStatsPeriodWeek = btnStatsPeriodWeek;
        this.statsRecyclerView = statsRecyclerView;
        this.statsScrollView = statsScrollView;
        this.btnStatsSuggestions = btnStatsSuggestions;
        this.statsSuggestionsLayout = statsSuggestionsLayout;
        this.statsTabDivider = statsTabDivider;
        this.statsTabsLayout = statsTabsLayout;
        this.statsTitleTextView = statsTitleTextView;
        this.statsToolBar = statsToolBar;
        this.statsUnsubscribedTextView = statsUnsubscribedTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the inflater take layout params from the
        // parent while still returning the fragment root itself, which is then added by hand.
        View root = inflater.inflate(R.layout.fragment_stats, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was missing.
        int id;
        // Labelled block: any failed lookup breaks out to the error path below, so reaching the
        // return proves every lookup succeeded.
        missingId: {
            id = R.id.btnBack;
            // The result is cast to the declared type, so a view of another class under this id
            // throws ClassCastException instead of taking the missing-id path.
            AppCompatButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            AppCompatImageView btnSkip = rootView.findViewById(id);
            if (btnSkip == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind fails with ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Field names differ from resource ids here: btnStatsPeriodMonth comes from
            // statsPeriodMonthButton, and the quarter, week and suggestions buttons follow the
            // same pattern, so search by the id when editing the layout.
            id = R.id.statsPeriodMonthButton;
            AppCompatButton btnStatsPeriodMonth = rootView.findViewById(id);
            if (btnStatsPeriodMonth == null) {
                break missingId;
            }

            id = R.id.statsPeriodQuarterButton;
            AppCompatButton btnStatsPeriodQuarter = rootView.findViewById(id);
            if (btnStatsPeriodQuarter == null) {
                break missingId;
            }

            id = R.id.statsPeriodWeekButton;
            AppCompatButton btnStatsPeriodWeek = rootView.findViewById(id);
            if (btnStatsPeriodWeek == null) {
                break missingId;
            }

            id = R.id.statsRecyclerView;
            RecyclerView statsRecyclerView = rootView.findViewById(id);
            if (statsRecyclerView == null) {
                break missingId;
            }

            id = R.id.statsScrollView;
            NestedScrollView statsScrollView = rootView.findViewById(id);
            if (statsScrollView == null) {
                break missingId;
            }

            id = R.id.statsSuggestionsButton;
            AppCompatButton btnStatsSuggestions = rootView.findViewById(id);
            if (btnStatsSuggestions == null) {
                break missingId;
            }

            id = R.id.statsSuggestionsLinearLayout;
            LinearLayout statsSuggestionsLayout = rootView.findViewById(id);
            if (statsSuggestionsLayout == null) {
                break missingId;
            }

            id = R.id.statsTabDividerView;
            View statsTabDivider = rootView.findViewById(id);
            if (statsTabDivider == null) {
                break missingId;
            }

            id = R.id.statsTabsLinearLayout;
            LinearLayout statsTabsLayout = rootView.findViewById(id);
            if (statsTabsLayout == null) {
                break missingId;
            }

            id = R.id.statsTitleTextView;
            AppCompatTextView statsTitleTextView = rootView.findViewById(id);
            if (statsTitleTextView == null) {
                break missingId;
            }

            id = R.id.statsToolBar;
            ConstraintLayout statsToolBar = rootView.findViewById(id);
            if (statsToolBar == null) {
                break missingId;
            }

            id = R.id.statsUnsubscribedTextView;
            AppCompatTextView statsUnsubscribedTextView = rootView.findViewById(id);
            if (statsUnsubscribedTextView == null) {
                break missingId;
            }

            return new FragmentStatsBinding((ConstraintLayout) rootView, btnBack, btnSkip, contentLayout,
                    btnStatsPeriodMonth, btnStatsPeriodQuarter, btnStatsPeriodWeek, statsRecyclerView,
                    statsScrollView, btnStatsSuggestions, statsSuggestionsLayout, statsTabDivider,
                    statsTabsLayout, statsTitleTextView, statsToolBar, statsUnsubscribedTextView);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout and this binding must declare the same ids; any mismatch surfaces here at
        // bind time rather than later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
