/*
 * Supplies a RecyclerView with rows of (label, value) pairs for picking a reminder time.
 * rebuildItems fills items from one builder chosen by timeType and puts one empty row valued -3 at
 * each end. The constructor and setSelectedHours both run rebuildItems, and setSelectedHours then
 * calls notifyDataSetChanged so bound rows refresh. Each ValueViewHolder shows a pair's label,
 * keeps its value as a view tag and applies the adapter's vertical paddings. indexOfValue and
 * getValueAt translate between labels, positions and values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.List;

public final class ReminderTimeAdapter extends RecyclerView.Adapter<ReminderTimeAdapter.ValueViewHolder> {
    /**
     * Picks which builder rebuildItems uses and stays fixed for the adapter's life.
     */
    public final ReminderTimeType timeType;
    /**
     * Applied by bind as the top and bottom padding of every row, truncated to int.
     */
    public final float topPadding;
    public final float bottomPadding;
    /**
     * Rows in display order, padding rows included; rebuildItems refills this list in place and
     * never reassigns it.
     */
    public final List<Pair<String, Integer>> items;
    /**
     * Hours on a 24-hour scale, read by the time-format and hour builders. When it is empty those
     * builders list every option.
     */
    public final List<Integer> selectedHours;

    public ReminderTimeAdapter(ReminderTimeType type, float topPadding, float bottomPadding) {
        Intrinsics.checkNotNullParameter(type, "type");
        timeType = type;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        items = new ArrayList<Pair<String, Integer>>();
        selectedHours = new ArrayList<Integer>();
        rebuildItems();
    }

    /**
     * Copies the given hours into the adapter's own list, so later changes to the caller's list
     * have no effect until this is called again.
     */
    public final void setSelectedHours(List<Integer> hours) {
        Intrinsics.checkNotNullParameter(hours, "hours");
        selectedHours.clear();
        selectedHours.addAll(hours);
        rebuildItems();
        notifyDataSetChanged();
    }

    /**
     * Returns the position of the first row whose label equals value, or -1 if there is none. An
     * empty string matches the leading padding row and yields 0.
     */
    public final int indexOfValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        int index = 0;
        for (Pair<String, Integer> item : items) {
            if (Intrinsics.areEqual(item.getFirst(), value)) {
                return index;
            }
            index += 1;
        }

        return -1;
    }

    /**
     * Any negative index, such as the -1 from indexOfValue, returns -1. A padding row returns -3.
     */
    public final int getValueAt(int index) {
        return (index >= 0) ? items.get(index).getSecond() : -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = UiExtensionsKt.inflate(parent, R.layout.item_time_value, false);
        return new ValueViewHolder(view);
    }

    /**
     * The row count is the builder's size plus two; for Minutes that is 12 + 2 = 14.
     */
    public final void rebuildItems() {
        items.clear();
        // empty placeholder rows before and after the values
        items.add(new Pair<String, Integer>("", -3));

        List<Pair<String, Integer>> items2;
        // Both minute types share the 5-minute list. The default branch runs only for a constant
        // with no case here.
        switch (timeType) {
            case HoursForSleepTimer:
                items2 = buildSleepHourItems();
                break;
            case TimeFormat:
                items2 = buildTimeFormatItems();
                break;
            case Hours:
                items2 = buildHourItems();
                break;
            case Minutes:
            case MinutesForSleepTimer:
                items2 = buildMinuteItems();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        items.addAll(items2);

        items.add(new Pair<String, Integer>("", -3));
    }

    /**
     * With hours selected, a.m. is listed only if some selected hour is 0-11, and p.m. only if
     * some hour is 12-23. For example, [9, 14] gives both and [15] gives p.m. only. The values -1
     * and -2 cannot clash with any hour or minute value.
     */
    public final List<Pair<String, Integer>> buildTimeFormatItems() {
        boolean isMorning;
        boolean isAfternoon;

        if (selectedHours.isEmpty()) {
            isMorning = true;
            isAfternoon = true;
        } else {
            isMorning = false;
            isAfternoon = false;
            // Only 0 to 23 are tested, so a selection holding only out-of-range hours such as [24]
            // yields no rows.
            for (int i = 0; i <= 23; i++) {
                if (!selectedHours.contains(i)) {
                    continue;
                }

                if (i < 12)
                    isMorning = true;
                else
                    isAfternoon = true;
            }
        }

        String am = "a.m.";
        String pm = "p.m.";
        int amIndex = -1;
        int pmIndex = -2;
        List<Pair<String, Integer>> items2;
        if (selectedHours.isEmpty()) {
            items2 = CollectionsKt.listOf(
                    new Pair<String, Integer>(am, amIndex),
                    new Pair<String, Integer>(pm, pmIndex)
            );
        } else {
            items2 = new ArrayList<Pair<String, Integer>>();
            if (isMorning)
                items2.add(new Pair<String, Integer>(am, amIndex));
            if (isAfternoon)
                items2.add(new Pair<String, Integer>(pm, pmIndex));
        }

        return items2;
    }

    /**
     * With no selection, lists 12, 1, ..., 11, where 12 has the value 0. With a selection, rows
     * follow selectedHours' order and are not deduplicated: [1, 13] gives two rows "1", each
     * valued 1.
     */
    public final List<Pair<String, Integer>> buildHourItems() {
        List<Pair<String, Integer>> items2 = new ArrayList<Pair<String, Integer>>();
        if (selectedHours.isEmpty()) {
            items2.add(new Pair<String, Integer>("12", 0));
            for (int i = 1; i <= 11; i++) {
                items2.add(new Pair<String, Integer>(i + "", i));
            }
        } else {
            // map 24-hour values to 12-hour labels; 0 and 12 are shown as "12"
            for (Integer hour : selectedHours) {
                if ((1 <= hour) && (hour <= 11)) {
                    items2.add(new Pair<String, Integer>(hour + "", hour));
                    continue;
                }

                int hour12 = hour - 12;
                if ((1 <= hour12) && (hour12 <= 11)) {
                    items2.add(new Pair<String, Integer>(hour12 + "", hour12));
                    continue;
                }

                // A value none of the three tests match, such as 24 or -1, adds no row.
                if ((hour == 0) || (hour == 12)) {
                    items2.add(new Pair<String, Integer>("12", 0));
                    continue;
                }
            }
        }
        return items2;
    }

    /**
     * Thirteen rows, 0 through 12, each labelled with its own value; selectedHours is ignored.
     */
    public final List<Pair<String, Integer>> buildSleepHourItems() {
        List<Pair<String, Integer>> items2 = new ArrayList<Pair<String, Integer>>();
        for (int i = 0; i <= 12; i++) {
            items2.add(new Pair<String, Integer>(i + "", i));
        }
        return items2;
    }

    public final List<Pair<String, Integer>> buildMinuteItems() {
        List<Pair<String, Integer>> items2 = new ArrayList<Pair<String, Integer>>();
        // Steps from 0 to 55 by 5, giving 12 rows; single digits get a leading zero, so 5 becomes
        // "05".
        for (int i : RangesKt.step(new IntRange(0, 55), 5)) {
            String caption = (i >= 10) ? (i + "") : "0" + i;
            items2.add(new Pair<String, Integer>(caption, i));
        }
        return items2;
    }

    /**
     * Holds one row's text view; as an inner class it reads the adapter's padding fields.
     */
    public final class ValueViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView valueTextView;

        public ValueViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            valueTextView = view.findViewById(R.id.value);
        }

        public final void bind(Pair<String, Integer> value) {
            Intrinsics.checkNotNullParameter(value, "value");

            TextView tvValue = valueTextView;
            Intrinsics.checkNotNullExpressionValue(tvValue, "valueTextView");
            tvValue.setText(value.getFirst());

            // Keeps the numeric value as a tag keyed by a resource id, so it can be read later
            // from the view alone.
            this.valueTextView.setTag(R.string.reminder_item_value_tag, value.getSecond());
            // Float paddings are truncated toward zero, so 12.7f becomes 12; left and right
            // padding are set to 0.
            valueTextView.setPadding(0, (int) topPadding, 0, (int) bottomPadding);
        }
    }
}
