package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of Emotion2.EmotionDao (table mood_checker_emotion). The interface declares no queries yet.
 */
public final class EmotionDaoImpl implements Emotion2.EmotionDao {
  public final RoomDatabase __db;

  public EmotionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
