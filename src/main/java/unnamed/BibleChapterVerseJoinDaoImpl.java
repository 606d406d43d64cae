/*
 * Room data access for the link table between chapters and verses. insert writes link rows inside
 * one transaction. getVersesByChapterId joins verses to that table and returns them as LiveData
 * that is recomputed when either table changes. The statement for that query is bound once when
 * the LiveData is built, reused on every re-run, and released only when the callable is finalized.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BibleChapterVerseJoin.BibleChapterVerseJoinDao: the
 * bible_chapter_verse_join table and the verses of a chapter.
 */
public final class BibleChapterVerseJoinDaoImpl implements BibleChapterVerseJoin.BibleChapterVerseJoinDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BibleChapterVerseJoin> __insertionAdapterOfBibleChapterVerseJoin;

  public BibleChapterVerseJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused by every insert call.
    this.__insertionAdapterOfBibleChapterVerseJoin = new EntityInsertionAdapter<BibleChapterVerseJoin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a pair already present is overwritten rather than failing, so
        // re-inserting a chapter's links is allowed.
        return "INSERT OR REPLACE INTO `bible_chapter_verse_join` (`chapter_id`,`verse_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BibleChapterVerseJoin value) {
        // Bind indexes 1 and 2 follow the column order in the INSERT statement above.
        stmt.bindLong(1, value.getChapterId());
        stmt.bindLong(2, value.getVerseId());
      }
    };
  }

  @Override
  public void insert(final BibleChapterVerseJoin... items) {
    // Wrapping the whole varargs batch in a transaction means either all links are written or, if
    // one throws, none are; endTransaction in finally rolls back whenever setTransactionSuccessful
    // was not reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleChapterVerseJoin.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BibleTag>> getVersesByChapterId(final long chapterId) {
    // Sorting by verse id gives verses in id order, not by their position column.
    final String _sql = "SELECT bible_verse.* FROM bible_verse INNER JOIN bible_chapter_verse_join ON bible_verse.id = bible_chapter_verse_join.verse_id WHERE bible_chapter_verse_join.chapter_id = ? ORDER BY bible_verse.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, chapterId);
    // Listing both tables makes Room re-run the callable after a write to either; false means the
    // query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_verse", "bible_chapter_verse_join"}, false, new Callable<List<BibleTag>>() {
      @Override
      public List<BibleTag> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _text = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _position = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _location = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // Sized from the cursor so the list holds exactly one entry per joined row; a chapter
          // with no links yields an empty list, not null.
          final List<BibleTag> _result = new ArrayList<BibleTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BibleTag(_cursor.getLong(_id), _cursor.getString(_text), _cursor.getString(_language),
                _cursor.getString(_position), _cursor.getString(_location)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only here, because each recomputation reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
