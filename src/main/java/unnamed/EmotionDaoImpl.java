package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of Emotion2.EmotionDao (table mood_checker_emotion).
 */
public final class EmotionDaoImpl implements Emotion2.EmotionDao {
  public final RoomDatabase __db;

  public EmotionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getMeditationSession(final long id, final Continuation<? super Emotion2> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mood_checker_emotion WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Emotion2>() {
      @Override
      public Emotion2 call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new Emotion2(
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
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "duration")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
