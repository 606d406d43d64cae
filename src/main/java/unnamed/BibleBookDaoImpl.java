/*
 * Implements the book DAO on a Room database using prepared statement adapters for insert, update
 * and delete, and query callables for reads. A book maps to the bible_book table with its passed
 * flag stored as a 0/1 integer. Writes run inside explicit transactions: a write either commits
 * fully or rolls back when an exception skips setTransactionSuccessful. The two observers return
 * LiveData that re-run their query whenever the tables they watch change.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BibleBookDaoImpl implements BibleBook.BibleBookDao {
  /**
   * Database handle shared by every adapter and query below; all transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter that replaces the existing row when a book's id conflicts.
   */
  public final EntityInsertionAdapter<BibleBook> __insertAdapterOfBibleBook;

  /**
   * Insert adapter that skips a book whose id already conflicts; insertBooks uses it, and a
   * skipped row's entry in the returned id list is -1.
   */
  public final EntityInsertionAdapter<BibleBook> __insertAdapterOfBibleBook_1;

  /**
   * Deletes by id alone; other fields of the passed book are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<BibleBook> __deleteAdapterOfBibleBook;

  /**
   * With OR ABORT, a constraint violation stops the statement and raises an exception instead of
   * silently skipping the row.
   */
  public final EntityDeletionOrUpdateAdapter<BibleBook> __updateAdapterOfBibleBook;

  public BibleBookDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBibleBook = new EntityInsertionAdapter<BibleBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bible_book` (`id`,`title`,`position`,`is_passed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleBook value) {
        stmt.bindLong(1, value.getId());
        // A null title is stored as SQL NULL instead of failing in bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getPosition());
        final int _tmp;
        // SQLite has no boolean type, so passed is written as 1 and anything else as 0.
        _tmp = value.isPassed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertAdapterOfBibleBook_1 = new EntityInsertionAdapter<BibleBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `bible_book` (`id`,`title`,`position`,`is_passed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleBook value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getPosition());
        final int _tmp;
        _tmp = value.isPassed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deleteAdapterOfBibleBook = new EntityDeletionOrUpdateAdapter<BibleBook>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bible_book` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleBook value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBibleBook = new EntityDeletionOrUpdateAdapter<BibleBook>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bible_book` SET `id` = ?,`title` = ?,`position` = ?,`is_passed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleBook value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getPosition());
        final int _tmp;
        _tmp = value.isPassed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The id is bound twice: parameter 1 rewrites the id column and parameter 5 selects the
        // row, so the row keeps its id. A book with no matching row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertOrUpdate(final List<BibleBook> books) {
    // If the default implementation throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back every change it made.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside the transaction.
      BibleBook.BibleBookDao.DefaultImpls.insertOrUpdate(this, books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertBooks(final List<BibleBook> books) {
    // Room check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertAdapterOfBibleBook_1.insertAndReturnIdsList(books);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BibleBook> books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per book within the one transaction, so a failure on any
      // book rolls back all of them.
      __updateAdapterOfBibleBook.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BibleBook>> observeBooks(final long categoryId) {
    // The LEFT JOIN keeps a join row even when its book id has no bible_book row, so such rows
    // still reach the result list instead of being dropped. Results come back sorted by position.
    final String _sql = "\n"
            + "            SELECT bb.* FROM bible_category_bible_book_join bc_join\n"
            + "            LEFT JOIN bible_book bb ON bb.id = bc_join.bible_book_id\n"
            + "            WHERE bc_join.category_id = ?\n"
            + "            ORDER BY bb.position\n"
            + "        ";
    // The statement has one argument slot; categoryId is bound once here and reused on every
    // re-query the LiveData triggers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Both tables are watched, so a write to either the join table or bible_book re-runs call and
    // pushes a fresh list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_category_bible_book_join",
        "bible_book"}, false, new Callable<List<BibleBook>>() {
      @Override
      public List<BibleBook> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
          // Capacity is sized from the row count so the list does not grow while filling.
          final List<BibleBook> _result = new ArrayList<BibleBook>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleBook _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPassed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPassed);
            // Any non-zero value reads as passed, matching the 1 written on insert.
            _tmpPassed = _tmp != 0;
            _item = new BibleBook(_tmpId,_tmpTitle,_tmpPosition,_tmpPassed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement to Room when the callable is garbage collected, since the
        // LiveData may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<BibleBook> observeBook(final long id) {
    final String _sql = "SELECT * FROM bible_book where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_book"}, false, new Callable<BibleBook>() {
      @Override
      public BibleBook call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
          final BibleBook _result;
          // Only the first row is read; when no book has this id the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPassed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPassed);
            _tmpPassed = _tmp != 0;
            _result = new BibleBook(_tmpId,_tmpTitle,_tmpPosition,_tmpPassed);
          } else {
            _result = null;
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
