/*
 * Typed holder for the daily plan screen's views. inflate builds the layout and hands the root to
 * bind. bind looks up each of the five views by id and fails fast when one is missing, so a built
 * binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetec.app.R;

/** Holds the views of fragment_bible_daily_plan: progress, month, Today button and the days (BibleDailyPlanFragment). */
public final class BibleDailyPlanBinding {
    public final LinearLayout rootView;
    public final TextView bibleDailyPlanMonth;
    public final ProgressBar bibleDailyPlanProgress;
    public final TextView bibleDailyPlanMaxProgressLabel;
    public final Button bibleDailyPlanTodayButton;
    public final RecyclerView bibleDailyPlanList;

    public BibleDailyPlanBinding(LinearLayout rootView, TextView bibleDailyPlanMonth, ProgressBar bibleDailyPlanProgress, TextView bibleDailyPlanMaxProgressLabel, Button bibleDailyPlanTodayButton, RecyclerView bibleDailyPlanList) {
        this.rootView = rootView;
        this.bibleDailyPlanMonth = bibleDailyPlanMonth;
        this.bibleDailyPlanProgress = bibleDailyPlanProgress;
        this.bibleDailyPlanMaxProgressLabel = bibleDailyPlanMaxProgressLabel;
        this.bibleDailyPlanTodayButton = bibleDailyPlanTodayButton;
        this.bibleDailyPlanList = bibleDailyPlanList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attach set to false, so the inflater returns the layout's
     * own root and not the parent; bind relies on that.
     */
    public static BibleDailyPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bible_daily_plan, parent, false);
        if (attachToParent) {
            // The layout is added to the parent by hand only when requested; with attachToParent
            // true the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order. The first missing one throws a NullPointerException
     * whose message names its resource, for example the month label when bible_daily_plan_month is
     * absent.
     */
    public static BibleDailyPlanBinding bind(View rootView) {
        TextView bibleDailyPlanMonth = rootView.findViewById(R.id.bible_daily_plan_month);
        if (bibleDailyPlanMonth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_month)));
        }
        ProgressBar bibleDailyPlanProgress = rootView.findViewById(R.id.bible_daily_plan_progress);
        if (bibleDailyPlanProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_progress)));
        }
        TextView bibleDailyPlanMaxProgressLabel = rootView.findViewById(R.id.bible_daily_plan_max_progress_label);
        if (bibleDailyPlanMaxProgressLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_max_progress_label)));
        }
        Button bibleDailyPlanTodayButton = rootView.findViewById(R.id.bible_daily_plan_today_button);
        if (bibleDailyPlanTodayButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_today_button)));
        }
        RecyclerView bibleDailyPlanList = rootView.findViewById(R.id.bible_daily_plan_list);
        if (bibleDailyPlanList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_list)));
        }
        // The cast needs the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new BibleDailyPlanBinding((LinearLayout) rootView, bibleDailyPlanMonth, bibleDailyPlanProgress, bibleDailyPlanMaxProgressLabel, bibleDailyPlanTodayButton, bibleDailyPlanList);
    }
}
