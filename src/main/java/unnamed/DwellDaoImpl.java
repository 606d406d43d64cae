/*
 * Maps `Dwell` objects to and from rows of the `dwell` SQLite table through a Room database. The
 * constructor builds reusable statement objects: a replace-insert, an ignore-insert, a delete by
 * id, a full-row update by id, and a favorite toggle. Write methods wrap those statements in a
 * begin / mark-successful / end transaction so that a failure rolls the whole batch back. Read
 * methods run `SELECT` queries and turn each row into a `Dwell` through the same 18-column
 * mapping. They return the result directly, through a coroutine continuation, or as `LiveData`
 * that reruns when its tables change.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.dwell.db.Dwell;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is created once in the constructor and reused on each call, and all of them are tied
 * to the one `RoomDatabase` passed in, so the DAO must not outlive that database.
 */
public final class DwellDaoImpl implements Dwell.DwellDao {
  /**
   * Supplies the transactions, cursors, compiled statements and invalidation tracker that every
   * method below relies on.
   */
  public final RoomDatabase __db;

  /**
   * Used by `insert`: with `OR REPLACE`, a row whose id already exists is removed and the new
   * values are written in its place, so every column is overwritten, not merged.
   */
  public final EntityInsertionAdapter<Dwell> __insertionAdapterOfDwell;

  /**
   * Used by `insertIgnoreAll`: with `OR IGNORE`, an item whose id already exists is skipped and
   * the stored row keeps its old values.
   */
  public final EntityInsertionAdapter<Dwell> __insertionAdapterOfDwell_1;

  /**
   * Binds only the id, so the other fields of the passed `Dwell` have no effect on which row is
   * deleted.
   */
  public final EntityDeletionOrUpdateAdapter<Dwell> __deletionAdapterOfDwell;

  /**
   * Rewrites all 18 columns of the row whose id matches the item; items with no matching row
   * change nothing and are not inserted.
   */
  public final EntityDeletionOrUpdateAdapter<Dwell> __updateAdapterOfDwell;

  /**
   * A single compiled statement shared across calls; `toggleFavorite` must acquire it and release
   * it after each use so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfToggleFavorite;

  public DwellDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDwell = new EntityInsertionAdapter<Dwell>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices used in `bind` (id is 1, `is_new` is
        // 18); reordering either side without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `dwell` (`id`,`title`,`author`,`narrator`,`description`,`locked`,`favorite`,`url`,`thumbnail`,`thumbnail_featured`,`player_image`,`background_image`,`duration`,`position`,`recently_added_position`,`is_chargeable`,`title_background_color`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dwell value) {
        // Nullable text fields are bound with `bindNull` when absent because `bindString` cannot
        // take null; integer fields are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getNarrator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNarrator());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read paths turn any
        // nonzero value back into true.
        final int _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getThumbnailFeatured() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailFeatured());
        }
        if (value.getPlayerImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayerImage());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundImage());
        }
        // Duration and the two position fields are widened to long for binding, but the read paths
        // fetch them back with `getInt`.
        stmt.bindLong(13, value.getDuration());
        stmt.bindLong(14, value.getPosition());
        stmt.bindLong(15, value.getRecentlyAddedPosition());
        final int _tmp_2 = value.isChargeable() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBackgroundColor());
        }
        final int _tmp_3 = value.isNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
      }
    };
    this.__insertionAdapterOfDwell_1 = new EntityInsertionAdapter<Dwell>(__db) {
      @Override
      public String createQuery() {
        // When an item is skipped because of a conflict, `insertAndReturnIdsList` reports -1 for
        // it instead of a row id.
        return "INSERT OR IGNORE INTO `dwell` (`id`,`title`,`author`,`narrator`,`description`,`locked`,`favorite`,`url`,`thumbnail`,`thumbnail_featured`,`player_image`,`background_image`,`duration`,`position`,`recently_added_position`,`is_chargeable`,`title_background_color`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dwell value) {
        // Binding is identical to the replace adapter; both must follow the same column list when
        // a field is added or removed.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getNarrator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNarrator());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getThumbnailFeatured() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailFeatured());
        }
        if (value.getPlayerImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayerImage());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundImage());
        }
        stmt.bindLong(13, value.getDuration());
        stmt.bindLong(14, value.getPosition());
        stmt.bindLong(15, value.getRecentlyAddedPosition());
        final int _tmp_2 = value.isChargeable() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBackgroundColor());
        }
        final int _tmp_3 = value.isNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
      }
    };
    this.__deletionAdapterOfDwell = new EntityDeletionOrUpdateAdapter<Dwell>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one row because it matches on id alone; a missing id deletes nothing.
        return "DELETE FROM `dwell` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dwell value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDwell = new EntityDeletionOrUpdateAdapter<Dwell>(__db) {
      @Override
      public String createQuery() {
        // Has 19 placeholders: the 18 `SET` values plus the `WHERE` id. `OR ABORT` undoes only
        // this statement on a constraint error and throws, which then rolls back the surrounding
        // transaction in `updateAll`.
        return "UPDATE OR ABORT `dwell` SET `id` = ?,`title` = ?,`author` = ?,`narrator` = ?,`description` = ?,`locked` = ?,`favorite` = ?,`url` = ?,`thumbnail` = ?,`thumbnail_featured` = ?,`player_image` = ?,`background_image` = ?,`duration` = ?,`position` = ?,`recently_added_position` = ?,`is_chargeable` = ?,`title_background_color` = ?,`is_new` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dwell value) {
        // The id is bound both here and at index 19, so the update always targets the row with the
        // item's own id and keeps that id. For example, a `Dwell` with id 7 runs `SET id = 7, ...
        // WHERE id = 7`.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getNarrator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNarrator());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp = value.getLocked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getThumbnailFeatured() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnailFeatured());
        }
        if (value.getPlayerImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlayerImage());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundImage());
        }
        stmt.bindLong(13, value.getDuration());
        stmt.bindLong(14, value.getPosition());
        stmt.bindLong(15, value.getRecentlyAddedPosition());
        final int _tmp_2 = value.isChargeable() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBackgroundColor());
        }
        final int _tmp_3 = value.isNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // Value for the `WHERE` clause, taken from the same getter as index 1.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfToggleFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The `CASE` maps 0 to 1 and 1 to 0. Because there is no `ELSE`, any other stored value,
        // including `NULL`, becomes `NULL`. An id with no row updates nothing.
        final String _query = "\n"
                + "            UPDATE dwell SET \n"
                + "                favorite = case favorite\n"
                + "                    when 0 then 1\n"
                + "                    when 1 then 0\n"
                + "                end\n"
                + "            WHERE id = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Dwell... items) {
    // Blocks this call if the thread is inside a coroutine-based Room transaction, where a
    // blocking transaction could conflict with the suspending one.
    __db.assertNotSuspendingTransaction();
    // If any item fails, the exception skips `setTransactionSuccessful`, and `endTransaction` in
    // the `finally` block rolls back every item in the vararg batch, not just the failing one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDwell.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Dwell> dwells) {
    // Has no suspending-transaction check, unlike the other writers. Whatever `insertMissing`
    // writes to this database on this thread is committed only if it returns normally; if it
    // throws, all of those writes are rolled back.
    __db.beginTransaction();
    try {
      // Receives this DAO instance, so any calls it makes back into the other methods here run
      // inside this open transaction.
      Dwell.DwellDao.DwellDaoDefaults.insertMissing(this, dwells);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnoreAll(final List<Dwell> dwells) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one entry per input item, in list order: the new row id, or -1 where the item was
      // ignored. An empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfDwell_1.insertAndReturnIdsList(dwells);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Dwell> dwells) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the update once for each element inside this single transaction, so
      // a failure in any element undoes the earlier ones too.
      __updateAdapterOfDwell.handleMultiple(dwells);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flips the favorite flag of the dwell with the given id.
  @Override
  public void toggleFavorite(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from the holder and bound before the transaction begins. It is
    // released in `finally` even when the update throws, so the holder is never left locked.
    final SupportSQLiteStatement _stmt = __preparedStmtOfToggleFavorite.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a caller cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfToggleFavorite.release(_stmt);
    }
  }

  /**
   * Runs as a Kotlin suspend function. `CoroutinesRoom.execute` runs the callable away from the
   * caller's thread and delivers the `Dwell`, or null, through `$completion`. The `Object` return
   * type follows the suspend convention, which may hand back a suspension marker instead of the
   * value.
   */
  @Override
  public Object findById(final long id, final Continuation<? super Dwell> $completion) {
    final String _sql = "SELECT * FROM dwell where id = ?";
    // Takes a pooled query object with room for one argument; it is handed back in the callable's
    // `finally` after the cursor closes, so it must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Dwell>() {
      @Override
      public Dwell call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because `SELECT *` does not fix their order; a missing
          // column throws at once instead of being read from the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final Dwell _result;
          // Only the first row is read. When the id has no row, `moveToFirst` returns false and
          // the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // `getString` returns null for a `NULL` column, matching the null bindings used on
            // insert.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpNarrator;
            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            // Any nonzero integer counts as true. For example, a stored 1 becomes true and a
            // stored 0 becomes false.
            _tmpLocked = _tmp != 0;
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final boolean _tmpChargeable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChargeable);
            _tmpChargeable = _tmp_2 != 0;
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            // Arguments must follow the parameter order of the `Dwell` constructor, which differs
            // from nothing here only because the columns are listed in the same order.
            _result = new Dwell(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpLocked,_tmpFavorite,_tmpUrl,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpBackgroundImage,_tmpDuration,_tmpPosition,_tmpRecentlyAddedPosition,_tmpChargeable,_tmpTitleBackgroundColor,_tmpIsNew);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on both success and failure paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The `LiveData` reruns the callable each time the invalidation tracker reports a change to the
   * `dwell` table, and emits null while no row has this id. Because the same bound query is reused
   * for every rerun, it is not released after each run.
   */
  @Override
  public LiveData<Dwell> observeById(final long id) {
    final String _sql = "SELECT * FROM dwell where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"dwell"}, false, new Callable<Dwell>() {
      @Override
      public Dwell call() throws Exception {
        // Each rerun opens a fresh cursor on the already bound statement, so the id chosen at
        // creation stays fixed for the life of the `LiveData`.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final Dwell _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpNarrator;
            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final boolean _tmpChargeable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChargeable);
            _tmpChargeable = _tmp_2 != 0;
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            _result = new Dwell(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpLocked,_tmpFavorite,_tmpUrl,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpBackgroundImage,_tmpDuration,_tmpPosition,_tmpRecentlyAddedPosition,_tmpChargeable,_tmpTitleBackgroundColor,_tmpIsNew);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound for the next invalidation-driven
          // run.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, which ties its lifetime
      // to the `LiveData` and its observers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking variant of `findById`: it queries on the caller's thread and returns the mapped row,
   * or null when the id is absent.
   */
  @Override
  public Dwell getById(final long id) {
    final String _sql = "SELECT * FROM dwell where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check runs before the cursor opens; if it throws, the pooled query acquired above is not
    // released.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
      final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
      final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
      final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final Dwell _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final String _tmpNarrator;
        _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp != 0;
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpThumbnailFeatured;
        _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
        final String _tmpPlayerImage;
        _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpRecentlyAddedPosition;
        _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
        final boolean _tmpChargeable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChargeable);
        _tmpChargeable = _tmp_2 != 0;
        final String _tmpTitleBackgroundColor;
        _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_3 != 0;
        _result = new Dwell(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpLocked,_tmpFavorite,_tmpUrl,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpBackgroundImage,_tmpDuration,_tmpPosition,_tmpRecentlyAddedPosition,_tmpChargeable,_tmpTitleBackgroundColor,_tmpIsNew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<Dwell>> $completion) {
    // Despite the method name, it returns only rows with `favorite = 1` and `locked = 0`, sorted
    // by `position` ascending. For example, the rows (id 1, favorite, unlocked, position 3), (id
    // 2, favorite, locked) and (id 3, favorite, unlocked, position 1) give [id 3, id 1].
    final String _sql = "SELECT * FROM dwell where favorite = 1 AND locked = 0 ORDER BY POSITION";
    // Takes zero argument slots because the filter values are fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Dwell>>() {
      @Override
      public List<Dwell> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          // The list is presized from the row count. It is never null: when no rows match, the
          // loop does not run and an empty list is returned.
          final List<Dwell> _result = new ArrayList<Dwell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dwell _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpNarrator;
            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final boolean _tmpChargeable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChargeable);
            _tmpChargeable = _tmp_2 != 0;
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            _item = new Dwell(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpLocked,_tmpFavorite,_tmpUrl,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpBackgroundImage,_tmpDuration,_tmpPosition,_tmpRecentlyAddedPosition,_tmpChargeable,_tmpTitleBackgroundColor,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<Dwell>> observeAll() {
    // Returns each dwell that has at least one row in `dwell_download`. The `LEFT JOIN` together
    // with `IS NOT NULL` drops download rows whose `dwell_id` has no matching dwell, and
    // `DISTINCT` collapses several downloads of the same dwell into one. For example, downloads
    // for dwell 5, dwell 5 and a missing dwell 9 give only dwell 5. Without `ORDER BY`, the order
    // is up to SQLite.
    final String _sql = "\n"
            + "            SELECT DISTINCT dwell.* \n"
            + "            FROM dwell_download\n"
            + "            LEFT JOIN dwell ON dwell_download.dwell_id = dwell.id\n"
            + "            WHERE dwell.id IS NOT NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables, so adding or removing a download, or editing a dwell, reruns the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dwell_download","dwell"}, false, new Callable<List<Dwell>>() {
      @Override
      public List<Dwell> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final List<Dwell> _result = new ArrayList<Dwell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dwell _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpNarrator;
            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final boolean _tmpChargeable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChargeable);
            _tmpChargeable = _tmp_2 != 0;
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            _item = new Dwell(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpLocked,_tmpFavorite,_tmpUrl,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpBackgroundImage,_tmpDuration,_tmpPosition,_tmpRecentlyAddedPosition,_tmpChargeable,_tmpTitleBackgroundColor,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in `observeById`, the query is kept for later reruns and released only in
          // `finalize`.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every dwell whose id is not in the given list.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so three ids give `NOT IN (?,?,?)`. Because the SQL text
    // depends on the list size, a new statement is compiled on each call instead of using a shared
    // one.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM dwell WHERE id NOT IN (");
    final int _inputSize = ids.size();
    // With an empty list, SQLite accepts `NOT IN ()`, which is true for every row, so every dwell
    // is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        // If the list holds a null, `NOT IN` yields `NULL` instead of true for the remaining rows,
        // so the statement deletes nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // `close` declares `IOException` through `Closeable`; it is ignored here so that closing
      // cannot hide the outcome of the delete.
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }
}
