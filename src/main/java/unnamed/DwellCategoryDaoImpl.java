package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvetec.app.data.dwell.db.DwellCategory;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of DwellCategory.DwellCategoryDao (table dwell_category).
 */
public final class DwellCategoryDaoImpl implements DwellCategory.DwellCategoryDao {
  public final RoomDatabase __db;

  public DwellCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object findPlaylist(final long id, final Continuation<? super DwellCategory> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dwell_category WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new Callable<DwellCategory>() {
      @Override
      public DwellCategory call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new DwellCategory(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_recently_added")) != 0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
