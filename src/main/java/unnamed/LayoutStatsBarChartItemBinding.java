/*
 * Gives access to the seek bar and value text of a bar-chart item, a merge layout inflated into
 * its host. inflate requires a non-null parent, inflates into it and binds the parent, which then
 * serves as the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvetec.app.R;

import java.util.Objects;

/** Binding of layout_stats_bar_chart_item, a merge layout inflated into StatsBarChartItem. */
public final class LayoutStatsBarChartItemBinding {
    /**
     * The host view passed to bind, not a view from the layout itself.
     */
    public final View rootView;

    public final AppCompatSeekBar chartSeekBar;

    public final AppCompatTextView valueTextView;

    public LayoutStatsBarChartItemBinding(View rootView, AppCompatSeekBar chartSeekBar, AppCompatTextView valueTextView) {
        this.rootView = rootView;
        this.chartSeekBar = chartSeekBar;
        this.valueTextView = valueTextView;
    }

    public static LayoutStatsBarChartItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout needs a parent, so a null parent throws NullPointerException with the
        // message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_stats_bar_chart_item, parent);
        return LayoutStatsBarChartItemBinding.bind(parent);
    }

    public static LayoutStatsBarChartItemBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the view that failed. A missing
        // seek bar reports chartSeekBar and the text view is never searched; a found seek bar with
        // a missing text reports valueTextView.
        int id = R.id.chartSeekBar;
        AppCompatSeekBar chartSeekBar = rootView.findViewById(id);
        if (chartSeekBar != null) {
            id = R.id.valueTextView;
            AppCompatTextView valueTextView = rootView.findViewById(id);
            if (valueTextView != null) {
                return new LayoutStatsBarChartItemBinding(rootView, chartSeekBar, valueTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
