/*
 * Reads and writes rows of the home_category table through Room, and loads each category together
 * with the dwell and meditation course rows linked to it through two junction tables. The
 * constructor builds four statement adapters that share one binding order: id, title, converted
 * category type, position. The write methods run these adapters or raw SQL inside a database
 * transaction. observeAll returns LiveData whose query reruns when any of the five involved tables
 * changes. It reads categories ordered by position, collects their ids, then calls
 * fillDwellRelations and fillMeditationCourseRelations to fill per-id lists before assembling the
 * results.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;
import androidx.collection.LongSparseArray;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.MeditationCourse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HomeCategoryDao; every operation goes through the one RoomDatabase passed to the
 * constructor and follows its transaction and pooled-statement rules.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeCategoryDaoImpl implements HomeCategory.HomeCategoryDao {
    // Shared by all adapters and queries. Each write is grouped in a transaction on it, so a
    // failure ends that transaction without setTransactionSuccessful and the whole batch is rolled
    // back.
    public final RoomDatabase database;

    // Inserts with INSERT OR REPLACE, so a row whose id already exists is replaced by the new
    // values.
    public final EntityInsertionAdapter<HomeCategory> insertAdapter;

    // Inserts with INSERT OR IGNORE, so an entity whose id already exists leaves the stored row
    // unchanged; insertAndReturnIds uses it.
    public final EntityInsertionAdapter<HomeCategory> insertIgnoreAdapter;

    // Deletes by primary key only; none of the entity's other fields are bound.
    public final EntityDeletionOrUpdateAdapter<HomeCategory> deleteAdapter;

    // Rewrites all four columns of the row matched by the entity's id.
    public final EntityDeletionOrUpdateAdapter<HomeCategory> updateAdapter;

    // Turns the category type into the string stored in category_type and back again; the binders
    // and the read paths all use this one instance.
    public final CategoryTypeConverter categoryTypeConverter = new CategoryTypeConverter();

    // Used only to turn the meditations_passed_array string read from meditation_course into a
    // list of integers.
    public final DateConverter idListConverter = new DateConverter();

    // Each anonymous adapter pairs an SQL text with a bind method, and the placeholder numbers in
    // bind follow the column order in that SQL.
    public HomeCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<HomeCategory>(database) {
            @Override
            public String createQuery() {
                // Columns are listed in the order bind fills them: 1 id, 2 title, 3 category_type,
                // 4 position.
                return "INSERT OR REPLACE INTO `home_category` (`id`,`title`,`category_type`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeCategory entity) {
                statement.bindLong(1, entity.getId());
                // Nullable strings must be bound with bindNull, because bindString does not accept
                // a null value.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // The category type is stored as the converter's string, and a null result is
                // stored as SQL NULL. When read back, the value goes through toCategoryType.
                final String _tmp = categoryTypeConverter.fromCategoryType(entity.getCategoryType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                statement.bindLong(4, entity.getPosition());
            }
        };
        this.insertIgnoreAdapter = new EntityInsertionAdapter<HomeCategory>(database) {
            @Override
            public String createQuery() {
                // Same four columns and the same binding as the replacing adapter; only the
                // conflict clause differs.
                return "INSERT OR IGNORE INTO `home_category` (`id`,`title`,`category_type`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeCategory entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String _tmp = categoryTypeConverter.fromCategoryType(entity.getCategoryType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                statement.bindLong(4, entity.getPosition());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<HomeCategory>(database) {
            @Override
            public String createQuery() {
                // Matches one row by id; deleting an entity whose id is absent changes nothing.
                return "DELETE FROM `home_category` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeCategory entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<HomeCategory>(database) {
            @Override
            public String createQuery() {
                // The id appears twice, once as the new value in SET and once in WHERE. OR ABORT
                // makes a constraint violation fail the statement instead of replacing other rows.
                return "UPDATE OR ABORT `home_category` SET `id` = ?,`title` = ?,`category_type` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeCategory entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String _tmp = categoryTypeConverter.fromCategoryType(entity.getCategoryType());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                statement.bindLong(4, entity.getPosition());
                // Placeholder 5 is the WHERE id, taken from the same entity, so the row is found
                // by the entity's own id. An entity with no stored row updates nothing.
                statement.bindLong(5, entity.getId());
            }
        };
    }

    @Override
    public void insertAll(final List<HomeCategory> categories) {
        // The interface's default insertAll body runs inside this transaction, so whatever writes
        // it issues commit together or not at all.
        database.beginTransaction();
        try {
            // A Kotlin interface default method is reached through the generated DefaultImpls
            // class, with this DAO passed as the receiver.
            HomeCategory.HomeCategoryDao.DefaultImpls.insertAll(this, categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAndReturnIds(final List<HomeCategory> categories) {
        // Throws when called on the main thread unless the database allows main-thread queries,
        // since the insert blocks on disk I/O.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns one entry per input entity, in input order; entities skipped by OR IGNORE
            // add no new row.
            List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(categories);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteNotIn(final List<Long> ids) {
        database.assertNotMainThread();
        // The SQL is built at call time because the placeholder count equals ids.size(). For ids
        // [4, 9, 12] it becomes DELETE FROM home_category WHERE id NOT IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM home_category WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // With an empty list no placeholders are added and the text reads NOT IN (). SQLite treats
        // that as true for every row, so all categories are deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id is bound as SQL NULL. Under SQL rules, NOT IN with a NULL member is never
            // true, so a list holding a null deletes no rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled and bound first. The delete itself runs inside a transaction,
        // so it is committed only when it completes without throwing.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The compiled statement is closed after the transaction ends, whether or not the
            // delete succeeded; a failure to close is ignored.
            try {
                _stmt.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public Object getById(final long id, Continuation<? super HomeCategory> p1) {
        // Reads the row with a matching id and maps it to a HomeCategory, or returns null when
        // there is none. The Object return type and the Continuation parameter are how a Kotlin
        // suspend function appears to Java.
        final String _sql = "SELECT * FROM home_category WHERE id = ?";
        // The RoomSQLiteQuery comes from a shared pool, sized for one argument. It must be
        // released after use, which the finally block in call() does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false means no transaction is opened. CoroutinesRoom runs the Callable as part of the
        // suspending call and delivers its result or exception through p1.
        return CoroutinesRoom.execute(database, false, new Callable<HomeCategory>() {
            @Override
            public HomeCategory call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final HomeCategory _result;
                    // Only the first row is read; any further matching rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final HomeCategoryType _tmpCategoryType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCategoryType);
                        _tmpCategoryType = categoryTypeConverter.toCategoryType(_tmp);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _result = new HomeCategory(_tmpId,_tmpTitle,_tmpCategoryType,_tmpPosition);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws,
                    // so the pool slot is returned once per call.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    @Override
    public LiveData<List<HomeCategoryWithContent>> observeAll() {
        // The query object is created once per LiveData and reused on every rerun, so it is
        // released in finalize rather than after each call.
        final String _sql = "SELECT * FROM home_category ORDER BY position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A change to any of these five tables invalidates the LiveData and reruns call(). true
        // makes Room run the computation on its transaction executor, which matches the explicit
        // begin below.
        return database.getInvalidationTracker().createLiveData(new String[]{"home_category_rest_join","dwell","home_category_meditation_course_join","meditation_course","home_category"}, true, new Callable<java.util.List<HomeCategoryWithContent>>() {
            @Override
            public List<HomeCategoryWithContent> call() throws Exception {
                // The category query and both relation queries run in one transaction, so the
                // attached lists match the categories read in the same pass.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        // Keyed by category id. Each value starts as an empty list that the fill
                        // methods append to, and that same list object later goes into the result.
                        final LongSparseArray<ArrayList<Dwell>> _collectionDwell = new LongSparseArray<ArrayList<Dwell>>();
                        final LongSparseArray<ArrayList<MeditationCourse>> _collectionMeditationCourse = new LongSparseArray<ArrayList<MeditationCourse>>();
                        // The first pass only registers ids. If two rows shared an id, both would
                        // map to one list, because an existing entry is reused rather than
                        // replaced.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<Dwell> _tmpDwellsCollection = _collectionDwell.get(_tmpKey);
                            if (_tmpDwellsCollection == null) {
                                _tmpDwellsCollection = new ArrayList<Dwell>();
                                _collectionDwell.put(_tmpKey, _tmpDwellsCollection);
                            }
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<MeditationCourse> _tmpMeditationCoursesCollection = _collectionMeditationCourse.get(_tmpKey_1);
                            if (_tmpMeditationCoursesCollection == null) {
                                _tmpMeditationCoursesCollection = new ArrayList<MeditationCourse>();
                                _collectionMeditationCourse.put(_tmpKey_1, _tmpMeditationCoursesCollection);
                            }
                        }
                        // Rewinds to before the first row, so the second moveToNext loop visits
                        // every row again from the start.
                        _cursor.moveToPosition(-1);
                        // These calls must come before the second pass, because that pass hands
                        // out the lists they fill. Each relation query is filtered by exactly the
                        // keys collected above.
                        fillDwellRelations(_collectionDwell);
                        fillMeditationCourseRelations(_collectionMeditationCourse);
                        // Pre-sized to the row count, since each cursor row yields exactly one
                        // result element, even when its category is null.
                        final List<HomeCategoryWithContent> _result = new ArrayList<HomeCategoryWithContent>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final HomeCategory _item;
                            // A HomeCategory is built unless all four columns are NULL; the
                            // content lists are still attached in that case.
                            if ( !(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategoryType) && _cursor.isNull(_cursorIndexOfPosition))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                final HomeCategoryType _tmpCategoryType;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfCategoryType);
                                _tmpCategoryType = categoryTypeConverter.toCategoryType(_tmp);
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                _item = new HomeCategory(_tmpId,_tmpTitle,_tmpCategoryType,_tmpPosition);
                            } else {
                                _item = null;
                            }
                            ArrayList<Dwell> _tmpDwellsCollection_1;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpDwellsCollection_1 = _collectionDwell.get(_tmpKey_2);
                            // Falls back to an empty list when the id has no entry. After the
                            // first pass every id has one, so each result holds a non-null list.
                            if (_tmpDwellsCollection_1 == null) {
                                _tmpDwellsCollection_1 = new ArrayList<Dwell>();
                            }
                            ArrayList<MeditationCourse> _tmpMeditationCoursesCollection_1;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            _tmpMeditationCoursesCollection_1 = _collectionMeditationCourse.get(_tmpKey_3);
                            if (_tmpMeditationCoursesCollection_1 == null) {
                                _tmpMeditationCoursesCollection_1 = new ArrayList<MeditationCourse>();
                            }
                            final HomeCategoryWithContent _item_1 = new HomeCategoryWithContent(_item,_tmpDwellsCollection_1,_tmpMeditationCoursesCollection_1);
                            _result.add(_item_1);
                        }
                        // Success is marked only after every row is mapped. If anything throws,
                        // endTransaction in the outer finally rolls the read transaction back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // Releases the pooled query only when this Callable is garbage-collected, because
            // call() may run many times over the LiveData's life.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void updateAll(final List<HomeCategory> categories) {
        // Checks that the caller is off the main thread, then runs every update in one
        // transaction.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handleMultiple binds and executes the UPDATE once per entity; the count of changed
            // rows it reports is discarded here.
            updateAdapter.handleMultiple(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Appends to each list in _map the dwell rows linked to that list's category id through
    // home_category_rest_join. The lists are changed in place and nothing is returned.
    public final void fillDwellRelations(final LongSparseArray<ArrayList<Dwell>> _map) {
        // Nothing to look up; this also ends the recursion for an empty chunk.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits how many parameters one statement can bind, so a larger key set is split
        // into chunks of MAX_BIND_PARAMETER_CNT keys, and each chunk is passed to this method
        // again. With the limit at 999 and 2,100 keys, the calls get 999, 999 and 102 keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<Dwell>> _tmpInnerMap = new LongSparseArray<ArrayList<Dwell>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is flushed and a fresh map started. The inner maps hold the same
                // list objects as _map, so appends made through them land in the caller's lists.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillDwellRelations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Dwell>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and no extra call is made.
            if (_tmpIndex > 0) {
                fillDwellRelations(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joins the junction table to dwell and keeps only rows whose home_category_id is among
        // the keys. A dwell linked to several requested categories comes back once per link.
        _stringBuilder.append("SELECT `dwell`.`id` AS `id`,`dwell`.`title` AS `title`,`dwell`.`author` AS `author`,`dwell`.`narrator` AS `narrator`,`dwell`.`description` AS `description`,`dwell`.`locked` AS `locked`,`dwell`.`favorite` AS `favorite`,`dwell`.`url` AS `url`,`dwell`.`thumbnail` AS `thumbnail`,`dwell`.`thumbnail_featured` AS `thumbnail_featured`,`dwell`.`player_image` AS `player_image`,`dwell`.`background_image` AS `background_image`,`dwell`.`duration` AS `duration`,`dwell`.`position` AS `position`,`dwell`.`recently_added_position` AS `recently_added_position`,`dwell`.`is_chargeable` AS `is_chargeable`,`dwell`.`title_background_color` AS `title_background_color`,`dwell`.`is_new` AS `is_new`,_junction.`home_category_id` FROM `home_category_rest_join` AS _junction INNER JOIN `dwell` ON (_junction.`rest_id` = `dwell`.`id`) WHERE _junction.`home_category_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key; the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order, filling placeholders 1 to _inputSize.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs the query on the calling thread; observeAll calls this inside its open transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // _junction.home_category_id is the last selected column
            final int _itemKeyIndex = 18;
            // getColumnIndex returns -1 for a column the cursor lacks. Each field below then gets
            // a default of 0, false or null instead of failing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
            final int _cursorIndexOfNarrator = CursorUtil.getColumnIndex(_cursor, "narrator");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndex(_cursor, "locked");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
            final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndex(_cursor, "thumbnail_featured");
            final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndex(_cursor, "player_image");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "background_image");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndex(_cursor, "recently_added_position");
            final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndex(_cursor, "is_chargeable");
            final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndex(_cursor, "title_background_color");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "is_new");
            while (_cursor.moveToNext()) {
                // The junction key chooses which category's list receives the dwell; rows whose
                // key has no list are skipped.
                ArrayList<Dwell> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final Dwell _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpAuthor;
                    if (_cursorIndexOfAuthor == -1) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                    }
                    final String _tmpNarrator;
                    if (_cursorIndexOfNarrator == -1) {
                        _tmpNarrator = null;
                    } else {
                        _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final boolean _tmpLocked;
                    if (_cursorIndexOfLocked == -1) {
                        _tmpLocked = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfLocked);
                        // Booleans are stored as integers: any nonzero value reads as true and 0
                        // as false. The same rule applies to favorite, is_chargeable and is_new.
                        _tmpLocked = _tmp != 0;
                    }
                    final boolean _tmpFavorite;
                    if (_cursorIndexOfFavorite == -1) {
                        _tmpFavorite = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_1 != 0;
                    }
                    final String _tmpUrl;
                    if (_cursorIndexOfUrl == -1) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final String _tmpThumbnail;
                    if (_cursorIndexOfThumbnail == -1) {
                        _tmpThumbnail = null;
                    } else {
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                    }
                    final String _tmpThumbnailFeatured;
                    if (_cursorIndexOfThumbnailFeatured == -1) {
                        _tmpThumbnailFeatured = null;
                    } else {
                        _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
                    }
                    final String _tmpPlayerImage;
                    if (_cursorIndexOfPlayerImage == -1) {
                        _tmpPlayerImage = null;
                    } else {
                        _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
                    }
                    final String _tmpBackgroundImage;
                    if (_cursorIndexOfBackgroundImage == -1) {
                        _tmpBackgroundImage = null;
                    } else {
                        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                    }
                    final int _tmpDuration;
                    if (_cursorIndexOfDuration == -1) {
                        _tmpDuration = 0;
                    } else {
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                    }
                    final int _tmpPosition;
                    if (_cursorIndexOfPosition == -1) {
                        _tmpPosition = 0;
                    } else {
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    }
                    final int _tmpRecentlyAddedPosition;
                    if (_cursorIndexOfRecentlyAddedPosition == -1) {
                        _tmpRecentlyAddedPosition = 0;
                    } else {
                        _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
                    }
                    final boolean _tmpIsChargeable;
                    if (_cursorIndexOfIsChargeable == -1) {
                        _tmpIsChargeable = false;
                    } else {
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChargeable);
                        _tmpIsChargeable = _tmp_2 != 0;
                    }
                    final String _tmpTitleBackgroundColor;
                    if (_cursorIndexOfTitleBackgroundColor == -1) {
                        _tmpTitleBackgroundColor = null;
                    } else {
                        _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
                    }
                    final boolean _tmpIsNew;
                    if (_cursorIndexOfIsNew == -1) {
                        _tmpIsNew = false;
                    } else {
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                    }
                    // A new Dwell object is built per row, so a dwell shared by two categories
                    // becomes two separate objects.
                    _item_1 = new Dwell(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpLocked,_tmpFavorite,_tmpUrl,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpBackgroundImage,_tmpDuration,_tmpPosition,_tmpRecentlyAddedPosition,_tmpIsChargeable,_tmpTitleBackgroundColor,_tmpIsNew);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed even if building a row throws.
            _cursor.close();
        }
    }

    // Does for meditation courses what fillDwellRelations does for dwells. It uses
    // home_category_meditation_course_join and the same chunking by MAX_BIND_PARAMETER_CNT keys.
    public final void fillMeditationCourseRelations(final LongSparseArray<ArrayList<MeditationCourse>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // With the limit at 999 and 1,000 keys, the first recursive call gets 999 keys and the
        // trailing flush gets 1.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<MeditationCourse>> _tmpInnerMap = new LongSparseArray<ArrayList<MeditationCourse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillMeditationCourseRelations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<MeditationCourse>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillMeditationCourseRelations(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The 20 meditation_course columns come first and the junction's home_category_id comes
        // last; the key placeholders are appended below.
        _stringBuilder.append("SELECT `meditation_course`.`id` AS `id`,`meditation_course`.`title` AS `title`,`meditation_course`.`favorite` AS `favorite`,`meditation_course`.`locked` AS `locked`,`meditation_course`.`passed` AS `passed`,`meditation_course`.`position` AS `position`,`meditation_course`.`description` AS `description`,`meditation_course`.`meditation_count` AS `meditation_count`,`meditation_course`.`recently_added_position` AS `recently_added_position`,`meditation_course`.`thumbnail` AS `thumbnail`,`meditation_course`.`thumbnail_featured` AS `thumbnail_featured`,`meditation_course`.`player_image` AS `player_image`,`meditation_course`.`screen_image` AS `screen_image`,`meditation_course`.`background_image` AS `background_image`,`meditation_course`.`author` AS `author`,`meditation_course`.`meditations_passed_array` AS `meditations_passed_array`,`meditation_course`.`title_background_color` AS `title_background_color`,`meditation_course`.`is_new` AS `is_new`,`meditation_course`.`is_daily` AS `is_daily`,`meditation_course`.`daily_meditation_title` AS `daily_meditation_title`,_junction.`home_category_id` FROM `home_category_meditation_course_join` AS _junction INNER JOIN `meditation_course` ON (_junction.`meditation_course_id` = `meditation_course`.`id`) WHERE _junction.`home_category_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // _junction.home_category_id is the last selected column
            final int _itemKeyIndex = 20;
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndex(_cursor, "locked");
            final int _cursorIndexOfPassed = CursorUtil.getColumnIndex(_cursor, "passed");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfMeditationCount = CursorUtil.getColumnIndex(_cursor, "meditation_count");
            final int _cursorIndexOfRecentlyAddedPosition = CursorUtil.getColumnIndex(_cursor, "recently_added_position");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(_cursor, "thumbnail");
            final int _cursorIndexOfThumbnailFeatured = CursorUtil.getColumnIndex(_cursor, "thumbnail_featured");
            final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndex(_cursor, "player_image");
            final int _cursorIndexOfScreenImage = CursorUtil.getColumnIndex(_cursor, "screen_image");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "background_image");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
            final int _cursorIndexOfMeditationsPassedArray = CursorUtil.getColumnIndex(_cursor, "meditations_passed_array");
            final int _cursorIndexOfTitleBackgroundColor = CursorUtil.getColumnIndex(_cursor, "title_background_color");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "is_new");
            final int _cursorIndexOfIsDaily = CursorUtil.getColumnIndex(_cursor, "is_daily");
            final int _cursorIndexOfDailyMeditationTitle = CursorUtil.getColumnIndex(_cursor, "daily_meditation_title");
            while (_cursor.moveToNext()) {
                // Each result row is appended to the list of the category it is linked to.
                ArrayList<MeditationCourse> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final MeditationCourse _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final boolean _tmpFavorite;
                    if (_cursorIndexOfFavorite == -1) {
                        _tmpFavorite = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp != 0;
                    }
                    final boolean _tmpLocked;
                    if (_cursorIndexOfLocked == -1) {
                        _tmpLocked = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                        _tmpLocked = _tmp_1 != 0;
                    }
                    final int _tmpPassed;
                    if (_cursorIndexOfPassed == -1) {
                        _tmpPassed = 0;
                    } else {
                        _tmpPassed = _cursor.getInt(_cursorIndexOfPassed);
                    }
                    final int _tmpPosition;
                    if (_cursorIndexOfPosition == -1) {
                        _tmpPosition = 0;
                    } else {
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final int _tmpMeditationCount;
                    if (_cursorIndexOfMeditationCount == -1) {
                        _tmpMeditationCount = 0;
                    } else {
                        _tmpMeditationCount = _cursor.getInt(_cursorIndexOfMeditationCount);
                    }
                    final int _tmpRecentlyAddedPosition;
                    if (_cursorIndexOfRecentlyAddedPosition == -1) {
                        _tmpRecentlyAddedPosition = 0;
                    } else {
                        _tmpRecentlyAddedPosition = _cursor.getInt(_cursorIndexOfRecentlyAddedPosition);
                    }
                    final String _tmpThumbnail;
                    if (_cursorIndexOfThumbnail == -1) {
                        _tmpThumbnail = null;
                    } else {
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                    }
                    final String _tmpThumbnailFeatured;
                    if (_cursorIndexOfThumbnailFeatured == -1) {
                        _tmpThumbnailFeatured = null;
                    } else {
                        _tmpThumbnailFeatured = _cursor.getString(_cursorIndexOfThumbnailFeatured);
                    }
                    final String _tmpPlayerImage;
                    if (_cursorIndexOfPlayerImage == -1) {
                        _tmpPlayerImage = null;
                    } else {
                        _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
                    }
                    final String _tmpScreenImage;
                    if (_cursorIndexOfScreenImage == -1) {
                        _tmpScreenImage = null;
                    } else {
                        _tmpScreenImage = _cursor.getString(_cursorIndexOfScreenImage);
                    }
                    final String _tmpBackgroundImage;
                    if (_cursorIndexOfBackgroundImage == -1) {
                        _tmpBackgroundImage = null;
                    } else {
                        _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                    }
                    final String _tmpAuthor;
                    if (_cursorIndexOfAuthor == -1) {
                        _tmpAuthor = null;
                    } else {
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                    }
                    final ArrayList<Integer> _tmpMeditationsPassedArray;
                    if (_cursorIndexOfMeditationsPassedArray == -1) {
                        _tmpMeditationsPassedArray = null;
                    } else {
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMeditationsPassedArray);
                        // The stored string is turned into a list of integers by idListConverter;
                        // a missing column leaves the field null instead.
                        _tmpMeditationsPassedArray = idListConverter.toIntegerList(_tmp_2);
                    }
                    final String _tmpTitleBackgroundColor;
                    if (_cursorIndexOfTitleBackgroundColor == -1) {
                        _tmpTitleBackgroundColor = null;
                    } else {
                        _tmpTitleBackgroundColor = _cursor.getString(_cursorIndexOfTitleBackgroundColor);
                    }
                    final boolean _tmpIsNew;
                    if (_cursorIndexOfIsNew == -1) {
                        _tmpIsNew = false;
                    } else {
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_3 != 0;
                    }
                    final boolean _tmpIsDaily;
                    if (_cursorIndexOfIsDaily == -1) {
                        _tmpIsDaily = false;
                    } else {
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDaily);
                        _tmpIsDaily = _tmp_4 != 0;
                    }
                    final String _tmpDailyMeditationTitle;
                    if (_cursorIndexOfDailyMeditationTitle == -1) {
                        _tmpDailyMeditationTitle = null;
                    } else {
                        _tmpDailyMeditationTitle = _cursor.getString(_cursorIndexOfDailyMeditationTitle);
                    }
                    // Each course is appended in the order the cursor returns rows. The query has
                    // no ORDER BY, so SQLite decides that order.
                    _item_1 = new MeditationCourse(_tmpId,_tmpTitle,_tmpFavorite,_tmpLocked,_tmpPassed,_tmpPosition,_tmpDescription,_tmpMeditationCount,_tmpRecentlyAddedPosition,_tmpThumbnail,_tmpThumbnailFeatured,_tmpPlayerImage,_tmpScreenImage,_tmpBackgroundImage,_tmpAuthor,_tmpMeditationsPassedArray,_tmpTitleBackgroundColor,_tmpIsNew,_tmpIsDaily,_tmpDailyMeditationTitle);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

  @Override
  public void deleteByIds(List<Long> ids) {
    // Deletes every row whose id is in ids. The SQL gets one placeholder per id from
    // DaoStatements.placeholders, and the ids go to DaoStatements.write as an array in list order.
    DaoStatements.write(database, "DELETE FROM home_category WHERE id IN (" + DaoStatements.placeholders(ids.size()) + ")", ids.toArray());
  }
}
