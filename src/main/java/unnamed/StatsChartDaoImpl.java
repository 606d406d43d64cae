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
}
