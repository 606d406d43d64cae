/*
 * Writes and reads the note-to-emotion links through Room's blocking APIs on the given database.
 * insert writes all links in one transaction, deleteByNoteId removes every link of one note, and
 * getByNoteId joins the links with mood_checker_emotion to return full Emotion2 rows.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao (table note_emotion_join).
 */
public final class NoteRemoteEmotionJoinDaoImpl implements NoteRemoteEmotionJoin.NoteRemoteEmotionJoinDao {
  public final RoomDatabase __db;

  public NoteRemoteEmotionJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(final NoteRemoteEmotionJoin... joins) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls all of them back; an empty argument list commits nothing.
    __db.beginTransaction();
    try {
      for (NoteRemoteEmotionJoin join : joins) {
        // OR REPLACE makes a row that clashes with an existing key replace that row instead of
        // failing the batch.
        SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `note_emotion_join` (`note_remote_id`,`emotion_id`) VALUES (?,?)");
        _stmt.bindLong(1, join.getNoteRemoteId());
        _stmt.bindLong(2, join.getEmotionId());
        _stmt.executeInsert();
        try {
          _stmt.close();
        } catch (java.io.IOException ignored) {
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByNoteId(final long noteId) {
    __db.assertNotSuspendingTransaction();
    // Compiled before the transaction starts and closed only after it ends, in the finally block,
    // so it is released on failure too.
    SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM note_emotion_join WHERE note_remote_id = ?");
    _stmt.bindLong(1, noteId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  @Override
  public List<Emotion2> getByNoteId(final long noteId) {
    // There is no ORDER BY, so the emotions come back in whatever order SQLite yields.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT mood_checker_emotion.* FROM mood_checker_emotion INNER JOIN note_emotion_join ON mood_checker_emotion.id = note_emotion_join.emotion_id WHERE note_emotion_join.note_remote_id = ?", 1);
    _statement.bindLong(1, noteId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      List<Emotion2> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are looked up by name for each row; a missing column throws
        // IllegalArgumentException.
        _result.add(new Emotion2(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "value")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "orientation")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "color")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "conjunction")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "coefficient")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "duration"))));
      }
      return _result;
    } finally {
      // Runs on success and on exception; releasing returns the query object to Room's shared
      // pool, so it must not be used afterward.
      _cursor.close();
      _statement.release();
    }
  }
}
