/*
 * Stores and reads BackgroundDownload records in the `background_download` table, which has
 * fourteen columns keyed by `background_id`. Writes go through insertion adapters or shared delete
 * statements, each wrapped in a transaction on `__db`. Reads run a SELECT and map each cursor row,
 * looked up by column name, into a new BackgroundDownload. The blocking reads return right away.
 * The LiveData reads run again whenever the table is invalidated, and `findById` runs its query
 * through `CoroutinesRoom` for suspending callers. The adapters and shared statements are built
 * once in the constructor and reused by every call on the instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method depends on the statement objects the constructor creates, so an instance is usable
 * only after construction, and all of them share the one `__db`.
 */
public final class BackgroundDownloadDaoImpl implements BackgroundDownload.Dao {
  /**
   * All statements, transactions and invalidation tracking for this table go through this
   * database; the constructor stores the same instance that it passes to every adapter and shared
   * statement.
   */
  public final RoomDatabase __db;

  /**
   * Adapter used by `insert`; with OR REPLACE, a row that breaks a unique or key constraint is
   * removed and the new row written in its place instead of the insert failing.
   */
  public final EntityInsertionAdapter<BackgroundDownload> __insertionAdapterOfBackgroundDownload;

  public final EntityInsertionAdapter<BackgroundDownload> __insertionAdapterOfBackgroundDownload_1;

  public final EntityDeletionOrUpdateAdapter<BackgroundDownload> __deletionAdapterOfBackgroundDownload;

  public final EntityDeletionOrUpdateAdapter<BackgroundDownload> __updateAdapterOfBackgroundDownload;

  /**
   * Reusable DELETE keyed on `background_id`; `deleteById` acquires it, binds a fresh id on each
   * call and releases it when done.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByIdQuery;

  /**
   * Reusable DELETE that removes only rows whose `is_default` flag is 1; `deleteAll` is its
   * caller.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDefaultMethod;

  /**
   * Builds every statement holder up front and ties each one to `__db`, so the methods below only
   * acquire, bind and release them.
   */
  public BackgroundDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackgroundDownload = new EntityInsertionAdapter<BackgroundDownload>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order: positions 1 to 14 in `bind` below must follow this
        // same sequence, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `background_download` (`background_id`,`position`,`is_default`,`assert_video_path`,`assert_sound_path`,`assert_cover_path`,`assert_blurred_cover_path`,`video_file_name`,`sound_file_name`,`cover_file_name`,`blurred_cover_file_name`,`background_color`,`gradient_color_from`,`gradient_color_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundDownload value) {
        // The two numeric fields are bound as longs; `position` is widened from int here and
        // narrowed back with `getInt` when read.
        stmt.bindLong(1, value.getBackgroundId());
        stmt.bindLong(2, value.getPosition());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers below turn
        // any nonzero value back into true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable text field binds SQL NULL when absent rather than a string, so a null path
        // comes back as null from `getString`, not as an empty string.
        if (value.getAssetVideoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetVideoPath());
        }
        if (value.getAssetSoundPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetSoundPath());
        }
        if (value.getAssetCoverPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetCoverPath());
        }
        if (value.getAssetBlurredCoverPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetBlurredCoverPath());
        }
        if (value.getVideoFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoFileName());
        }
        if (value.getSoundFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSoundFileName());
        }
        if (value.getCoverFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverFileName());
        }
        if (value.getBlurredCoverFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlurredCoverFileName());
        }
        // The three color fields are stored as the text the object holds; nothing here parses or
        // checks their format.
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundColor());
        }
        if (value.getGradientColorFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradientColorFrom());
        }
        if (value.getGradientColorTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGradientColorTo());
        }
      }
    };
    this.__insertionAdapterOfBackgroundDownload_1 = new EntityInsertionAdapter<BackgroundDownload>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `background_download` (`background_id`,`position`,`is_default`,`assert_video_path`,`assert_sound_path`,`assert_cover_path`,`assert_blurred_cover_path`,`video_file_name`,`sound_file_name`,`cover_file_name`,`blurred_cover_file_name`,`background_color`,`gradient_color_from`,`gradient_color_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundDownload value) {
        stmt.bindLong(1, value.getBackgroundId());
        stmt.bindLong(2, value.getPosition());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAssetVideoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetVideoPath());
        }
        if (value.getAssetSoundPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetSoundPath());
        }
        if (value.getAssetCoverPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetCoverPath());
        }
        if (value.getAssetBlurredCoverPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetBlurredCoverPath());
        }
        if (value.getVideoFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoFileName());
        }
        if (value.getSoundFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSoundFileName());
        }
        if (value.getCoverFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverFileName());
        }
        if (value.getBlurredCoverFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlurredCoverFileName());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundColor());
        }
        if (value.getGradientColorFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradientColorFrom());
        }
        if (value.getGradientColorTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGradientColorTo());
        }
      }
    };
    this.__deletionAdapterOfBackgroundDownload = new EntityDeletionOrUpdateAdapter<BackgroundDownload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `background_download` WHERE `background_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundDownload value) {
        stmt.bindLong(1, value.getBackgroundId());
      }
    };
    this.__updateAdapterOfBackgroundDownload = new EntityDeletionOrUpdateAdapter<BackgroundDownload>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `background_download` SET `background_id` = ?,`position` = ?,`is_default` = ?,`assert_video_path` = ?,`assert_sound_path` = ?,`assert_cover_path` = ?,`assert_blurred_cover_path` = ?,`video_file_name` = ?,`sound_file_name` = ?,`cover_file_name` = ?,`blurred_cover_file_name` = ?,`background_color` = ?,`gradient_color_from` = ?,`gradient_color_to` = ? WHERE `background_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundDownload value) {
        stmt.bindLong(1, value.getBackgroundId());
        stmt.bindLong(2, value.getPosition());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAssetVideoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssetVideoPath());
        }
        if (value.getAssetSoundPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetSoundPath());
        }
        if (value.getAssetCoverPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssetCoverPath());
        }
        if (value.getAssetBlurredCoverPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetBlurredCoverPath());
        }
        if (value.getVideoFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoFileName());
        }
        if (value.getSoundFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSoundFileName());
        }
        if (value.getCoverFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverFileName());
        }
        if (value.getBlurredCoverFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlurredCoverFileName());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundColor());
        }
        if (value.getGradientColorFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGradientColorFrom());
        }
        if (value.getGradientColorTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGradientColorTo());
        }
        stmt.bindLong(15, value.getBackgroundId());
      }
    };
    // SQL source for the shared delete-by-id statement; its single placeholder is bound at index 1
    // in `deleteById`.
    this.__preparedStmtOfDeleteByIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM background_download WHERE background_id = ?";
        return _query;
      }
    };
    // SQL source for the statement that deletes every row flagged `is_default = 1` at once,
    // whatever its id.
    this.__preparedStmtOfDeleteDefaultMethod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM background_download WHERE is_default = 1";
        return _query;
      }
    };
  }

  /**
   * Writes all given items in one transaction, so either every row is stored or, if an exception
   * escapes, none is. With two items sharing an id, the later one replaces the earlier one because
   * of OR REPLACE. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(BackgroundDownload... items) {
    // Stops this blocking call from running inside a suspending transaction already open on the
    // database, where it could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackgroundDownload.insert(items);
      // Without this mark, `endTransaction` rolls back, so a failure in `insert` above leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, removes only rows whose `is_default` is 1; rows stored with the flag 0
   * remain. For example, with rows 1 (default), 2 and 3, only row 1 is deleted.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other caller reuses it mid-delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefaultMethod.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in `finally` so the shared statement returns to its holder even if the delete throws;
      // otherwise later calls would have to compile a new one.
      __preparedStmtOfDeleteDefaultMethod.release(_stmt);
    }
  }

  /**
   * Returns the row with the given `background_id`, or null when none exists. If more than one row
   * matched, only the first the cursor yields would be used.
   */
  @Override
  public BackgroundDownload getById(long id) {
    final String _sql = "SELECT * FROM background_download WHERE background_id = ?";
    // Takes a query object with one argument slot; it must be released after use, which the
    // `finally` block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, before any row is read. A renamed
      // column makes `getColumnIndexOrThrow` throw here rather than return bad data.
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfAssetVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_video_path");
      final int _cursorIndexOfAssetSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_sound_path");
      final int _cursorIndexOfAssetCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_cover_path");
      final int _cursorIndexOfAssetBlurredCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_blurred_cover_path");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
      final int _cursorIndexOfSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_file_name");
      final int _cursorIndexOfCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_name");
      final int _cursorIndexOfBlurredCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blurred_cover_file_name");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfGradientColorFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_from");
      final int _cursorIndexOfGradientColorTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_to");
      final BackgroundDownload _result;
      // `moveToFirst` is false for an empty cursor, which is how a missing id turns into a null
      // result instead of an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpBackgroundId;
        _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value counts as true, so 1 gives true and 0 gives false.
        _tmpIsDefault = _tmp != 0;
        final String _tmpAssetVideoPath;
        _tmpAssetVideoPath = _cursor.getString(_cursorIndexOfAssetVideoPath);
        final String _tmpAssetSoundPath;
        _tmpAssetSoundPath = _cursor.getString(_cursorIndexOfAssetSoundPath);
        final String _tmpAssetCoverPath;
        _tmpAssetCoverPath = _cursor.getString(_cursorIndexOfAssetCoverPath);
        final String _tmpAssetBlurredCoverPath;
        _tmpAssetBlurredCoverPath = _cursor.getString(_cursorIndexOfAssetBlurredCoverPath);
        final String _tmpVideoFileName;
        _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        final String _tmpSoundFileName;
        _tmpSoundFileName = _cursor.getString(_cursorIndexOfSoundFileName);
        final String _tmpCoverFileName;
        _tmpCoverFileName = _cursor.getString(_cursorIndexOfCoverFileName);
        final String _tmpBlurredCoverFileName;
        _tmpBlurredCoverFileName = _cursor.getString(_cursorIndexOfBlurredCoverFileName);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpGradientColorFrom;
        _tmpGradientColorFrom = _cursor.getString(_cursorIndexOfGradientColorFrom);
        final String _tmpGradientColorTo;
        _tmpGradientColorTo = _cursor.getString(_cursorIndexOfGradientColorTo);
        // Arguments are passed by position, so their order must match the BackgroundDownload
        // constructor's parameter order exactly.
        _result = new BackgroundDownload(_tmpBackgroundId,_tmpPosition,_tmpIsDefault,_tmpAssetVideoPath,_tmpAssetSoundPath,_tmpAssetCoverPath,_tmpAssetBlurredCoverPath,_tmpVideoFileName,_tmpSoundFileName,_tmpCoverFileName,_tmpBlurredCoverFileName,_tmpBackgroundColor,_tmpGradientColorFrom,_tmpGradientColorTo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row, default and non-default alike. The SQL has no ORDER BY, so list order is
   * whatever SQLite yields and callers should not rely on it.
   */
  @Override
  public List<BackgroundDownload> getAll() {
    final String _sql = "SELECT * FROM background_download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfAssetVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_video_path");
      final int _cursorIndexOfAssetSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_sound_path");
      final int _cursorIndexOfAssetCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_cover_path");
      final int _cursorIndexOfAssetBlurredCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_blurred_cover_path");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
      final int _cursorIndexOfSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_file_name");
      final int _cursorIndexOfCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_name");
      final int _cursorIndexOfBlurredCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blurred_cover_file_name");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfGradientColorFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_from");
      final int _cursorIndexOfGradientColorTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_to");
      // The list is sized from the cursor's row count so adding rows does not resize it; an empty
      // table gives an empty list, never null.
      final List<BackgroundDownload> _result = new ArrayList<BackgroundDownload>(_cursor.getCount());
      // A fresh cursor sits before the first row, so `moveToNext` both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final BackgroundDownload _item;
        final long _tmpBackgroundId;
        _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final String _tmpAssetVideoPath;
        _tmpAssetVideoPath = _cursor.getString(_cursorIndexOfAssetVideoPath);
        final String _tmpAssetSoundPath;
        _tmpAssetSoundPath = _cursor.getString(_cursorIndexOfAssetSoundPath);
        final String _tmpAssetCoverPath;
        _tmpAssetCoverPath = _cursor.getString(_cursorIndexOfAssetCoverPath);
        final String _tmpAssetBlurredCoverPath;
        _tmpAssetBlurredCoverPath = _cursor.getString(_cursorIndexOfAssetBlurredCoverPath);
        final String _tmpVideoFileName;
        _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        final String _tmpSoundFileName;
        _tmpSoundFileName = _cursor.getString(_cursorIndexOfSoundFileName);
        final String _tmpCoverFileName;
        _tmpCoverFileName = _cursor.getString(_cursorIndexOfCoverFileName);
        final String _tmpBlurredCoverFileName;
        _tmpBlurredCoverFileName = _cursor.getString(_cursorIndexOfBlurredCoverFileName);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpGradientColorFrom;
        _tmpGradientColorFrom = _cursor.getString(_cursorIndexOfGradientColorFrom);
        final String _tmpGradientColorTo;
        _tmpGradientColorTo = _cursor.getString(_cursorIndexOfGradientColorTo);
        _item = new BackgroundDownload(_tmpBackgroundId,_tmpPosition,_tmpIsDefault,_tmpAssetVideoPath,_tmpAssetSoundPath,_tmpAssetCoverPath,_tmpAssetBlurredCoverPath,_tmpVideoFileName,_tmpSoundFileName,_tmpCoverFileName,_tmpBlurredCoverFileName,_tmpBackgroundColor,_tmpGradientColorFrom,_tmpGradientColorTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the lookup again whenever `background_download` is invalidated,
   * emitting null when the id is absent. The id is bound once here, so each LiveData stays tied to
   * one id for its whole life.
   */
  @Override
  public LiveData<BackgroundDownload> observeById(long id) {
    final String _sql = "SELECT * FROM background_download  WHERE background_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table-name array tells the invalidation tracker which writes should trigger a new run,
    // and the false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"background_download"}, false, new Callable<BackgroundDownload>() {
      @Override
      public BackgroundDownload call() throws Exception {
        // Each run reuses the same bound `_statement`. Only the cursor is closed here; releasing
        // the statement would break later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfAssetVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_video_path");
          final int _cursorIndexOfAssetSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_sound_path");
          final int _cursorIndexOfAssetCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_cover_path");
          final int _cursorIndexOfAssetBlurredCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_blurred_cover_path");
          final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
          final int _cursorIndexOfSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_file_name");
          final int _cursorIndexOfCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_name");
          final int _cursorIndexOfBlurredCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blurred_cover_file_name");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfGradientColorFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_from");
          final int _cursorIndexOfGradientColorTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_to");
          final BackgroundDownload _result;
          if(_cursor.moveToFirst()) {
            final long _tmpBackgroundId;
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final String _tmpAssetVideoPath;
            _tmpAssetVideoPath = _cursor.getString(_cursorIndexOfAssetVideoPath);
            final String _tmpAssetSoundPath;
            _tmpAssetSoundPath = _cursor.getString(_cursorIndexOfAssetSoundPath);
            final String _tmpAssetCoverPath;
            _tmpAssetCoverPath = _cursor.getString(_cursorIndexOfAssetCoverPath);
            final String _tmpAssetBlurredCoverPath;
            _tmpAssetBlurredCoverPath = _cursor.getString(_cursorIndexOfAssetBlurredCoverPath);
            final String _tmpVideoFileName;
            _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
            final String _tmpSoundFileName;
            _tmpSoundFileName = _cursor.getString(_cursorIndexOfSoundFileName);
            final String _tmpCoverFileName;
            _tmpCoverFileName = _cursor.getString(_cursorIndexOfCoverFileName);
            final String _tmpBlurredCoverFileName;
            _tmpBlurredCoverFileName = _cursor.getString(_cursorIndexOfBlurredCoverFileName);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            final String _tmpGradientColorFrom;
            _tmpGradientColorFrom = _cursor.getString(_cursorIndexOfGradientColorFrom);
            final String _tmpGradientColorTo;
            _tmpGradientColorTo = _cursor.getString(_cursorIndexOfGradientColorTo);
            _result = new BackgroundDownload(_tmpBackgroundId,_tmpPosition,_tmpIsDefault,_tmpAssetVideoPath,_tmpAssetSoundPath,_tmpAssetCoverPath,_tmpAssetBlurredCoverPath,_tmpVideoFileName,_tmpSoundFileName,_tmpCoverFileName,_tmpBlurredCoverFileName,_tmpBackgroundColor,_tmpGradientColorFrom,_tmpGradientColorTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Called by the garbage collector when the callable is reclaimed. This is the only place the
      // statement shared by all runs is released.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of `getAll`: the full list is queried again after each invalidation of the
   * table, with the statement held until the callable's `finalize` releases it.
   */
  @Override
  public LiveData<List<BackgroundDownload>> observeAll() {
    final String _sql = "SELECT * FROM background_download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"background_download"}, false, new Callable<List<BackgroundDownload>>() {
      @Override
      public List<BackgroundDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfAssetVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_video_path");
          final int _cursorIndexOfAssetSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_sound_path");
          final int _cursorIndexOfAssetCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_cover_path");
          final int _cursorIndexOfAssetBlurredCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_blurred_cover_path");
          final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
          final int _cursorIndexOfSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_file_name");
          final int _cursorIndexOfCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_name");
          final int _cursorIndexOfBlurredCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blurred_cover_file_name");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfGradientColorFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_from");
          final int _cursorIndexOfGradientColorTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_to");
          final List<BackgroundDownload> _result = new ArrayList<BackgroundDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundDownload _item;
            final long _tmpBackgroundId;
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final String _tmpAssetVideoPath;
            _tmpAssetVideoPath = _cursor.getString(_cursorIndexOfAssetVideoPath);
            final String _tmpAssetSoundPath;
            _tmpAssetSoundPath = _cursor.getString(_cursorIndexOfAssetSoundPath);
            final String _tmpAssetCoverPath;
            _tmpAssetCoverPath = _cursor.getString(_cursorIndexOfAssetCoverPath);
            final String _tmpAssetBlurredCoverPath;
            _tmpAssetBlurredCoverPath = _cursor.getString(_cursorIndexOfAssetBlurredCoverPath);
            final String _tmpVideoFileName;
            _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
            final String _tmpSoundFileName;
            _tmpSoundFileName = _cursor.getString(_cursorIndexOfSoundFileName);
            final String _tmpCoverFileName;
            _tmpCoverFileName = _cursor.getString(_cursorIndexOfCoverFileName);
            final String _tmpBlurredCoverFileName;
            _tmpBlurredCoverFileName = _cursor.getString(_cursorIndexOfBlurredCoverFileName);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            final String _tmpGradientColorFrom;
            _tmpGradientColorFrom = _cursor.getString(_cursorIndexOfGradientColorFrom);
            final String _tmpGradientColorTo;
            _tmpGradientColorTo = _cursor.getString(_cursorIndexOfGradientColorTo);
            _item = new BackgroundDownload(_tmpBackgroundId,_tmpPosition,_tmpIsDefault,_tmpAssetVideoPath,_tmpAssetSoundPath,_tmpAssetCoverPath,_tmpAssetBlurredCoverPath,_tmpVideoFileName,_tmpSoundFileName,_tmpCoverFileName,_tmpBlurredCoverFileName,_tmpBackgroundColor,_tmpGradientColorFrom,_tmpGradientColorTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending form of `getById`. The Object return follows the Kotlin coroutine convention of
   * returning either the result or a marker that the call suspended, with the result later passed
   * to `cont`.
   */
  @Override
  public Object findById(long id, Continuation<? super BackgroundDownload> cont) {
    final String _sql = "SELECT * FROM background_download WHERE background_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag runs the query outside a transaction. Because the callable runs only once, it
    // can release the statement in its own `finally`, unlike the LiveData versions.
    return CoroutinesRoom.execute(__db, false, new Callable<BackgroundDownload>() {
      @Override
      public BackgroundDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfAssetVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_video_path");
          final int _cursorIndexOfAssetSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_sound_path");
          final int _cursorIndexOfAssetCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_cover_path");
          final int _cursorIndexOfAssetBlurredCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_blurred_cover_path");
          final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
          final int _cursorIndexOfSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_file_name");
          final int _cursorIndexOfCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_name");
          final int _cursorIndexOfBlurredCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blurred_cover_file_name");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfGradientColorFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_from");
          final int _cursorIndexOfGradientColorTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_to");
          final BackgroundDownload _result;
          if(_cursor.moveToFirst()) {
            final long _tmpBackgroundId;
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final String _tmpAssetVideoPath;
            _tmpAssetVideoPath = _cursor.getString(_cursorIndexOfAssetVideoPath);
            final String _tmpAssetSoundPath;
            _tmpAssetSoundPath = _cursor.getString(_cursorIndexOfAssetSoundPath);
            final String _tmpAssetCoverPath;
            _tmpAssetCoverPath = _cursor.getString(_cursorIndexOfAssetCoverPath);
            final String _tmpAssetBlurredCoverPath;
            _tmpAssetBlurredCoverPath = _cursor.getString(_cursorIndexOfAssetBlurredCoverPath);
            final String _tmpVideoFileName;
            _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
            final String _tmpSoundFileName;
            _tmpSoundFileName = _cursor.getString(_cursorIndexOfSoundFileName);
            final String _tmpCoverFileName;
            _tmpCoverFileName = _cursor.getString(_cursorIndexOfCoverFileName);
            final String _tmpBlurredCoverFileName;
            _tmpBlurredCoverFileName = _cursor.getString(_cursorIndexOfBlurredCoverFileName);
            final String _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            final String _tmpGradientColorFrom;
            _tmpGradientColorFrom = _cursor.getString(_cursorIndexOfGradientColorFrom);
            final String _tmpGradientColorTo;
            _tmpGradientColorTo = _cursor.getString(_cursorIndexOfGradientColorTo);
            _result = new BackgroundDownload(_tmpBackgroundId,_tmpPosition,_tmpIsDefault,_tmpAssetVideoPath,_tmpAssetSoundPath,_tmpAssetCoverPath,_tmpAssetBlurredCoverPath,_tmpVideoFileName,_tmpSoundFileName,_tmpCoverFileName,_tmpBlurredCoverFileName,_tmpBackgroundColor,_tmpGradientColorFrom,_tmpGradientColorTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  /**
   * Removes the row with this `background_id`, if any. An id with no row deletes nothing and
   * raises no error.
   */
  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdQuery.acquire();
    int _argIndex = 1;
    // The shared statement keeps its last binding, so the id must be bound again on every call
    // before it runs.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after `endTransaction` returns the statement for reuse only once the delete has
      // been committed or rolled back.
      __preparedStmtOfDeleteByIdQuery.release(_stmt);
    }
  }

  /**
   * Unlike `getAll`, returns only rows stored with `is_default = 0`, the same rows `deleteAll`
   * keeps. For example, with rows 1 (default), 2 and 3, it returns rows 2 and 3, read straight
   * away on the calling thread.
   */
  @Override
  public List<BackgroundDownload> getAllNow() {
    final String _sql = "SELECT * FROM background_download WHERE is_default = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfAssetVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_video_path");
      final int _cursorIndexOfAssetSoundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_sound_path");
      final int _cursorIndexOfAssetCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_cover_path");
      final int _cursorIndexOfAssetBlurredCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assert_blurred_cover_path");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
      final int _cursorIndexOfSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_file_name");
      final int _cursorIndexOfCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_file_name");
      final int _cursorIndexOfBlurredCoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "blurred_cover_file_name");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfGradientColorFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_from");
      final int _cursorIndexOfGradientColorTo = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_color_to");
      final List<BackgroundDownload> _result = new ArrayList<BackgroundDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackgroundDownload _item;
        final long _tmpBackgroundId;
        _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final String _tmpAssetVideoPath;
        _tmpAssetVideoPath = _cursor.getString(_cursorIndexOfAssetVideoPath);
        final String _tmpAssetSoundPath;
        _tmpAssetSoundPath = _cursor.getString(_cursorIndexOfAssetSoundPath);
        final String _tmpAssetCoverPath;
        _tmpAssetCoverPath = _cursor.getString(_cursorIndexOfAssetCoverPath);
        final String _tmpAssetBlurredCoverPath;
        _tmpAssetBlurredCoverPath = _cursor.getString(_cursorIndexOfAssetBlurredCoverPath);
        final String _tmpVideoFileName;
        _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        final String _tmpSoundFileName;
        _tmpSoundFileName = _cursor.getString(_cursorIndexOfSoundFileName);
        final String _tmpCoverFileName;
        _tmpCoverFileName = _cursor.getString(_cursorIndexOfCoverFileName);
        final String _tmpBlurredCoverFileName;
        _tmpBlurredCoverFileName = _cursor.getString(_cursorIndexOfBlurredCoverFileName);
        final String _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        final String _tmpGradientColorFrom;
        _tmpGradientColorFrom = _cursor.getString(_cursorIndexOfGradientColorFrom);
        final String _tmpGradientColorTo;
        _tmpGradientColorTo = _cursor.getString(_cursorIndexOfGradientColorTo);
        _item = new BackgroundDownload(_tmpBackgroundId,_tmpPosition,_tmpIsDefault,_tmpAssetVideoPath,_tmpAssetSoundPath,_tmpAssetCoverPath,_tmpAssetBlurredCoverPath,_tmpVideoFileName,_tmpSoundFileName,_tmpCoverFileName,_tmpBlurredCoverFileName,_tmpBackgroundColor,_tmpGradientColorFrom,_tmpGradientColorTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
