package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao (table note_emotion_join). The interface declares no queries yet.
 */
public final class NoteRemoteEmotionJoinDaoImpl implements NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao {
  public final RoomDatabase __db;

  public NoteRemoteEmotionJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
