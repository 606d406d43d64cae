/*
 * Implements the chapter DAO on Room: it inserts, updates and deletes bible_chapter rows, serves
 * LiveData that reruns when the tables change, and assembles a chapter with its book and verses
 * from three queries. Every write runs inside a database transaction. All writers bind through
 * bindChapter, so the six placeholders follow one column order, and the readers build chapters
 * through readChapter.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.bible.db.BibleChapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BibleChapter.BibleChapterDao: the bible_chapter table, and a chapter with
 * its book and verses (BibleSelection).
 */
public final class BibleChapterDao_Impl implements BibleChapter.BibleChapterDao {
  public final RoomDatabase __db;

  /**
   * Replaces any existing row with the same id; insert uses this adapter.
   */
  public final EntityInsertionAdapter<BibleChapter> __insertionAdapterOfBibleChapter;

  /**
   * Skips rows whose id already exists; insertAll uses this adapter and reports those rows as -1.
   */
  public final EntityInsertionAdapter<BibleChapter> __insertionAdapterOfBibleChapter_1;

  public final EntityDeletionOrUpdateAdapter<BibleChapter> __updateAdapterOfBibleChapter;

  /**
   * deleteById acquires this statement and releases it on each call, so the compiled statement can
   * be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BibleChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleChapter = new EntityInsertionAdapter<BibleChapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bible_chapter` (`id`,`title`,`position`,`is_passed`,`sound_url`,`duration`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleChapter value) {
        bindChapter(stmt, value);
      }
    };
    this.__insertionAdapterOfBibleChapter_1 = new EntityInsertionAdapter<BibleChapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `bible_chapter` (`id`,`title`,`position`,`is_passed`,`sound_url`,`duration`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleChapter value) {
        bindChapter(stmt, value);
      }
    };
    this.__updateAdapterOfBibleChapter = new EntityDeletionOrUpdateAdapter<BibleChapter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bible_chapter` SET `id` = ?,`title` = ?,`position` = ?,`is_passed` = ?,`sound_url` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleChapter value) {
        bindChapter(stmt, value);
        // The seventh placeholder is the WHERE id, bound to the chapter's own id. The update
        // therefore overwrites only the row with that id, and a chapter with no stored row changes
        // nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bible_chapter WHERE id = ?";
      }
    };
  }

  static void bindChapter(SupportSQLiteStatement stmt, BibleChapter value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getTitle());
    stmt.bindLong(3, value.getPosition());
    stmt.bindLong(4, value.isPassed() ? 1 : 0);
    // A missing sound URL or duration is stored as SQL NULL.
    if (value.getSoundUrl() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSoundUrl());
    }
    if (value.getDuration() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getDuration());
    }
  }

  @Override
  public void insert(final BibleChapter... items) {
    // Throws if called inside a suspending Room transaction, which this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleChapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNew(final List<BibleChapter> items) {
    __db.beginTransaction();
    try {
      // The default helper's inserts and updates commit or roll back together in this outer
      // transaction.
      BibleChapter.BibleChapterDao.BibleChapterDaoDefaults.insertNew(this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<BibleChapter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item in list order, with -1 for each item skipped because its id
      // already existed.
      List<Long> _result = __insertionAdapterOfBibleChapter_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BibleChapter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id, and the count of changed rows is discarded.
      __updateAdapterOfBibleChapter.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    // Suspends and runs the delete on Room's transaction executor; the shared statement is
    // released in finally even when the delete fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void markPassed(final long id) {
    __db.assertNotSuspendingTransaction();
    // Compiled anew on each call and closed afterwards, unlike the shared delete statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE bible_chapter SET is_passed = 1 WHERE id = ?");
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public LiveData<BibleChapter> observeChapter(final long id) {
    // Delegates, so both names run the same query and give null for a missing id.
    return observeById(id);
  }

  @Override
  public LiveData<BibleChapter> observeById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bible_chapter WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // The callable reruns with the same bound query each time bible_chapter changes, and gives
    // null while no row has this id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_chapter"}, false, new Callable<BibleChapter>() {
      @Override
      public BibleChapter call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readChapter(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is needed for every rerun, so it is released only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<BibleSelection> observeVerses(final long id) {
    // Watches every table the three reads touch, so a change to the book, the joins or the verses
    // also triggers a refresh; inTransaction true makes all three queries read one consistent
    // state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_chapter", "bible_book_chapter_join", "bible_book",
        "bible_chapter_verse_join", "bible_verse"}, true, new Callable<BibleSelection>() {
      @Override
      public BibleSelection call() {
        return readSelection(id);
      }
    });
  }

  @Override
  public BibleSelection loadVerses(final long id) {
    // Runs the same reads as observeVerses once, inside a transaction so they see one state, and
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      BibleSelection _result = readSelection(id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /** The chapter with this id, its book and its verses; null when there is no such chapter. */
  BibleSelection readSelection(long chapterId) {
    BibleChapter chapter = null;
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bible_chapter WHERE id = ?", 1);
    _statement.bindLong(1, chapterId);
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        chapter = readChapter(_cursor);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // Without a chapter there is nothing to join, so no book or verse query runs.
    if (chapter == null) {
      return null;
    }
    BibleBook book = null;
    // The book is found through the join table. With no join row the book stays null, while the
    // chapter and its verses are still returned.
    _statement = RoomSQLiteQuery.acquire("SELECT bible_book.* FROM bible_book INNER JOIN bible_book_chapter_join ON bible_book.id = bible_book_chapter_join.bible_book_id WHERE bible_book_chapter_join.chapter_id = ?", 1);
    _statement.bindLong(1, chapterId);
    _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        // The passed flag is read from the is_passed column, and any nonzero value means passed.
        book = new BibleBook(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed")) != 0);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    List<BibleTag> verses = new ArrayList<>();
    // Verses come ordered by id, and a chapter without verses gives an empty list rather than
    // null.
    _statement = RoomSQLiteQuery.acquire("SELECT bible_verse.* FROM bible_verse INNER JOIN bible_chapter_verse_join ON bible_verse.id = bible_chapter_verse_join.verse_id WHERE bible_chapter_verse_join.chapter_id = ? ORDER BY bible_verse.id", 1);
    _statement.bindLong(1, chapterId);
    _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _position = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _location = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      while (_cursor.moveToNext()) {
        verses.add(new BibleTag(_cursor.getLong(_id), _cursor.getString(_text), _cursor.getString(_language),
            _cursor.getString(_position), _cursor.getString(_location)));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return new BibleSelection(book, chapter, verses);
  }

  static BibleChapter readChapter(Cursor _cursor) {
    // duration is checked for NULL first because getLong would read NULL as 0 and turn an unknown
    // duration into zero.
    final int _duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    return new BibleChapter(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed")) != 0,
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sound_url")),
        _cursor.isNull(_duration) ? null : _cursor.getLong(_duration));
  }
}
