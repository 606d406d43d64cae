/*
 * Implements the emotion DAO over a RoomDatabase. The one-shot lookup runs through CoroutinesRoom
 * and suspends the caller while the query runs, while insert and the two LiveData queries hand
 * their SQL and arguments to DaoStatements. Rows become Emotion2 objects by looking up columns by
 * name, so the table's column order does not matter, but each named column must exist.
 */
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
    // The statement is taken from Room's pool with one bind slot for the id, and the finally block
    // below releases it once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mood_checker_emotion WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // The false flag runs the read outside a transaction; the value the Callable returns resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<Emotion2>() {
      @Override
      public Emotion2 call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no row has that id, the result is null rather than an exception.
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
          // The cursor is closed and the statement released on every path, including the early
          // null return and a missing-column exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(Emotion2... emotions) {
    // One value array per emotion, in the same order as the column list in the SQL below.
    java.util.List<Object[]> rows = DaoStatements.rows(emotions.length);
    for (Emotion2 e : emotions) rows.add(new Object[]{e.getId(), e.getName(), e.getCategory(), e.getValue(), e.getPosition(), e.getOrientation(), e.getColor(), e.getConjunction(), e.getCoefficient(), e.getUrl(), e.getDuration()});
    // INSERT OR REPLACE means an emotion whose id already exists overwrites the old row instead of
    // failing.
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `mood_checker_emotion` (`id`,`name`,`category`,`value`,`position`,`orientation`,`color`,`conjunction`,`coefficient`,`url`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)", rows);
  }

  @Override
  public androidx.lifecycle.LiveData<java.util.List<Emotion2>> observeEmotions() {
    // Rows come back sorted by position, and read turns each row into an Emotion2.
    return DaoStatements.observe(__db, new String[]{"mood_checker_emotion"}, "SELECT * FROM mood_checker_emotion ORDER BY position", new Object[0], EmotionDaoImpl::read);
  }

  @Override
  public androidx.lifecycle.LiveData<Emotion2> observeById(long id) {
    return DaoStatements.observeFirst(__db, new String[]{"mood_checker_emotion"}, "SELECT * FROM mood_checker_emotion WHERE id = ?", new Object[]{id}, EmotionDaoImpl::read);
  }

  /**
   * Both LiveData queries share this row mapper; getColumnIndexOrThrow throws
   * IllegalArgumentException when a named column is absent.
   */
  static Emotion2 read(Cursor c) {
    return new Emotion2(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("category")),
        c.getInt(c.getColumnIndexOrThrow("value")), c.getInt(c.getColumnIndexOrThrow("position")), c.getString(c.getColumnIndexOrThrow("orientation")),
        c.getString(c.getColumnIndexOrThrow("color")), c.getString(c.getColumnIndexOrThrow("conjunction")), c.getInt(c.getColumnIndexOrThrow("coefficient")),
        c.getString(c.getColumnIndexOrThrow("url")), c.getLong(c.getColumnIndexOrThrow("duration")));
  }
}
