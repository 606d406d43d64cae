/*
 * Implements NoteRemoteStore on Room for the note_remote table, whose rows hold id, title,
 * moodCheckerId, entry and created. The constructor prepares insertion, deletion and update
 * adapters plus two reusable SQL statements, all bound to the same RoomDatabase, and a shared
 * DateConverter maps created between Date and a stored long. Reads map cursor rows into NoteRemote
 * objects: either as a Flowable that re-queries whenever note_remote changes, or as a one-shot
 * Single for a list of IDs. Writes run synchronously inside a transaction and are rejected when
 * called from a suspending transaction.
 */
package unnamed;

import io.reactivex.Single;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteRemoteDaoImpl implements NoteRemote.NoteRemoteStore {
  public final RoomDatabase database;

  /**
   * One converter serves every bind and read path, turning a Date into a nullable Long timestamp
   * and back; a null Date is stored as SQL NULL.
   */
  public final DateConverter dateConverter = new DateConverter();

  /**
   * Binds all five columns; a row that conflicts is replaced rather than raising an error.
   */
  public final EntityInsertionAdapter<NoteRemote> insertOrReplaceAdapter;

  /**
   * Binds the same columns as the replace adapter, but on conflict the existing row is kept and
   * the new one is skipped.
   */
  public final EntityInsertionAdapter<NoteRemote> insertOrIgnoreAdapter;

  /**
   * Binds only id, so every other field of the entity is ignored when deleting.
   */
  public final EntityDeletionOrUpdateAdapter<NoteRemote> deleteAdapter;

  /**
   * OR ABORT makes a constraint violation fail this statement rather than silently skipping or
   * replacing rows.
   */
  public final EntityDeletionOrUpdateAdapter<NoteRemote> updateAdapter;

  /**
   * Shared statements are compiled once and reused through acquire and release, so callers must
   * release what they acquire.
   */
  public final SharedSQLiteStatement updateEntryStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  public NoteRemoteDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<NoteRemote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `note_remote` (`id`,`title`,`moodCheckerId`,`entry`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteRemote entity) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text. bindString
        // and bindLong need non-null values, so nullable fields go through bindNull.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMoodCheckerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMoodCheckerId());
        }
        if (entity.getEntry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEntry());
        }
        // created is converted first, and a null timestamp from the converter becomes SQL NULL in
        // column 5.
        final Long _tmp = dateConverter.dateToTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<NoteRemote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `note_remote` (`id`,`title`,`moodCheckerId`,`entry`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteRemote entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMoodCheckerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMoodCheckerId());
        }
        if (entity.getEntry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEntry());
        }
        final Long _tmp = dateConverter.dateToTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<NoteRemote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `note_remote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteRemote entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<NoteRemote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `note_remote` SET `id` = ?,`title` = ?,`moodCheckerId` = ?,`entry` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteRemote entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMoodCheckerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMoodCheckerId());
        }
        if (entity.getEntry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEntry());
        }
        final Long _tmp = dateConverter.dateToTimestamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // The sixth parameter is the WHERE id. Because column 1 is set from that same id, this
        // adapter never changes a row's id.
        statement.bindLong(6, entity.getId());
      }
    };
    // Parameter 1 is the new entry text and parameter 2 the id; updateEntry binds them in this
    // order.
    this.updateEntryStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note_remote SET entry = ? WHERE id = ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM note_remote WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Flowable<List<NoteRemote>> observeAll() {
    final String _sql = "SELECT * FROM note_remote";
    // Acquired with zero arguments because the SQL has no placeholders. The statement is held for
    // the life of the Flowable and is released only in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing note_remote as the observed table makes Room run call() again after each change to
    // that table, emitting a fresh full list. false means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(database, false, new String[]{"note_remote"}, new Callable<List<NoteRemote>>() {
      @Override
      public List<NoteRemote> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run and throw if a column is absent, so
          // the column order of SELECT * does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMoodCheckerId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodCheckerId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<NoteRemote> _result = new ArrayList<NoteRemote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteRemote _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Long _tmpMoodCheckerId;
            // moodCheckerId and created are nullable, so isNull is checked first and a NULL stays
            // null instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfMoodCheckerId)) {
              _tmpMoodCheckerId = null;
            } else {
              _tmpMoodCheckerId = _cursor.getLong(_cursorIndexOfMoodCheckerId);
            }
            final String _tmpEntry;
            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = dateConverter.timestampToDate(_tmp);
            // Constructor arguments follow the order id, title, moodCheckerId, entry, created.
            _item = new NoteRemote(_tmpId,_tmpTitle,_tmpMoodCheckerId,_tmpEntry,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is not left open when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<NoteRemote>> observeAllByIds(final List<Long> ids) {
    // Builds the IN list with one placeholder per ID. For ids [3, 7, 9] the SQL becomes SELECT *
    // FROM note_remote WHERE id IN (?,?,?), with 3 bound at index 1, 7 at 2 and 9 at 3. An empty
    // list adds no placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM note_remote WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of IDs because the base SQL has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no row because a comparison with NULL in SQL is
      // never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike observeAll, this does not watch the table. The arguments are already bound here at
    // call time, and the query runs when the Single is subscribed.
    return RxRoom.createSingle(new Callable<List<NoteRemote>>() {
      @Override
      public List<NoteRemote> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMoodCheckerId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodCheckerId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final List<NoteRemote> _result = new ArrayList<NoteRemote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteRemote _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Long _tmpMoodCheckerId;
            if (_cursor.isNull(_cursorIndexOfMoodCheckerId)) {
              _tmpMoodCheckerId = null;
            } else {
              _tmpMoodCheckerId = _cursor.getLong(_cursorIndexOfMoodCheckerId);
            }
            final String _tmpEntry;
            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = dateConverter.timestampToDate(_tmp);
            _item_1 = new NoteRemote(_tmpId,_tmpTitle,_tmpMoodCheckerId,_tmpEntry,_tmpCreated);
            _result.add(_item_1);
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

  @Override
  public void insert(final NoteRemote... items) {
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // beginTransaction and endTransaction bracket the work; setTransactionSuccessful is reached
    // only if every item was inserted without throwing, and endTransaction runs even on failure.
    database.beginTransaction();
    try {
      // Uses the replace adapter, so each item overwrites any conflicting row.
      insertOrReplaceAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction and released in finally
    // after it ends, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // An id with no row changes zero rows and is not treated as an error; the returned count is
      // discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateEntry(final long id, final String entry) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateEntryStatement.acquire();
    int _argIndex = 1;
    // A null entry sets the column to SQL NULL.
    if (entry == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entry);
    }
    // Index 2 is the WHERE id, matching the placeholder order in updateEntryStatement's SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateEntryStatement.release(_stmt);
    }
  }
}
