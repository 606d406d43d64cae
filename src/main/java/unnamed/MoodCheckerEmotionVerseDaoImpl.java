package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao (table mood_checker_emotion_verse). The interface declares no queries yet.
 */
public final class MoodCheckerEmotionVerseDaoImpl implements MoodCheckerEmotionVerse.MoodCheckerEmotionVerseDao {
  public final RoomDatabase __db;

  public MoodCheckerEmotionVerseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
