/*
 * Works on dwell_category_join, which links dwells to categories, and reads dwells through those
 * links. insert stores links in one transaction. getDwellsForCategory, getDwellsForId and
 * getAllDwells each build a query and pass it to queryDwells, which maps every row to a Dwell as a
 * suspend call. observeSummaries instead returns LiveData that joins dwells, categories and
 * downloads into DwellSummary rows, and it reruns whenever one of those tables changes.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import com.jalvetec.app.data.dwell.db.Dwell;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of DwellCategoryJoin.DwellCategoryJoinDao: the dwell_category_join table
 * and the dwells it lists.
 */
public final class DwellCategoryJoinDaoImpl implements DwellCategoryJoin.DwellCategoryJoinDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DwellCategoryJoin> __insertionAdapterOfDwellCategoryJoin;

  public DwellCategoryJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDwellCategoryJoin = new EntityInsertionAdapter<DwellCategoryJoin>(__db) {
      @Override
      public String createQuery() {
        // A pair that conflicts with a stored row on a unique key replaces that row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `dwell_category_join` (`dwell_id`,`dwell_category_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DwellCategoryJoin value) {
        stmt.bindLong(1, value.getDwellId());
        stmt.bindLong(2, value.getDwellCategoryId());
      }
    };
  }

  @Override
  public void insert(final DwellCategoryJoin... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All links go in one transaction, so a failure part-way leaves none of them stored.
    try {
      __insertionAdapterOfDwellCategoryJoin.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getDwellsForCategory(final long dwellCategoryId, final Continuation<? super List<Dwell>> continuation) {
    // Only dwells linked to the given category come back, in dwell.position order; a category with
    // no links gives an empty list.
    final String _sql = "SELECT dwell.* FROM dwell INNER JOIN dwell_category_join ON dwell.id = dwell_category_join.dwell_id WHERE dwell_category_join.dwell_category_id = ? ORDER BY dwell.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, dwellCategoryId);
    return queryDwells(_statement, continuation);
  }

  @Override
  public androidx.lifecycle.LiveData<List<DwellSummary>> observeSummaries() {
    // The join yields one row per link, so a dwell in two categories appears twice, once with each
    // category. Rows come ordered by category position, then by dwell position. downloaded is 1
    // when any dwell_download row names the dwell.
    final String _sql = "SELECT dwell.id, dwell.title, dwell.author, dwell.thumbnail, dwell.locked, dwell.favorite, "
        + "dwell.title_background_color, dwell.is_new, dwell_category.id AS category_id, "
        + "dwell_category.position AS category_position, dwell_category.title AS category_title, "
        + "dwell_category.is_recently_added AS category_recently_added, "
        + "EXISTS (SELECT 1 FROM dwell_download WHERE dwell_download.dwell_id = dwell.id) AS downloaded "
        + "FROM dwell_category_join "
        + "INNER JOIN dwell ON dwell.id = dwell_category_join.dwell_id "
        + "INNER JOIN dwell_category ON dwell_category.id = dwell_category_join.dwell_category_id "
        + "ORDER BY dwell_category.position, dwell.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches these four tables and reruns the Callable when any of them changes, so a new
    // download or a category edit reaches observers; false means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dwell_category_join", "dwell", "dwell_category", "dwell_download"}, false, new Callable<List<DwellSummary>>() {
      @Override
      public List<DwellSummary> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by their position in the SELECT list, for example 8 is category_id
          // and 12 the downloaded flag, so reordering the SELECT means changing these indexes.
          final List<DwellSummary> _result = new ArrayList<DwellSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _id = _cursor.getLong(0);
            final long _categoryId = _cursor.getLong(8);
            final String _author = _cursor.getString(2);
            final com.jalvetec.app.data.dwell.db.DwellCategory _category = new com.jalvetec.app.data.dwell.db.DwellCategory(
                _categoryId, _cursor.getInt(9), _cursor.getString(10), _cursor.getInt(11) != 0);
            // A null author becomes an empty string, and the media id is derived from the dwell id
            // through Dwell.ids.mediaIdFor rather than read from a column.
            final DwellAdapterSleep _dwell = new DwellAdapterSleep(_id, _cursor.getString(1), _author == null ? "" : _author,
                Dwell.ids.mediaIdFor(_id), _categoryId, _cursor.getString(3), _cursor.getInt(4) != 0,
                _cursor.getInt(5) != 0, _cursor.getInt(12) != 0, _cursor.getString(6), _cursor.getInt(7) != 0);
            _result.add(new DwellSummary(_category, _dwell));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused for every rerun, so it is released only when this Callable is
      // finalized, unlike the one-shot queries below.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllDwells(final Continuation<? super List<Dwell>> continuation) {
    // Returns every dwell in position order, whether or not any category links it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dwell ORDER BY position", 0);
    return queryDwells(_statement, continuation);
  }

  @Override
  public Object getDwellsForId(final long homeCategoryId, final Continuation<? super List<Dwell>> continuation) {
    // Same shape as getDwellsForCategory, but joined through home_category_rest_join, matching
    // rest_id to dwell.id for the given home category.
    final String _sql = "SELECT dwell.* FROM dwell INNER JOIN home_category_rest_join ON dwell.id = home_category_rest_join.rest_id WHERE home_category_rest_join.home_category_id = ? ORDER BY dwell.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, homeCategoryId);
    return queryDwells(_statement, continuation);
  }

  /**
   * Shared by the three dwell queries: it runs the statement outside a transaction and maps each
   * row to a Dwell. Columns are found by name, which works because SELECT * and SELECT dwell.*
   * both give unprefixed names.
   */
  private Object queryDwells(final RoomSQLiteQuery _statement, final Continuation<? super List<Dwell>> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<Dwell>>() {
      @Override
      public List<Dwell> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so any
          // query passed here must return every Dwell column listed below.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _author = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _narrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
          final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _locked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _favorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _url = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _thumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _thumbnailFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_featured");
          final int _playerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "player_image");
          final int _backgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image");
          final int _duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _position = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _recentlyAddedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recently_added_position");
          final int _isChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
          final int _titleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
          final int _isNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final List<Dwell> _result = new ArrayList<Dwell>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Dwell(_cursor.getLong(_id), _cursor.getString(_title), _cursor.getString(_author),
                _cursor.getString(_narrator), _cursor.getString(_description), _cursor.getInt(_locked) != 0,
                _cursor.getInt(_favorite) != 0, _cursor.getString(_url), _cursor.getString(_thumbnail),
                _cursor.getString(_thumbnailFeatured), _cursor.getString(_playerImage), _cursor.getString(_backgroundImage),
                _cursor.getInt(_duration), _cursor.getInt(_position), _cursor.getInt(_recentlyAddedPosition),
                _cursor.getInt(_isChargeable) != 0, _cursor.getString(_titleBackgroundColor), _cursor.getInt(_isNew) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
          // Each call acquires its own statement, so it is released after this single run.
          _statement.release();
        }
      }
    }, continuation);
  }
}
