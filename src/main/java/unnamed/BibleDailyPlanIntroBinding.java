/*
 * Typed holder for the plan intro screen's views. inflate creates the layout and passes its root
 * to bind. bind finds both lists and the continue button and throws at the first one that is
 * missing, so every field of a built binding is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvetec.app.R;

/** Holds the views of fragment_bible_daily_plan_intro: the intro pages and the start button (BibleDailyPlanIntroFragment). */
public final class BibleDailyPlanIntroBinding {
    public final LinearLayout rootView;
    public final RecyclerView bibleDailyPlanIntroList;
    public final RecyclerView bibleDailyPlanIntroIndicatorList;
    public final Button continueButton;

    public BibleDailyPlanIntroBinding(LinearLayout rootView, RecyclerView bibleDailyPlanIntroList, RecyclerView bibleDailyPlanIntroIndicatorList, Button continueButton) {
        this.rootView = rootView;
        this.bibleDailyPlanIntroList = bibleDailyPlanIntroList;
        this.bibleDailyPlanIntroIndicatorList = bibleDailyPlanIntroIndicatorList;
        this.continueButton = continueButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach false returns the layout root itself, which bind needs. The root is
     * added to the parent afterwards only when asked, and then parent must be non-null.
     */
    public static BibleDailyPlanIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bible_daily_plan_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked at once. A missing view throws a NullPointerException with the
     * resource name of that id, not a null field that would fail later.
     */
    public static BibleDailyPlanIntroBinding bind(View rootView) {
        RecyclerView bibleDailyPlanIntroList = rootView.findViewById(R.id.bible_daily_plan_intro_list);
        if (bibleDailyPlanIntroList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_intro_list)));
        }
        RecyclerView bibleDailyPlanIntroIndicatorList = rootView.findViewById(R.id.bible_daily_plan_intro_indicator_list);
        if (bibleDailyPlanIntroIndicatorList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_intro_indicator_list)));
        }
        Button continueButton = rootView.findViewById(R.id.continue_button);
        if (continueButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.continue_button)));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new BibleDailyPlanIntroBinding((LinearLayout) rootView, bibleDailyPlanIntroList, bibleDailyPlanIntroIndicatorList, continueButton);
    }
}
