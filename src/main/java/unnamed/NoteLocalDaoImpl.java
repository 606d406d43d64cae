/*
 * Room data-access implementation for the note_local table. Insert, delete and update adapters and
 * shared statements are built once in the constructor and reused by the write methods. Each write
 * asserts that no suspending transaction is active, runs inside a database transaction and marks
 * it successful. Its finally block ends the transaction and releases any shared statement. Reads
 * map each row of SELECT * to a NoteLocal, converting the created column between Long and Date
 * through the DateConverter; observeAll re-runs when note_local changes, and observeAllFlow runs
 * once.
 */
package unnamed;

import io.reactivex.Flowable; import io.reactivex.Single;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteLocalDaoImpl implements NoteLocal.NoteLocalRepository {
  public final RoomDatabase __db;

  /**
   * All adapters and both read paths use this converter, so created values are written and read
   * with the same mapping.
   */
  public final DateConverter __dateConverter = new DateConverter();

  public final EntityInsertionAdapter<NoteLocal> __insertionAdapterOfNoteLocal;

  public final EntityInsertionAdapter<NoteLocal> __insertionAdapterOfNoteLocal_1;

  public final EntityDeletionOrUpdateAdapter<NoteLocal> __deletionAdapterOfNoteLocal;

  public final EntityDeletionOrUpdateAdapter<NoteLocal> __updateAdapterOfNoteLocal;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NoteLocalDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteLocal = new EntityInsertionAdapter<NoteLocal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, leaving that id to the table's key
        // rules; any other id replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `note_local` (`id`,`title`,`entry`,`created`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteLocal entity) {
        // Positions 1 to 4 follow the column list in createQuery; null strings and null timestamps
        // are bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getEntry() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntry());
        }
        final Long _tmp = __dateConverter.toTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNoteLocal_1 = new EntityInsertionAdapter<NoteLocal>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly like the replacing adapter, but a row whose id already exists is left
        // untouched instead of overwritten.
        return "INSERT OR IGNORE INTO `note_local` (`id`,`title`,`entry`,`created`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteLocal entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getEntry() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntry());
        }
        final Long _tmp = __dateConverter.toTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfNoteLocal = new EntityDeletionOrUpdateAdapter<NoteLocal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `note_local` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteLocal entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNoteLocal = new EntityDeletionOrUpdateAdapter<NoteLocal>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same entity: position 1 rewrites the id column and
        // position 5 selects the row, so the id stays the same. ABORT rolls back this statement on
        // a constraint conflict.
        return "UPDATE OR ABORT `note_local` SET `id` = ?,`title` = ?,`entry` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteLocal entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getEntry() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntry());
        }
        final Long _tmp = __dateConverter.toTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note_local SET entry = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM note_local WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM note_local";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NoteLocal... note) {
    // Room check that throws when a suspending transaction is active, since this blocking write
    // must not run inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notes in the varargs go through one transaction, so a failure on any of them rolls
      // back the whole batch; an empty array writes nothing.
      __insertionAdapterOfNoteLocal.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free. It must go back through
    // release in finally, or the cached statement stays locked and later calls compile new ones.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the table itself remains.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateEntry(final long id, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntry.acquire();
    int _argIndex = 1;
    // The value passed as title is what gets written to the entry column at position 1; position 2
    // is the row id.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEntry.release(_stmt);
    }
  }

  @Override
  public Flowable<List<NoteLocal>> observeAll() {
    final String _sql = "SELECT * FROM note_local";
    // The query has no parameters, hence the argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribers get a fresh list each time Room reports a change to note_local; false means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"note_local"}, new Callable<List<NoteLocal>>() {
      @Override
      public List<NoteLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * order does not matter; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Presized to the row count; an empty table yields an empty list rather than null.
          final List<NoteLocal> _result = new ArrayList<NoteLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteLocal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpEntry;
            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
            final Date _tmpCreated;
            final Long _tmp;
            // A NULL created column becomes a null Long, and the converter decides which Date, if
            // any, that maps to.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __dateConverter.toDate(_tmp);
            _item = new NoteLocal(_tmpId,_tmpTitle,_tmpEntry,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is finalized, because the
      // Flowable may run call many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<NoteLocal>> observeAllFlow() {
    final String _sql = "SELECT * FROM note_local";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the same row mapping once per subscription and does not watch the table for changes.
    return RxRoom.createSingle(new Callable<List<NoteLocal>>() {
      @Override
      public List<NoteLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<NoteLocal> _result = new ArrayList<NoteLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteLocal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpEntry;
            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
            final Date _tmpCreated;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __dateConverter.toDate(_tmp);
            _item = new NoteLocal(_tmpId,_tmpTitle,_tmpEntry,_tmpCreated);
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
}
