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
}
