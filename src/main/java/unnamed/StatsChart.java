/*
 * One stored chart point (a date in epoch milliseconds, an orientation and a value), plus the DAO
 * contract for writing points, pruning older ones and observing those from a date on.
 */
package unnamed;

/**
 * One row of table stats_chart.
 */
public final class StatsChart {
    private final long date;
    private final int orientation;
    private final double value;

    public StatsChart(long date, int orientation, double value) {
        this.date = date;
        this.orientation = orientation;
        this.value = value;
    }

    public final long getDate() {
        return date;
    }

    public final int getOrientation() {
        return orientation;
    }

    public final double getValue() {
        return value;
    }

    public interface StatsChartDao {
        void insert(StatsChart... items);
        void deleteBefore(java.util.Date date);
        androidx.lifecycle.LiveData<java.util.List<StatsChart>> observeSince(java.util.Date date);

    }
}
