/*
 * Shows daily reading plan entries in a RecyclerView, one row per day, and passes a tapped row's
 * plan to the listener given at construction. Rows are diffed and given stable IDs by the date's
 * epoch milliseconds, so each date should appear once in a submitted list. Every view holder
 * shares the adapter's two UTC date formatters when binding. A holder wires its click listener
 * once when created and looks up the item only at click time, while bind resets text, today
 * highlighting and the passed icon on every reuse.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class BibleDailyPlanAdapter
    extends BaseListAdapter<BibleDailyPlan, BibleDailyPlanAdapter.DailyPlanViewHolder> {

    public final Function1<BibleDailyPlan, Unit> selectListener;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat weekdayFormat;
    public static final Companion companion = new Companion(null);
    /**
     * Two entries are the same item when their dates hold the same millisecond value; equals then
     * decides whether the row must be rebound.
     */
    public static final DiffUtil.ItemCallback<BibleDailyPlan> diffCallback = (DiffUtil.ItemCallback<BibleDailyPlan>)(new DiffUtil.ItemCallback<BibleDailyPlan>() {
        @Override
        public boolean areItemsTheSame(BibleDailyPlan oldItem, BibleDailyPlan newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getDate().getTime() == newItem.getDate().getTime();
        }

        @Override
        public boolean areContentsTheSame(BibleDailyPlan oldItem, BibleDailyPlan newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    });

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * selectListener receives the plan of a tapped row and is skipped when the row's position is
     * no longer known.
     */
    public BibleDailyPlanAdapter(Function1<? super BibleDailyPlan, Unit> selectListener) {
        super(diffCallback);
        this.selectListener = (Function1<BibleDailyPlan, Unit>) selectListener;
        // Day of month without padding, e.g. 5; formatting in UTC means a date at 00:30 UTC prints
        // as that day even on a device set hours behind UTC.
        SimpleDateFormat dayFormat = (SimpleDateFormat)(new SimpleDateFormat("d", Locale.getDefault()));
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Unit unit = Unit.INSTANCE;
        this.dayFormat = dayFormat;
        // Abbreviated weekday name in the locale current at construction, also in UTC so it agrees
        // with the day number.
        SimpleDateFormat weekdayFormat = (SimpleDateFormat)(new SimpleDateFormat("EEE", Locale.getDefault()));
        weekdayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.weekdayFormat = weekdayFormat;
        // Stable IDs come from getItemId and keep views tied to the same date across list updates.
        this.setHasStableIds(true);
    }

    /**
     * Public access to the item at a position in the current list.
     */
    public final BibleDailyPlan getItemAt(final int position) {
        return this.getItem(position);
    }

    @Override
    public long getItemId(final int position) {
        // Matches areItemsTheSame, so two entries with equal dates would share an ID.
        return this.getItem(position).getDate().getTime();
    }

    @Override
    public BibleDailyPlanAdapter.DailyPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row gets parent's layout parameters but is not attached, since RecyclerView attaches
        // it itself.
        DailyPlanItemBinding binding = DailyPlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemBibleDailyPlanBindin\u2026.context), parent, false)");
        return new DailyPlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DailyPlanViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final BibleDailyPlan item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    /**
     * Inner class so it can read the adapter's formatters, current list and listener.
     */
    public final class DailyPlanViewHolder extends RecyclerView.ViewHolder {
        public final DailyPlanItemBinding binding;
        public final ConstraintLayout chapterContainer;

        public DailyPlanViewHolder(final DailyPlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ConstraintLayout container = binding.bibleDailyPlanChapterContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.bibleDailyPlanChapterContainer");
            this.chapterContainer = container;
            // Set once per holder; the item is resolved when tapped, so a recycled holder reports
            // what it currently shows.
            this.chapterContainer.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    BibleDailyPlanAdapter.DailyPlanViewHolder holder = BibleDailyPlanAdapter.DailyPlanViewHolder.this;
                    // NO_POSITION appears while the row is being removed or the list is
                    // recalculating; the tap is then dropped.
                    final int position = holder.getAdapterPosition();
                    final BibleDailyPlan plan = position == RecyclerView.NO_POSITION ? null : BibleDailyPlanAdapter.this.getItem(position);
                    if (plan != null) {
                        final Function1<BibleDailyPlan, Unit> listener = BibleDailyPlanAdapter.this.selectListener;
                        listener.invoke(plan);
                    }
                }
            }));
        }

        public final void bind(BibleDailyPlan item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = this.binding.bibleDailyPlanDate;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.bibleDailyPlanDate");
            textView.setText((CharSequence)BibleDailyPlanAdapter.this.dayFormat.format(item.getDate()));
            textView = this.binding.bibleDailyPlanDay;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.bibleDailyPlanDay");
            textView.setText((CharSequence)BibleDailyPlanAdapter.this.weekdayFormat.format(item.getDate()));
            textView = this.binding.bibleDailyPlanChapterTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.bibleDailyPlanChapterTitle");
            textView.setText((CharSequence)item.getChapterTitle());
            textView = this.binding.bibleDailyPlanVerse;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.bibleDailyPlanVerse");
            textView.setText((CharSequence)item.getVerse());
            ViewGroup container = this.binding.bibleDailyPlanChapterContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.bibleDailyPlanChapterContainer");
            // Only today's entry gets the selected state.
            container.setSelected(item.isToday());
            // Both branches are needed because holders are reused: without clearing the
            // background, a row that once showed today would keep the highlight for another date.
            if (item.isToday()) {
                this.binding.bibleDailyPlanDateContainer.setBackgroundResource(R.drawable.bg_bible_daily_plan_today_date);
            } else {
                LinearLayout dateContainer = this.binding.bibleDailyPlanDateContainer;
                Intrinsics.checkNotNullExpressionValue(dateContainer, "binding.bibleDailyPlanDateContainer");
                dateContainer.setBackground(null);
            }

            AppCompatImageView passedIcon = this.binding.bibleDailyPlanPassedIcon;
            Intrinsics.checkNotNullExpressionValue(passedIcon, "binding.bibleDailyPlanPassedIcon");
            // Icon visibility follows isPassed on every bind.
            UiExtensionsKt.setVisible(passedIcon, item.isPassed());
        }
    }
}
