/*
 * Implements the meditation category DAO on a Room database. Four prepared-statement adapters
 * replace-insert, ignore-insert, delete and update rows of meditation_category, and the query
 * methods read categories back. Writes run inside a transaction that is marked successful only
 * after the statement work completes, so an exception thrown midway leaves nothing committed.
 * observeCategoriesWithCourses returns LiveData that reruns a join query whenever any of the four
 * tables it reads is invalidated, while findById runs once through a coroutine continuation.
 * deleteExcept builds its SQL at call time with one placeholder per id. Booleans are stored as 0
 * or 1 and read back by testing for nonzero.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MeditationCategoryDaoImpl implements MeditationCategory.MeditationCategoryDao {
    /**
     * Database that the adapters compile against and the queries run on; every transaction in this
     * class begins and ends on it.
     */
    public final RoomDatabase database;

    /**
     * Replacing insert: a row that conflicts on a unique key such as the id is removed, and the
     * new row is written in its place.
     */
    public final EntityInsertionAdapter<MeditationCategory> insertAdapter;

    /**
     * Converter that turns the stored meditations_passed_array text into a list of integers when
     * course rows are read.
     */
    public final DateConverter lock = new DateConverter();

    /**
     * Inserts rows with new keys and leaves conflicting rows untouched; insertIgnoreAndGetIds uses
     * it.
     */
    public final EntityInsertionAdapter<MeditationCategory> insertIgnoreAdapter;

    /**
     * Binds only the id, since the statement matches rows by id alone.
     */
    public final EntityDeletionOrUpdateAdapter<MeditationCategory> deleteAdapter;

    /**
     * Rewrites every column of the row matched by id; updateAll uses it.
     */
    public final EntityDeletionOrUpdateAdapter<MeditationCategory> updateAdapter;

    public MeditationCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MeditationCategory>(database) {
            @Override
            public String createQuery() {
                // Columns and placeholders follow the same order as the bind indexes in bind.
                return "INSERT OR REPLACE INTO `meditation_category` (`id`,`title`,`is_featured`,`is_recently_added`,`position`,`is_daily`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MeditationCategory entity) {
                // Indexes follow the column list: 1 id, 2 title, 3 is_featured, 4
                // is_recently_added, 5 position, 6 is_daily.
                statement.bindLong(1, entity.getId());
                // A null title is bound explicitly as SQL NULL.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                int _tmp;
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(3, _tmp);
                int _tmp_1;
                _tmp_1 = entity.isRecentlyAdded() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                statement.bindLong(5, entity.getPosition());
                int _tmp_2;
                _tmp_2 = entity.isDaily() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<MeditationCategory>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `meditation_category` (`id`,`title`,`is_featured`,`is_recently_added`,`position`,`is_daily`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MeditationCategory entity) {
                // Binding matches the replacing insert, so both insert adapters write the same
                // columns in the same order.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                int _tmp;
                _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(3, _tmp);
                int _tmp_1;
                _tmp_1 = entity.isRecentlyAdded() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                statement.bindLong(5, entity.getPosition());
                int _tmp_2;
                _tmp_2 = entity.isDaily() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MeditationCategory>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `meditation_category` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MeditationCategory entity) {
                // Only the id is bound, matching the single placeholder in the WHERE clause.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MeditationCategory>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint conflict, and the
                // surrounding transaction in updateAll then ends without being marked successful.
                return "UPDATE OR ABORT `meditation_category` SET `id` = ?,`title` = ?,`is_featured` = ?,`is_recently_added` = ?,`position` = ?,`is_daily` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MeditationCategory entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                int _tmp;
                _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(3, _tmp);
                int _tmp_1;
                _tmp_1 = entity.isRecentlyAdded() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                statement.bindLong(5, entity.getPosition());
                int _tmp_2;
                _tmp_2 = entity.isDaily() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
                // Placeholder 7 fills the WHERE clause with the same id as placeholder 1, so the
                // row is matched by its current id and its id column is rewritten unchanged.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @Override
    public void insertAll(List<MeditationCategory> categories) {
        // Delegates to the interface's default implementation inside a single transaction, so
        // every write that implementation makes commits together or not at all.
        database.beginTransaction();
        try {
            MeditationCategory.MeditationCategoryDao.DefaultImpls.insertAll(this, categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public void updateAll(List<MeditationCategory> categories) {
        // Room check that this blocking transaction is not started from inside a coroutine-based
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity, and all updates share the
            // surrounding transaction.
            updateAdapter.handleMultiple(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertIgnoreAndGetIds(List<MeditationCategory> categories) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one row id per input, in input order; SQLite reports -1 for a row that was
            // skipped because of a conflict.
            final List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(categories);
            database.setTransactionSuccessful();
            // The list is returned only after success is marked, and the finally block commits
            // before the caller receives it.
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<CategoryWithCourse>> observeCategoriesWithCourses() {
        // The first branch makes a synthetic category with id -2, position -3 and title My
        // Favourites, holding every course marked favorite. The second lists each course under
        // each category it is joined to; its where clause drops categories that have no course.
        // order_position is the negated course position in a daily category, so higher positions
        // come first, recently_added_position in a recently added category, and the plain position
        // otherwise. is_downloaded is the matching download's course_id, or NULL when there is
        // none. UNION removes duplicate rows.
        final String _sql = "\n"
                + "            select\n"
                + "                -2 as \"category_id\", \n"
                + "                -3 as \"category_position\", \n"
                + "                \"My Favourites\" as \"category_title\",\n"
                + "                0 as \"is_featured\",                \n"
                + "                0 as \"is_daily_category\",\n"
                + "                meditation_course.*, \n"
                + "                meditation_download.course_id as \"is_downloaded\",\n"
                + "                meditation_course.position as \"order_position\"\n"
                + "            from meditation_course \n"
                + "                left join meditation_download on meditation_course.id = meditation_download.course_id\n"
                + "            where meditation_course.favorite = 1\n"
                + "            union\n"
                + "            select distinct\n"
                + "                meditation_category.id as \"category_id\",\n"
                + "                meditation_category.position as \"category_position\",\n"
                + "                meditation_category.title as \"category_title\",\n"
                + "                meditation_category.is_featured as \"is_featured\",                \n"
                + "                meditation_category.is_daily as \"is_daily_category\",\n"
                + "                meditation_course.*,\n"
                + "                meditation_download.course_id \"is_downloaded\",\n"
                + "                case\n"
                + "                    when meditation_category.is_daily = 1 then -meditation_course.position\n"
                + "                    when meditation_category.is_recently_added = 1 then meditation_course.recently_added_position\n"
                + "                    else meditation_course.position\n"
                + "                end \"order_position\" \n"
                + "            from meditation_category\n"
                + "                left join meditation_course_category_join on meditation_category.id = meditation_course_category_join.meditation_category_id\n"
                + "                left join meditation_course on meditation_course.id = meditation_course_category_join.meditation_course_id\n"
                + "                left join meditation_download on meditation_course.id = meditation_download.course_id\n"
                + "            where meditation_course.id is not null\n"
                + "            order by \"category_position\", \"order_position\"\n"
                + "        ";
        // The query has no parameters. The statement is kept for the lifetime of the LiveData,
        // because every refresh reruns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listing all four tables makes the LiveData recompute after a change to any of them;
        // false means the query does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"meditation_course","meditation_download","meditation_category","meditation_course_category_join"}, false, new Callable<List<CategoryWithCourse>>() {
            @Override
            public List<CategoryWithCourse> call() throws Exception {
                // Each refresh opens a fresh cursor, and the finally block closes it whether or
                // not mapping succeeds.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name on every run, and a missing column
                    // throws rather than reading the wrong position.
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "category_position");
                    final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
                    final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                    final int _cursorIndexOfIsDailyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily_category");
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
                    final int _cursorIndexOfMeditationsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "meditations_passed_array");
                    final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_background_color");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
                    final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
                    final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_meditation_title");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
                    final int _cursorIndexOfOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "order_position");
                    // The list is presized to the row count, and one item is added per row.
                    final List<CategoryWithCourse> _result = new ArrayList<CategoryWithCourse>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryWithCourse _item;
                        final CategoryInfo _tmpCategory;
                        // The category is built if at least one of its five columns is non-null,
                        // and is null only when all five are NULL. Favourites rows always carry
                        // the constant values, so they always get a category.
                        if (!(_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryPosition) && _cursor.isNull(_cursorIndexOfCategoryTitle) && _cursor.isNull(_cursorIndexOfIsFeatured) && _cursor.isNull(_cursorIndexOfIsDailyCategory))) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfCategoryId);
                            final int _tmpPosition;
                            _tmpPosition = _cursor.getInt(_cursorIndexOfCategoryPosition);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
                            final boolean _tmpIsFeatured;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                            _tmpIsFeatured = _tmp != 0;
                            final boolean _tmpIsDaily;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDailyCategory);
                            _tmpIsDaily = _tmp_1 != 0;
                            // CategoryInfo takes the title first, then id, position and the two
                            // flags, so its argument order differs from the column order.
                            _tmpCategory = new CategoryInfo(_tmpTitle,_tmpId,_tmpPosition,_tmpIsFeatured,_tmpIsDaily);
                        } else {
                            _tmpCategory = null;
                        }
                        final MeditationCourse _tmpCourse;
                        // The same rule applies to the course: it is null only when all twenty of
                        // its columns are NULL, and otherwise every column is read, including
                        // nullable strings.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfPassed) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfMeditationCount) && _cursor.isNull(_cursorIndexOfRecentlyAddedPosition) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfThumbnailFeatured) && _cursor.isNull(_cursorIndexOfPlayerImage) && _cursor.isNull(_cursorIndexOfScreenImage) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfMeditationsPassed) && _cursor.isNull(_cursorIndexOfTitleBackgroundColor) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsDaily) && _cursor.isNull(_cursorIndexOfDailyMeditationTitle))) {
                            final long _tmpId_1;
                            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpTitle_1;
                            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle);
                            final boolean _tmpFavorite;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
                            _tmpFavorite = _tmp_2 != 0;
                            final boolean _tmpLocked;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp_3 != 0;
                            final int _tmpPassed;
                            _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
                            final int _tmpPosition_1;
                            _tmpPosition_1 = _cursor.getInt(_cursorIndexOfPosition);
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
                            final ArrayList<Integer> _tmpMeditationsPassed;
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfMeditationsPassed);
                            // The passed-meditations list is stored as text and converted back by
                            // the converter.
                            _tmpMeditationsPassed = lock.toIntegerList(_tmp_4);
                            final String _tmpTitleBackgroundColor;
                            _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
                            final boolean _tmpIsNew;
                            final int _tmp_5;
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNew);
                            _tmpIsNew = _tmp_5 != 0;
                            final boolean _tmpIsDaily_1;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDaily);
                            _tmpIsDaily_1 = _tmp_6 != 0;
                            final String _tmpDailyMeditationTitle;
                            _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
                            _tmpCourse = new MeditationCourse(_tmpId_1,_tmpTitle_1,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition_1,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassed,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily_1,_tmpDailyMeditationTitle);
                        } else {
                            _tmpCourse = null;
                        }
                        final boolean _tmpIsDownloaded;
                        final int _tmp_7;
                        // is_downloaded holds a course id, so any nonzero value reads as
                        // downloaded; for example, course 12 with a download row gives 12, which
                        // reads as true.
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_7 != 0;
                        final int _tmpOrderPosition;
                        // Daily categories give negative values here; for example, course position
                        // 3 becomes -3.
                        _tmpOrderPosition = _cursor.getInt(_cursorIndexOfOrderPosition);
                        // One item per row, so a course appears once under each category it
                        // belongs to, plus once under favourites when it is marked favorite.
                        _item = new CategoryWithCourse(_tmpCategory,_tmpIsDownloaded,_tmpOrderPosition,_tmpCourse);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when the Callable itself is collected, since
                // every LiveData refresh reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public void deleteExcept(List<Long> ids) {
        database.assertNotSuspendingTransaction();
        // SQL is built per call because NOT IN needs one placeholder per id; three ids give NOT IN
        // (?,?,?). An empty list gives NOT IN (), which SQLite accepts and which matches every
        // row, so every category is deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM meditation_category WHERE id NOT IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id is bound as SQL NULL. A NULL inside a NOT IN list makes the test NULL for
            // each id that is not listed, so none of those rows are deleted.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is closed even when the delete fails, and any error while closing is
            // ignored.
            try {
                _stmt.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public Object findById(long id, Continuation<? super MeditationCategory> continuation) {
        final String _sql = "SELECT * FROM meditation_category where id = ?";
        // One bind argument, for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false runs the query outside a transaction; Room's coroutine support runs the Callable
        // and resumes the continuation with its result.
        return CoroutinesRoom.execute(database, false, new Callable<MeditationCategory>() {
            @Override
            public MeditationCategory call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                    final int _cursorIndexOfIsRecentlyAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_recently_added");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_daily");
                    final MeditationCategory _result;
                    // Only the first row is read, and when no row matches the result is null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final boolean _tmpIsFeatured;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFeatured);
                        _tmpIsFeatured = _tmp != 0;
                        final boolean _tmpIsRecentlyAdded;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecentlyAdded);
                        _tmpIsRecentlyAdded = _tmp_1 != 0;
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final boolean _tmpIsDaily;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDaily);
                        _tmpIsDaily = _tmp_2 != 0;
                        // MeditationCategory takes its arguments in column order, unlike
                        // CategoryInfo.
                        _result = new MeditationCategory(_tmpId,_tmpTitle,_tmpIsFeatured,_tmpIsRecentlyAdded,_tmpPosition,_tmpIsDaily);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This statement is used once, so it is released right after reading, unlike
                    // the one held by the LiveData query.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
