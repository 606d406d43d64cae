/*
 * Writes and reads stats_mood_emotion rows through DaoStatements helpers on the held RoomDatabase.
 * insert turns each StatsMoodEmotion into a parameter array and runs one INSERT OR REPLACE over
 * all of them. observeByPeriod binds the period as an integer and maps each cursor row back into a
 * StatsMoodEmotion.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of StatsMoodEmotion.StatsMoodEmotionDao (table stats_mood_emotion). The interface declares no queries yet.
 */
public final class StatsMoodEmotionDaoImpl implements StatsMoodEmotion.StatsMoodEmotionDao {
  public final RoomDatabase __db;

  public StatsMoodEmotionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(StatsMoodEmotion... items) {
    java.util.List<Object[]> rows = DaoStatements.rows(items.length);
    // The array order must match the column list in the statement below: days, emotion id, value.
    for (StatsMoodEmotion s : items) rows.add(new Object[]{s.getDaysInPeriod(), s.getEmotionId(), s.getValue()});
    // OR REPLACE makes a row that clashes with an existing one on a unique constraint replace it
    // instead of failing.
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `stats_mood_emotion` (`days_in_period`,`emotion_id`,`value`) VALUES (?,?,?)", rows);
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<StatsMoodEmotion>> observeByPeriod(MoodPeriod period) {
    return DaoStatements.observe(__db, new String[]{"stats_mood_emotion"}, "SELECT * FROM stats_mood_emotion WHERE days_in_period = ? ORDER BY value DESC",
        new Object[]{new LocalDayConverter().toInteger(period)},
        c -> new StatsMoodEmotion(c.getInt(c.getColumnIndexOrThrow("days_in_period")), c.getLong(c.getColumnIndexOrThrow("emotion_id")), c.getDouble(c.getColumnIndexOrThrow("value"))));
  }
}
