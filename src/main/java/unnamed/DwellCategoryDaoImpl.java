/*
 * Reads and writes dwell_category rows through Room. insertAll stores a list of categories in one
 * transaction with a prebuilt insert-or-replace statement. findPlaylist loads one category by id
 * as a suspend call and returns null when no row matches. Categories map to the id, position,
 * title and is_recently_added columns, with the flag kept as 1 or 0.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvetec.app.data.dwell.db.DwellCategory;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of DwellCategory.DwellCategoryDao (table dwell_category).
 */
public final class DwellCategoryDaoImpl implements DwellCategory.DwellCategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DwellCategory> __insertionAdapterOfDwellCategory;

  public DwellCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDwellCategory = new EntityInsertionAdapter<DwellCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dwell_category` (`id`,`position`,`title`,`is_recently_added`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DwellCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        // A null title is stored as SQL NULL, and getString returns null for it when the row is
        // read back.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // Stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(4, value.isRecentlyAdded() ? 1 : 0);
      }
    };
  }

  @Override
  public void insertAll(final java.util.List<DwellCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any category fails to insert, the transaction ends without success and none of the list
      // is kept.
      __insertionAdapterOfDwellCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findPlaylist(final long id, final Continuation<? super DwellCategory> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dwell_category WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Runs through Room's coroutine support outside a transaction; the caller suspends until the
    // Callable returns.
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
          // The statement is acquired for each call, so it is released after its single run,
          // whether or not a row was found.
          _statement.release();
        }
      }
    }, continuation);
  }
}
