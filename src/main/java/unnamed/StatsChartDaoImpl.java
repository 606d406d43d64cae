/*
 * Runs the chart DAO's statements on the Room database through DaoStatements: batched
 * replace-inserts, deletion by date, and a LiveData query registered on stats_chart.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of StatsChart.StatsChartDao (table stats_chart). The interface declares no queries yet.
 */
public final class StatsChartDaoImpl implements StatsChart.StatsChartDao {
  public final RoomDatabase __db;

  public StatsChartDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(StatsChart... items) {
    java.util.List<Object[]> rows = DaoStatements.rows(items.length);
    for (StatsChart s : items) rows.add(new Object[]{s.getDate(), s.getOrientation(), s.getValue()});
    // INSERT OR REPLACE overwrites any row that conflicts on a unique key, so saving a period's
    // points again does not fail on duplicates.
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `stats_chart` (`date`,`orientation`,`value`) VALUES (?,?,?)", rows);
  }

  @Override
  public void deleteBefore(java.util.Date date) {
    DaoStatements.write(__db, "DELETE FROM stats_chart WHERE date < ?", date.getTime());
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<StatsChart>> observeSince(java.util.Date date) {
    // Dates are compared as getTime() milliseconds, and rows come sorted by date, then by
    // orientation.
    return DaoStatements.observe(__db, new String[]{"stats_chart"}, "SELECT * FROM stats_chart WHERE date >= ? ORDER BY date, orientation", new Object[]{date.getTime()},
        c -> new StatsChart(c.getLong(c.getColumnIndexOrThrow("date")), c.getInt(c.getColumnIndexOrThrow("orientation")), c.getDouble(c.getColumnIndexOrThrow("value"))));
  }
}
