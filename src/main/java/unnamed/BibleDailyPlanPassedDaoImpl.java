/*
 * Room data access for the table bible_daily_plan_passed, where each row links its own id to a
 * bible_daily_plan_id; observeAll derives a plan entry's is_passed flag from whether such a row
 * exists. The constructor compiles one statement helper per write against the shared RoomDatabase,
 * and each method borrows its helper inside a database transaction. The inserts block the calling
 * thread, the deletes are suspend functions run through CoroutinesRoom, and observeAll returns
 * LiveData that reruns a multi-table join whenever any table it reads changes. The two insert
 * paths differ on a constraint conflict: the vararg form replaces the stored row, while the list
 * form keeps the stored row and skips the new one.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class BibleDailyPlanPassedDaoImpl implements DailyPlanDay.DailyPlanDao {
  /**
   * Every transaction and query in this class goes through this one database, so all methods share
   * its connection and its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE helper, used only by the vararg insert.
   */
  private final EntityInsertionAdapter<DailyPlanDay> __insertionAdapterOfBibleDailyPlanPassed;

  /**
   * INSERT OR IGNORE helper, used only by the list insert that returns row ids.
   */
  private final EntityInsertionAdapter<DailyPlanDay> __insertionAdapterOfBibleDailyPlanPassed_1;

  private final EntityDeletionOrUpdateAdapter<DailyPlanDay> __deletionAdapterOfBibleDailyPlanPassed;

  private final EntityDeletionOrUpdateAdapter<DailyPlanDay> __updateAdapterOfBibleDailyPlanPassed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPlanId;

  /**
   * Used by observeAll to turn the plan_date millisecond column, read as a Long, into a Date.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public BibleDailyPlanPassedDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBibleDailyPlanPassed = new EntityInsertionAdapter<DailyPlanDay>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bible_daily_plan_passed` (`id`,`bible_daily_plan_id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DailyPlanDay entity) {
        // getId is boxed and may be null, so it is checked before bindLong; that avoids an
        // unboxing NullPointerException and stores SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // The entity's day value fills bible_daily_plan_id, the column that observeAll joins
        // against bible_daily_plan.id to set is_passed.
        statement.bindLong(2, entity.getDay());
      }
    };
    this.__insertionAdapterOfBibleDailyPlanPassed_1 = new EntityInsertionAdapter<DailyPlanDay>(__db) {
      @Override
      public String createQuery() {
        // On a conflict the existing row stays as it is and this row is skipped without an error.
        return "INSERT OR IGNORE INTO `bible_daily_plan_passed` (`id`,`bible_daily_plan_id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DailyPlanDay entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getDay());
      }
    };
    this.__deletionAdapterOfBibleDailyPlanPassed = new EntityDeletionOrUpdateAdapter<DailyPlanDay>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bible_daily_plan_passed` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DailyPlanDay entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBibleDailyPlanPassed = new EntityDeletionOrUpdateAdapter<DailyPlanDay>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bible_daily_plan_passed` SET `id` = ?,`bible_daily_plan_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DailyPlanDay entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getDay());
        // Parameter 3 is the WHERE key and gets the same id as the SET value in parameter 1, so
        // the update rewrites the row that has that id and leaves its key unchanged.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }
    };
    // SharedSQLiteStatement compiles its SQL once and reuses it, so every user must pair acquire
    // with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bible_daily_plan_passed";
        return _query;
      }
    };
    // The single placeholder takes a plan id, so one execution removes every passed row that
    // references that plan.
    this.__preparedStmtOfDeleteByPlanId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bible_daily_plan_passed WHERE bible_daily_plan_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DailyPlanDay... bibleDailyPlanPassed) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole array is written in one transaction: an exception in any row skips
    // setTransactionSuccessful, so endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBibleDailyPlanPassed.insert(bibleDailyPlanPassed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteDay(final long planId, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor and suspend the caller
    // until it finishes, so this is safe to call from a coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // Borrowed here and handed back in the finally block even when the delete throws, so the
        // next caller can reuse the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlanId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, planId);
        __db.beginTransaction();
        try {
          // A plan id that matches no rows deletes nothing and is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPlanId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BibleDailyPlan>> observeAll() {
    // FROM bible_daily_plan, jalvetec_user is a cross join: with no user row the result is empty,
    // and with two every plan appears twice. Several passed rows for one plan also repeat that
    // plan. plan_date is midnight UTC of the start date plus (position - 1) days, in milliseconds.
    // For example, position 3 gives the start date plus 2 days. With a null daily_plan_start_date,
    // today is used instead. is_today compares it with today's UTC midnight. Book id 19 is titled
    // 'Psalm' in place of its stored title.
    final String _sql = "\n"
            + "            SELECT *, strftime('%s', date('now')) * 1000 = plan_date as is_today\n"
            + "            FROM(\n"
            + "                SELECT bible_daily_plan.*,   \n"
            + "                CASE WHEN bible_daily_plan_passed.bible_daily_plan_id IS NOT NULL THEN 1 ELSE 0 END AS is_passed,\n"
            + "                strftime('%s', date(coalesce(datetime(jalvetec_user.daily_plan_start_date/1000, 'unixepoch'), 'now'), (bible_daily_plan.position - 1) || ' day')) * 1000 AS plan_date,\n"
            + "                CASE WHEN bible_book.id = 19 THEN 'Psalm' ELSE bible_book.title END  || ' ' || bible_chapter.title as chapter_title,\n"
            + "                bible_chapter.id as chapter_id,\n"
            + "                bible_verse.text as verse_text\n"
            + "                FROM bible_daily_plan, jalvetec_user\n"
            + "                LEFT JOIN bible_verse ON bible_verse.id = bible_daily_plan.verse_id\n"
            + "                LEFT JOIN bible_chapter_verse_join ON bible_chapter_verse_join.verse_id = bible_daily_plan.verse_id\n"
            + "                LEFT JOIN bible_daily_plan_passed ON bible_daily_plan.id = bible_daily_plan_passed.bible_daily_plan_id\n"
            + "                LEFT JOIN bible_chapter ON bible_chapter_verse_join.chapter_id = bible_chapter.id\n"
            + "                LEFT JOIN bible_book_chapter_join ON bible_book_chapter_join.chapter_id = bible_chapter.id\n"
            + "                LEFT JOIN bible_book ON bible_book.id = bible_book_chapter_join.bible_book_id\n"
            + "            )\n"
            + "        ";
    // Zero arguments are bound, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable whenever any of these eight tables is invalidated, so a
    // table the SQL reads but this list omits would not refresh observers; false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bible_daily_plan",
            "jalvetec_user",
            "bible_verse",
            "bible_chapter_verse_join",
            "bible_daily_plan_passed",
            "bible_chapter",
            "bible_book_chapter_join",
            "bible_book"}, false, new Callable<List<BibleDailyPlan>>() {
      @Override
      public List<BibleDailyPlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once per run; getColumnIndexOrThrow throws if the SELECT
          // stops producing any of these ten aliases.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfVersesRange = CursorUtil.getColumnIndexOrThrow(_cursor, "verses_range");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final int _cursorIndexOfIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
          final int _cursorIndexOfPlanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_date");
          final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfVerseText = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_text");
          final int _cursorIndexOfIsToday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_today");
          // The cursor's row count presizes the list, so it needs no regrowth.
          final List<BibleDailyPlan> _result = new ArrayList<BibleDailyPlan>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BibleDailyPlanEntity _tmpDailyPlan;
            // The embedded plan entity is set to null only when all four of its columns are NULL;
            // if any one is present, the entity is built from all four.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfVersesRange) && _cursor.isNull(_cursorIndexOfVerseId))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final String _tmpVersesRange;
              _tmpVersesRange = _cursor.getString(_cursorIndexOfVersesRange);
              final long _tmpVerseId;
              _tmpVerseId = _cursor.getLong(_cursorIndexOfVerseId);
              _tmpDailyPlan = new BibleDailyPlanEntity(_tmpId,_tmpPosition,_tmpVersesRange,_tmpVerseId);
            }  else  {
              _tmpDailyPlan = null;
            }
            final boolean _tmpIsPassed;
            // is_passed comes from the CASE as 0 or 1, and any non-zero value reads as true.
            _tmpIsPassed = _cursor.getInt(_cursorIndexOfIsPassed) != 0;
            final Date _tmpPlanDate;
            final Long _tmp;
            // A NULL plan_date reaches the converter as a null Long instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfPlanDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPlanDate);
            }
            _tmpPlanDate = __dateConverter.toDate(_tmp);
            final String _tmpChapterTitle;
            _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
            final long _tmpChapterId;
            _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            final String _tmpVerseText;
            _tmpVerseText = _cursor.getString(_cursorIndexOfVerseText);
            final boolean _tmpIsToday;
            // is_today is the result of an SQL equality, 1 when plan_date equals today's UTC
            // midnight in milliseconds.
            _tmpIsToday = _cursor.getInt(_cursorIndexOfIsToday) != 0;
            final BibleDailyPlan _item = new BibleDailyPlan(_tmpDailyPlan,_tmpIsPassed,_tmpPlanDate,_tmpChapterTitle,_tmpChapterId,_tmpVerseText,_tmpIsToday);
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

  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    // Runs in a transaction on Room's executor, like deleteDay, but without bound arguments, so it
    // empties the whole table.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so that a failed delete still returns the shared statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<Long> insert(final List<DailyPlanDay> bibleDailyPlanPassed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order; a conflicting entity leaves its
      // stored row in place.
      List<Long> _result = __insertionAdapterOfBibleDailyPlanPassed_1.insertAndReturnIdsList(bibleDailyPlanPassed);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
