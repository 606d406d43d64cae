package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao (table mood_checker_emotion_verse_join). The interface declares no queries yet.
 */
public final class MoodCheckerEmotionVerseJoinDaoImpl implements MoodCheckerEmotionVerseJoin.MoodCheckerEmotionVerseJoinDao {
  public final RoomDatabase __db;

  public MoodCheckerEmotionVerseJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
