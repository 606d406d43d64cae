/*
 * Holds the views of one day row in the bible daily plan list. inflate inflates the row without
 * attaching it, optionally adds it to the parent and then calls bind. bind looks up each of the
 * seven child views by id and stops at the first missing one with a NullPointerException that
 * names it. So a layout that drops or renames a view fails at bind, not later when the field is
 * used. The root itself is cast, not looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvetec.app.R;

/** Holds the views of item_bible_daily_plan: one day of the plan (BibleDailyPlanAdapter). */
public final class DailyPlanItemBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout bibleDailyPlanDateContainer;
    public final TextView bibleDailyPlanDate;
    public final TextView bibleDailyPlanDay;
    /**
     * A ConstraintLayout nested inside the root ConstraintLayout, holding the chapter title and
     * verse views.
     */
    public final ConstraintLayout bibleDailyPlanChapterContainer;
    public final TextView bibleDailyPlanChapterTitle;
    public final TextView bibleDailyPlanVerse;
    public final AppCompatImageView bibleDailyPlanPassedIcon;

    /**
     * Public, so a caller that already has the views can build the binding without lookups; this
     * constructor stores them as given, with no null checks.
     */
    public DailyPlanItemBinding(ConstraintLayout rootView, LinearLayout bibleDailyPlanDateContainer, TextView bibleDailyPlanDate, TextView bibleDailyPlanDay, ConstraintLayout bibleDailyPlanChapterContainer, TextView bibleDailyPlanChapterTitle, TextView bibleDailyPlanVerse, AppCompatImageView bibleDailyPlanPassedIcon) {
        this.rootView = rootView;
        this.bibleDailyPlanDateContainer = bibleDailyPlanDateContainer;
        this.bibleDailyPlanDate = bibleDailyPlanDate;
        this.bibleDailyPlanDay = bibleDailyPlanDay;
        this.bibleDailyPlanChapterContainer = bibleDailyPlanChapterContainer;
        this.bibleDailyPlanChapterTitle = bibleDailyPlanChapterTitle;
        this.bibleDailyPlanVerse = bibleDailyPlanVerse;
        this.bibleDailyPlanPassedIcon = bibleDailyPlanPassedIcon;
    }

    /**
     * The same ConstraintLayout that bind received; when inflate was called with attach false,
     * this is the view the caller adds itself.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DailyPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the row's own root, not parent, which is what bind and the cast at
        // the end need.
        View root = inflater.inflate(R.layout.item_bible_daily_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DailyPlanItemBinding bind(View rootView) {
        // Each lookup searches below rootView, so the ids must sit in this layout and not in the
        // parent it is added to.
        LinearLayout bibleDailyPlanDateContainer = rootView.findViewById(R.id.bible_daily_plan_date_container);
        if (bibleDailyPlanDateContainer == null) {
            // getResourceName turns the int id into its package:id/name form, so the message names
            // the missing view, e.g. one ending in id/bible_daily_plan_date_container.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_date_container)));
        }
        TextView bibleDailyPlanDate = rootView.findViewById(R.id.bible_daily_plan_date);
        if (bibleDailyPlanDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_date)));
        }
        TextView bibleDailyPlanDay = rootView.findViewById(R.id.bible_daily_plan_day);
        if (bibleDailyPlanDay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_day)));
        }
        ConstraintLayout bibleDailyPlanChapterContainer = rootView.findViewById(R.id.bible_daily_plan_chapter_container);
        if (bibleDailyPlanChapterContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_chapter_container)));
        }
        TextView bibleDailyPlanChapterTitle = rootView.findViewById(R.id.bible_daily_plan_chapter_title);
        if (bibleDailyPlanChapterTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_chapter_title)));
        }
        TextView bibleDailyPlanVerse = rootView.findViewById(R.id.bible_daily_plan_verse);
        if (bibleDailyPlanVerse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_verse)));
        }
        AppCompatImageView bibleDailyPlanPassedIcon = rootView.findViewById(R.id.bible_daily_plan_passed_icon);
        if (bibleDailyPlanPassedIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bible_daily_plan_passed_icon)));
        }
        // Once here, all seven child views are non-null; the root cast needs the layout's top
        // element to be a ConstraintLayout.
        return new DailyPlanItemBinding((ConstraintLayout) rootView, bibleDailyPlanDateContainer, bibleDailyPlanDate, bibleDailyPlanDay, bibleDailyPlanChapterContainer, bibleDailyPlanChapterTitle, bibleDailyPlanVerse, bibleDailyPlanPassedIcon);
    }
}
