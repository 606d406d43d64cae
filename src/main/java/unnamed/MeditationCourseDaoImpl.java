/*
 * Stores and loads MeditationCourse objects in the meditation_course table of one RoomDatabase.
 * The constructor builds four statement adapters. Three of them bind a course as 20 columns, for
 * INSERT OR REPLACE, INSERT OR IGNORE and UPDATE; the fourth binds only its id, for DELETE. Write
 * methods run these adapters, or a DELETE built from a list, inside a transaction that commits
 * only after every row succeeds. Read methods bind an id or search term into a pooled
 * RoomSQLiteQuery and decode each cursor row, field by field, into a new MeditationCourse. They
 * return it directly, through a coroutine, as a Flowable or as LiveData. The shared converters
 * object moves meditationsPassedArray between an integer list and one text column, in both
 * directions.
 */
package unnamed;

import kotlin.coroutines.Continuation; import io.reactivex.Flowable;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO interface nested in MeditationCourse. Every SQL string, every bind index and
 * every cursor block here assumes the same 20 columns in the same order. A column added to the
 * table must be added to the INSERT and UPDATE texts, the three full bind methods and the six
 * row-decoding blocks, or reads and writes will disagree.
 */
@SuppressWarnings("unchecked")
public final class MeditationCourseDaoImpl implements MeditationCourse.MeditationCourseDao {
  /**
   * The single database behind every adapter and query. Transactions begin and end on it, and its
   * invalidation tracker drives the LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance shared by all bind and read paths. fromIntegerList writes
   * meditationsPassedArray as text and toIntegerList rebuilds it, so both directions must agree on
   * the same text format.
   */
  public final DateConverter converters = new DateConverter();

  /**
   * Backs insert(MeditationCourse...). Its INSERT OR REPLACE overwrites a row with a conflicting
   * key instead of failing.
   */
  public final EntityInsertionAdapter<MeditationCourse> __insertionAdapterOfMeditationCourse;

  /**
   * Backs insert(List). Its INSERT OR IGNORE keeps an existing conflicting row and silently skips
   * the new one.
   */
  public final EntityInsertionAdapter<MeditationCourse> __insertionAdapterOfMeditationCourse_1;

  /**
   * Deletes by id alone. Only the id is bound, so the passed object's other fields have no effect
   * on which row goes.
   */
  public final EntityDeletionOrUpdateAdapter<MeditationCourse> __deletionAdapterOfMeditationCourse;

  /**
   * Backs update(List). It rewrites all 20 columns of the row whose id matches the course's id.
   */
  public final EntityDeletionOrUpdateAdapter<MeditationCourse> __updateAdapterOfMeditationCourse;

  /**
   * Each adapter pairs its SQL text with a bind method, and the Room adapter base classes compile
   * and reuse the statement against this database. Nothing touches the database until one of the
   * DAO methods below runs.
   */
  public MeditationCourseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeditationCourse = new EntityInsertionAdapter<MeditationCourse>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders in column order; the bind method below must fill indexes 1 to 20 in
        // exactly this order. On a key conflict, REPLACE removes the old row and inserts this one,
        // so every stored column comes from the passed object.
        return "INSERT OR REPLACE INTO `meditation_course` (`id`,`title`,`favorite`,`locked`,`passed`,`position`,`description`,`meditation_count`,`recently_added_position`,`thumbnail`,`thumbnail_featured`,`player_image`,`screen_image`,`background_image`,`author`,`meditations_passed_array`,`title_background_color`,`is_new`,`is_daily`,`daily_meditation_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationCourse value) {
        // Indexes are 1-based, and the id is bound as a long with no null branch. Each nullable
        // string gets its own branch because bindString rejects null, so a missing title is
        // written as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The read methods turn any
        // nonzero value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The numeric fields go straight through bindLong, which takes a primitive long, so none
        // of them has a null branch.
        stmt.bindLong(5, value.getPassed());
        stmt.bindLong(6, value.getPosition());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getMeditationCount());
        stmt.bindLong(9, value.getRecentlyAddedPosition());
        if (value.getThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail());
        }
        if (value.getThumbnailFeatured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailFeatured());
        }
        if (value.getPlayerImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayerImage());
        }
        if (value.getScreenImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScreenImage());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundImage());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAuthor());
        }
        // The integer list is first turned into text by the shared converter. If the converter
        // returns null the column is NULL; otherwise it holds that text.
        final String _tmp_2 = converters.fromIntegerList(value.getMeditationsPassedArray());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // Index 17 is the title background colour, kept as a plain string with no format check
        // here.
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBackgroundColor());
        }
        final int _tmp_3;
        // Indexes 18 and 19 use the same 1/0 encoding as favorite and locked.
        _tmp_3 = value.isNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDaily() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // Index 20 is the last placeholder; a missing daily title is stored as NULL.
        if (value.getDailyMeditationTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDailyMeditationTitle());
        }
      }
    };
    this.__insertionAdapterOfMeditationCourse_1 = new EntityInsertionAdapter<MeditationCourse>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the REPLACE adapter; only the conflict clause differs. When the key
        // already exists, this statement inserts nothing and the stored row keeps all its old
        // values.
        return "INSERT OR IGNORE INTO `meditation_course` (`id`,`title`,`favorite`,`locked`,`passed`,`position`,`description`,`meditation_count`,`recently_added_position`,`thumbnail`,`thumbnail_featured`,`player_image`,`screen_image`,`background_image`,`author`,`meditations_passed_array`,`title_background_color`,`is_new`,`is_daily`,`daily_meditation_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationCourse value) {
        // This binding mirrors the REPLACE adapter index for index. A change to one must be made
        // in both, or the two insert paths will store different data for the same course.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // passed and position are bound as plain integers, exactly as in the other insert adapter.
        stmt.bindLong(5, value.getPassed());
        stmt.bindLong(6, value.getPosition());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getMeditationCount());
        stmt.bindLong(9, value.getRecentlyAddedPosition());
        if (value.getThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail());
        }
        if (value.getThumbnailFeatured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailFeatured());
        }
        if (value.getPlayerImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayerImage());
        }
        if (value.getScreenImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScreenImage());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundImage());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAuthor());
        }
        // The passed-meditations list again goes through converters.fromIntegerList, with NULL
        // written when the converter yields null.
        final String _tmp_2 = converters.fromIntegerList(value.getMeditationsPassedArray());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBackgroundColor());
        }
        final int _tmp_3;
        _tmp_3 = value.isNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDaily() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // The final placeholder is 20, matching the twenty columns named in the INSERT text.
        if (value.getDailyMeditationTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDailyMeditationTitle());
        }
      }
    };
    this.__deletionAdapterOfMeditationCourse = new EntityDeletionOrUpdateAdapter<MeditationCourse>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, filled from the course's id. If no row has that id, the statement
        // changes nothing and raises no error.
        return "DELETE FROM `meditation_course` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationCourse value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMeditationCourse = new EntityDeletionOrUpdateAdapter<MeditationCourse>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders: the 20 SET values, then the id in the WHERE clause. The id is
        // set to its own value, so the row key never changes. OR ABORT makes a constraint
        // violation fail this statement with an error, which the caller's transaction then rolls
        // back.
        return "UPDATE OR ABORT `meditation_course` SET `id` = ?,`title` = ?,`favorite` = ?,`locked` = ?,`passed` = ?,`position` = ?,`description` = ?,`meditation_count` = ?,`recently_added_position` = ?,`thumbnail` = ?,`thumbnail_featured` = ?,`player_image` = ?,`screen_image` = ?,`background_image` = ?,`author` = ?,`meditations_passed_array` = ?,`title_background_color` = ?,`is_new` = ?,`is_daily` = ?,`daily_meditation_title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationCourse value) {
        // Indexes 1 to 20 follow the same order and null handling as the insert adapters, because
        // the SET list names the columns in that order.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getPassed());
        stmt.bindLong(6, value.getPosition());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getMeditationCount());
        stmt.bindLong(9, value.getRecentlyAddedPosition());
        if (value.getThumbnail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbnail());
        }
        if (value.getThumbnailFeatured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnailFeatured());
        }
        if (value.getPlayerImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayerImage());
        }
        if (value.getScreenImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScreenImage());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundImage());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAuthor());
        }
        // The converter turns the passed-meditations list into text before binding, just as on
        // insert.
        final String _tmp_2 = converters.fromIntegerList(value.getMeditationsPassedArray());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getTitleBackgroundColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleBackgroundColor());
        }
        final int _tmp_3;
        _tmp_3 = value.isNew() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isDaily() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getDailyMeditationTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDailyMeditationTitle());
        }
        // Index 21 fills WHERE id, with the same id as index 1. A course with id 42 rewrites row
        // 42 and sets its id to 42 again. A course whose id is not in the table updates nothing.
        stmt.bindLong(21, value.getId());
      }
    };
  }

  @Override
  public List<Long> insert(final List<MeditationCourse> objects) {
    // Throws if called on the main thread, before any transaction is opened.
    __db.assertNotMainThread();
    // The whole batch is one transaction. setTransactionSuccessful is reached only after every row
    // is inserted. If any insert throws, endTransaction in finally rolls the batch back, so no
    // partial list is stored.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMeditationCourse_1.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<MeditationCourse> objects) {
    __db.beginTransaction();
    try {
      MeditationCourse.MeditationCourseDao.DefaultImpls.insertOrUpdate(MeditationCourseDaoImpl.this, objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MeditationCourse... objects) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeditationCourse.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MeditationCourse> objects) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeditationCourse.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotMainThread();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM meditation_course WHERE id NOT IN (");
    // One comma-separated "?" is appended per list element. An empty list gives "NOT IN ()", which
    // SQLite accepts as true for every row, so the whole table is emptied.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the list size. It is
    // compiled before the transaction begins and is closed only after it ends.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry is bound as NULL. Under SQL three-valued logic, "id NOT IN (..., NULL)" is
      // never true, so a single null in the list makes the statement delete no rows at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Executed inside a transaction, so the delete either fully commits or is rolled back when
      // execution throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is closed. An IOException from close is
      // swallowed, because the delete has already committed or rolled back by then.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  @Override
  public MeditationCourse getById(final long id) {
    final String _sql = "SELECT * FROM meditation_course where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The main-thread check comes after binding but before the query runs, so a main-thread call
    // still leaves the pooled statement unreleased.
    __db.assertNotMainThread();
    // The false argument asks for no copied cursor, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the physical column order behind SELECT * does not
      // matter. A column missing from the table makes this throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation_count");
      final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
      final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
      final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_image");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
      final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
      final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
      final MeditationCourse _result;
      // Only the first row is decoded and any further rows are ignored. An empty cursor leads to
      // the null result below.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpFavorite;
        final int _tmp;
        // A stored 0 reads as false and any other integer, such as 1 or 2, as true.
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        final int _tmpPassed;
        _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMeditationCount;
        _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
        final int _tmpRecentlyAddedPosition;
        _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpThumbnailFeatured;
        _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
        final String _tmpPlayerImage;
        _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
        final String _tmpScreenImage;
        _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
        final String _tmpBackgroundImage;
        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final ArrayList<Integer> _tmpMeditationsPassedArray;
        final String _tmp_2;
        // The text column goes back through converters.toIntegerList. What a NULL column becomes
        // is decided by that converter, not here.
        _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
        _tmpMeditationsPassedArray = converters.toIntegerList(_tmp_2);
        final String _tmpTitleBackgroundColor;
        _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_3 != 0;
        final boolean _tmpIsDaily;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
        _tmpIsDaily = _tmp_4 != 0;
        final String _tmpDailyMeditationTitle;
        _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
        // Arguments are passed positionally and must follow the entity constructor's order: id
        // first, daily meditation title last.
        _result = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool. Using _statement
      // after release is not allowed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object loadById(final long id, final Continuation<? super MeditationCourse> $completion) {
    final String _sql = "SELECT * FROM meditation_course where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // There is no main-thread assertion here; threading is left to CoroutinesRoom.execute. The
    // false argument means the Callable does not need to run inside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<MeditationCourse>() {
      @Override
      public MeditationCourse call() throws Exception {
        // The decoding below matches getById: columns by name, first row only, null when the id is
        // absent.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation_count");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
          final MeditationCourse _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final int _tmpPassed;
            _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpMeditationCount;
            _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpScreenImage;
            _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final ArrayList<Integer> _tmpMeditationsPassedArray;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
            // The stored text for the passed-meditations list is rebuilt by the same converter
            // used when writing it.
            _tmpMeditationsPassedArray = converters.toIntegerList(_tmp_2);
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final boolean _tmpIsDaily;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
            _tmpIsDaily = _tmp_4 != 0;
            final String _tmpDailyMeditationTitle;
            _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
            _result = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query object is released inside call() itself, so this Callable is single use.
          // Running it a second time would query an already-released statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flowable<MeditationCourse> flowableById(final long id) {
    final String _sql = "SELECT * FROM meditation_course where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table array lists the tables whose changes trigger a new query. A course read through
    // any other table would not refresh this stream.
    return RxRoom.createFlowable(__db, false, new String[] {"meditation_course"}, new Callable<MeditationCourse>() {
      @Override
      public MeditationCourse call() throws Exception {
        // Every run opens a fresh cursor and closes it in finally, but leaves the query object
        // open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation_count");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
          final MeditationCourse _result;
          // The same row decoding as the one-shot reads: the first row only, and null when the id
          // has no row.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final int _tmpPassed;
            _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpMeditationCount;
            _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpScreenImage;
            _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final ArrayList<Integer> _tmpMeditationsPassedArray;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
            _tmpMeditationsPassedArray = converters.toIntegerList(_tmp_2);
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final boolean _tmpIsDaily;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
            _tmpIsDaily = _tmp_4 != 0;
            final String _tmpDailyMeditationTitle;
            _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
            _result = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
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

  @Override
  public LiveData<MeditationCourse> observeById(final long id) {
    final String _sql = "SELECT * FROM meditation_course WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditation_course"}, false, new Callable<MeditationCourse>() {
      @Override
      public MeditationCourse call() throws Exception {
        // Each refresh gets a new cursor, closed in finally. The bound query object lives on until
        // finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation_count");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
          final MeditationCourse _result;
          // Only the first matching row becomes the LiveData value.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final int _tmpPassed;
            _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpMeditationCount;
            _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpScreenImage;
            _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final ArrayList<Integer> _tmpMeditationsPassedArray;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
            _tmpMeditationsPassedArray = converters.toIntegerList(_tmp_2);
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final boolean _tmpIsDaily;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
            _tmpIsDaily = _tmp_4 != 0;
            final String _tmpDailyMeditationTitle;
            _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
            _result = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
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

  @Override
  public LiveData<List<MeditationCourse>> observeAll() {
    // Returns each course that at least one meditation_download row points to, once. Downloads
    // with course_id 4, 4 and 9, where no course 9 exists, give course 4 twice and a NULL row for
    // 9. The WHERE clause drops the NULL row and DISTINCT folds the two copies of course 4 into
    // one. There is no ORDER BY, so the list order is not defined by this query.
    final String _sql = "\n"
            + "            SELECT DISTINCT meditation_course.* \n"
            + "            FROM meditation_download\n"
            + "            LEFT JOIN meditation_course ON meditation_download.course_id = meditation_course.id\n"
            + "            WHERE meditation_course.id IS NOT NULL\n"
            + "        ";
    // No arguments, so the pooled query needs zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so adding or removing a download refreshes the list even when no
    // course row changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditation_download",
        "meditation_course"}, false, new Callable<List<MeditationCourse>>() {
      @Override
      public List<MeditationCourse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation_count");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
          // The list is sized to the cursor's row count up front. moveToNext, starting before the
          // first row, visits every row, and an empty result gives an empty list rather than null.
          final List<MeditationCourse> _result = new ArrayList<MeditationCourse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeditationCourse _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final int _tmpPassed;
            _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpMeditationCount;
            _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpScreenImage;
            _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final ArrayList<Integer> _tmpMeditationsPassedArray;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
            // Each row's stored list text is rebuilt by the shared converter, separately for every
            // course.
            _tmpMeditationsPassedArray = converters.toIntegerList(_tmp_2);
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final boolean _tmpIsDaily;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
            _tmpIsDaily = _tmp_4 != 0;
            final String _tmpDailyMeditationTitle;
            _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
            // A new MeditationCourse is built for each row and appended in cursor order.
            _item = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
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
  public LiveData<List<MeditationCourse>> searchCourses(final String searchTerm) {
    final String _sql = "\n"
            + "            SELECT * FROM meditation_course\n"
            + "            WHERE lower(title) LIKE lower(?) OR lower(author) LIKE lower(?) \n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same term fills both placeholders: index 1 for the title test and index 2 for the author
    // test. A null term is bound as NULL, and LIKE NULL is never true, so the result is an empty
    // list.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    // The argument index is set explicitly to 2 for the author placeholder rather than
    // incremented.
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    // Only meditation_course is observed, so any course insert, update or delete re-runs the
    // search with the same bound term.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditation_course"}, false, new Callable<List<MeditationCourse>>() {
      @Override
      public List<MeditationCourse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation_count");
          final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_image");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
          final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
          final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
          // Presized to the match count. No matches produce an empty list.
          final List<MeditationCourse> _result = new ArrayList<MeditationCourse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MeditationCourse _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_1 != 0;
            final int _tmpPassed;
            _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpMeditationCount;
            _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
            final int _tmpRecentlyAddedPosition;
            _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpThumbnailFeatured;
            _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
            final String _tmpPlayerImage;
            _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
            final String _tmpScreenImage;
            _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
            final String _tmpBackgroundImage;
            _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final ArrayList<Integer> _tmpMeditationsPassedArray;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
            _tmpMeditationsPassedArray = converters.toIntegerList(_tmp_2);
            final String _tmpTitleBackgroundColor;
            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final boolean _tmpIsDaily;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
            _tmpIsDaily = _tmp_4 != 0;
            final String _tmpDailyMeditationTitle;
            _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
            // Rows are appended in cursor order, and the SQL has no ORDER BY, so that order is not
            // defined by this query.
            _item = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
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
