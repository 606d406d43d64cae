/*
 * Maps Meditation objects to rows of the meditation SQLite table and back through Room. The
 * constructor builds reusable statement adapters over the one RoomDatabase: two inserts with
 * different conflict rules, an update, a delete by id and a delete of every row. The write methods
 * run those adapters inside begin, mark-successful, end transactions, so a failure anywhere rolls
 * the whole call back. Read methods bind their arguments into a pooled RoomSQLiteQuery, open a
 * cursor, look up column indexes once and rebuild one Meditation per row, turning stored 0/1
 * integers back into booleans. Blocking reads return at once, the LiveData reads re-run when their
 * tables change, and loadById goes through Room's coroutine support.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvetec.app.data.meditation.db.Meditation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the MeditationDao declared inside Meditation. Every method works through __db, so all
 * reads and writes share that database's connections, transactions and invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class MeditationDaoImpl implements Meditation.MeditationDao {
    /**
     * The single database every adapter, shared statement and query in this class is bound to; the
     * LiveData queries also use its invalidation tracker.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter that overwrites conflicting rows; only the varargs insert uses it.
     */
    public final EntityInsertionAdapter<Meditation> __insertionAdapterOfMeditation;

    /**
     * Insert adapter that skips conflicting rows and keeps the stored one; only the list insert
     * uses it, and it reports the skipped rows.
     */
    public final EntityInsertionAdapter<Meditation> __insertionAdapterOfMeditation_1;

    /**
     * Statement that deletes by id, matching rows on the id column alone.
     */
    public final EntityDeletionOrUpdateAdapter<Meditation> __deletionAdapterOfMeditation;

    /**
     * Statement that rewrites every column of the row that has the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<Meditation> __updateAdapterOfMeditation;

    /**
     * Parameterless statement that empties the meditation table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds each adapter around the same database. The SQL text is supplied through createQuery
     * when a statement is needed, and each bind override must fill the placeholders in the same
     * order as its column list.
     */
    public MeditationDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Every value this adapter writes passes through bind below, one call per entity.
        this.__insertionAdapterOfMeditation = new EntityInsertionAdapter<Meditation>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: when a new row clashes with an existing row on a unique
                // constraint, SQLite deletes the old row and inserts this one, so a duplicate key
                // never makes the call fail. The 13 columns listed here fix the order that bind
                // must follow for placeholders 1 to 13.
                return "INSERT OR REPLACE INTO `meditation` (`id`,`title`,`author`,`narrator`,`description`,`duration`,`passed`,`url`,`course_id`,`position`,`locked`,`is_free_daily`,`is_chargeable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 13 placeholders for one entity. It is called once for each entity that the
            // insert call passes in.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Meditation entity) {
                // Placeholder 1 is the id, bound as a long with no null branch.
                statement.bindLong(1, entity.getId());
                // Nullable text columns are checked first, so a null field is stored as SQL NULL
                // rather than being passed to bindString. The same pattern repeats for author,
                // narrator, description and url.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthor());
                }
                if (entity.getNarrator() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNarrator());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                // The duration is bound as an integer with no range check, so whatever the getter
                // returns is stored.
                statement.bindLong(6, entity.getDuration());
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false. The read methods turn any nonzero value back into true.
                final int _tmp = entity.isPassed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (entity.getUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUrl());
                }
                // course_id and position are stored as plain numbers. observeByCourse filters on
                // the first and orders by the second.
                statement.bindLong(9, entity.getCourseId());
                statement.bindLong(10, entity.getPosition());
                final int _tmp_1 = entity.isLocked() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                final int _tmp_2 = entity.isFreeDaily() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                final int _tmp_3 = entity.isChargeable() ? 1 : 0;
                // Placeholder 13 is the last one. A column added to the query string needs a bind
                // here at the matching position, or every later value lands in the wrong column.
                statement.bindLong(13, _tmp_3);
            }
        };
        // A second insertion adapter with the same columns and binding. Only its conflict rule
        // differs.
        this.__insertionAdapterOfMeditation_1 = new EntityInsertionAdapter<Meditation>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE: a row that would clash with an existing row on a unique
                // constraint is skipped, and the stored row stays unchanged. No row is inserted,
                // so Room reports -1 as the row id for that entity.
                return "INSERT OR IGNORE INTO `meditation` (`id`,`title`,`author`,`narrator`,`description`,`duration`,`passed`,`url`,`course_id`,`position`,`locked`,`is_free_daily`,`is_chargeable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Meditation entity) {
                // Binding is the same as in the REPLACE adapter above. Both must change together
                // when a column is added or reordered.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthor());
                }
                if (entity.getNarrator() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNarrator());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                statement.bindLong(6, entity.getDuration());
                final int _tmp = entity.isPassed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (entity.getUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUrl());
                }
                statement.bindLong(9, entity.getCourseId());
                statement.bindLong(10, entity.getPosition());
                final int _tmp_1 = entity.isLocked() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                final int _tmp_2 = entity.isFreeDaily() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                final int _tmp_3 = entity.isChargeable() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
            }
        };
        // Deletes one row matched by id alone. The other fields of the given Meditation are never
        // read.
        this.__deletionAdapterOfMeditation = new EntityDeletionOrUpdateAdapter<Meditation>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause has a single placeholder, so the statement removes at most the
                // rows that carry this one id.
                return "DELETE FROM `meditation` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Meditation entity) {
                // Only the id is bound, so two Meditation objects that share an id but differ in
                // title delete the same row.
                statement.bindLong(1, entity.getId());
            }
        };
        // The update adapter sets all 13 columns from the entity and then locates the row by the
        // entity's own id.
        this.__updateAdapterOfMeditation = new EntityDeletionOrUpdateAdapter<Meditation>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT: if the new values break a constraint, SQLite aborts this
                // statement and raises an error. The error propagates out of update and leaves its
                // transaction unmarked. A Meditation whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `meditation` SET `id` = ?,`title` = ?,`author` = ?,`narrator` = ?,`description` = ?,`duration` = ?,`passed` = ?,`url` = ?,`course_id` = ?,`position` = ?,`locked` = ?,`is_free_daily` = ?,`is_chargeable` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Meditation entity) {
                // Placeholders 1 to 13 are the SET values, in the same order as in the insert
                // adapters.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthor());
                }
                if (entity.getNarrator() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNarrator());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                statement.bindLong(6, entity.getDuration());
                final int _tmp = entity.isPassed() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (entity.getUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUrl());
                }
                statement.bindLong(9, entity.getCourseId());
                statement.bindLong(10, entity.getPosition());
                final int _tmp_1 = entity.isLocked() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                final int _tmp_2 = entity.isFreeDaily() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                final int _tmp_3 = entity.isChargeable() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
                // Placeholder 14 is the WHERE id. It and placeholder 1 both come from getId, so
                // SET id = ? never moves a row to a new key. For example, an entity with id 7
                // gives SET id = 7 and so on, WHERE id = 7.
                statement.bindLong(14, entity.getId());
            }
        };
        // One reusable statement that empties the table. SharedSQLiteStatement keeps one compiled
        // statement and hands it out again on later calls when it is not already in use.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM meditation";
                return _query;
            }
        };
    }

    /**
     * Writes all the given meditations through the REPLACE adapter in one transaction, so stored
     * rows with clashing keys are overwritten. An empty array runs an empty transaction and
     * changes nothing.
     */
    @Override
    public void insert(final Meditation... entities) {
        // Room's assertion rejects this blocking call when it is made from inside a suspending
        // coroutine transaction.
        __db.assertNotSuspendingTransaction();
        // Opening the transaction first makes the whole batch one commit instead of one commit per
        // row.
        __db.beginTransaction();
        try {
            // The adapter acquires its statement, binds and executes it once for each entity, then
            // releases it.
            __insertionAdapterOfMeditation.insert(entities);
            // The transaction is marked successful only after every row is written. If any insert
            // throws, this line is skipped and endTransaction below rolls back every row written
            // in this call.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back according to the mark above. It must run even
            // on failure, which is why it sits in finally.
            __db.endTransaction();
        }
    }

    /**
     * The list form uses the IGNORE adapter instead, so it never overwrites a stored row. It
     * returns one row id per input, in input order, with -1 for each skipped row. For example,
     * with id 1 already stored, inserting ids 1 and 2 keeps the old row 1 and returns -1 followed
     * by the new row id for 2.
     */
    @Override
    public List<Long> insert(final List<Meditation> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnIdsList executes the insert once per element and collects each result
            // into a new list.
            final List<Long> _result = __insertionAdapterOfMeditation_1.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            // The result is returned from inside try. The finally block still ends the
            // transaction, and by then it has been marked successful, so it commits.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each item, matched by id, inside one transaction. The count of affected rows is not
     * returned, so a caller cannot tell from this method whether an id was missing.
     */
    @Override
    public void update(final List<Meditation> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update statement once per item. An ABORT on any item throws
            // here and rolls back the updates already applied earlier in this call.
            __updateAdapterOfMeditation.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a LiveData holding a course's meditations ordered by position. The query runs again
     * whenever the meditation table changes while the LiveData is observed.
     */
    @Override
    public LiveData<List<Meditation>> observeByCourse(final long courseId) {
        final String _sql = "SELECT * FROM meditation WHERE course_id = ? ORDER BY position";
        // acquire takes a pooled query object sized for one argument. It is not released at the
        // end of this method, because the callable below runs it again on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite argument indexes start at 1.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        // The table list tells the invalidation tracker which writes should trigger a fresh run.
        // The false argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"meditation"}, false, new Callable<List<Meditation>>() {
            @Override
            @Nullable
            public List<Meditation> call() throws Exception {
                // Each run opens a fresh cursor over the same bound statement, so the courseId
                // fixed when the LiveData was created is reused for every refresh.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not once per row. A
                    // missing column throws here instead of reading the wrong value.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfIsFreeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_daily");
                    final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
                    // The capacity equals the row count, so the list does not grow during the
                    // loop. An empty result gives an empty list, not null.
                    final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last one,
                    // so every row is visited exactly once.
                    while (_cursor.moveToNext()) {
                        final Meditation _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final String _tmpNarrator;
                        _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpPassed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPassed);
                        // Any nonzero stored value counts as true, so 1, 2 and -1 all read back as
                        // passed.
                        _tmpPassed = _tmp != 0;
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final long _tmpCourseId;
                        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                        final long _tmpPosition;
                        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                        final boolean _tmpLocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                        _tmpLocked = _tmp_1 != 0;
                        final boolean _tmpIsFreeDaily;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeDaily);
                        _tmpIsFreeDaily = _tmp_2 != 0;
                        final boolean _tmpIsChargeable;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChargeable);
                        _tmpIsChargeable = _tmp_3 != 0;
                        // The constructor arguments follow the same column order the insert
                        // adapters use. A field added to Meditation has to be read here and in
                        // every other read method.
                        _item = new Meditation(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpDuration,_tmpPassed,_tmpUrl,_tmpCourseId,_tmpPosition,_tmpLocked,_tmpIsFreeDaily,_tmpIsChargeable);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The statement stays bound and usable
                    // for the next invalidation.
                    _cursor.close();
                }
            }

            // The pooled statement goes back only when the garbage collector finalizes this
            // callable, since the LiveData may run it again at any time until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The blocking counterpart of observeByCourse, but without ORDER BY. Row order is whatever
     * SQLite returns, so a caller that needs position order must sort the result.
     */
    @Override
    public List<Meditation> getByCourse(final long courseId) {
        final String _sql = "SELECT * FROM meditation WHERE course_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        // Same guard against blocking calls inside a suspending transaction as in insert.
        __db.assertNotSuspendingTransaction();
        // The query runs right away on the calling thread, so this method should not be called
        // from the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfIsFreeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_daily");
            final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
            // Returns an empty list, not null, when the course has no meditations.
            final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Meditation _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final String _tmpNarrator;
                _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final boolean _tmpPassed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPassed);
                _tmpPassed = _tmp != 0;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final long _tmpCourseId;
                _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                final boolean _tmpLocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp_1 != 0;
                final boolean _tmpIsFreeDaily;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeDaily);
                _tmpIsFreeDaily = _tmp_2 != 0;
                final boolean _tmpIsChargeable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsChargeable);
                _tmpIsChargeable = _tmp_3 != 0;
                _item = new Meditation(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpDuration,_tmpPassed,_tmpUrl,_tmpCourseId,_tmpPosition,_tmpLocked,_tmpIsFreeDaily,_tmpIsChargeable);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the statement are both released here because this query runs only
            // once. Releasing hands the statement back to Room's pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the meditation with the given id, or null when no row matches.
     */
    @Override
    public Meditation getById(final long id) {
        // The lower-case where keyword makes no difference, because SQLite keywords are not
        // case-sensitive.
        final String _sql = "SELECT * FROM meditation where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // A blocking read with the same suspending-transaction guard as the other synchronous
        // methods.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfIsFreeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_daily");
            final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
            final Meditation _result;
            // moveToFirst is false on an empty cursor, and that is how the null result is chosen.
            // If several rows matched, only the first would be read.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final String _tmpNarrator;
                _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final boolean _tmpPassed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPassed);
                _tmpPassed = _tmp != 0;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final long _tmpCourseId;
                _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                final boolean _tmpLocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp_1 != 0;
                final boolean _tmpIsFreeDaily;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeDaily);
                _tmpIsFreeDaily = _tmp_2 != 0;
                final boolean _tmpIsChargeable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsChargeable);
                _tmpIsChargeable = _tmp_3 != 0;
                _result = new Meditation(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpDuration,_tmpPassed,_tmpUrl,_tmpCourseId,_tmpPosition,_tmpLocked,_tmpIsFreeDaily,_tmpIsChargeable);
            } else {
                _result = null;
            }
            // The result is read fully before finally closes the cursor, so the returned object
            // does not depend on the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The suspending form of getById. The returned Object is either the value itself or Kotlin's
     * suspension marker, and in the second case the Meditation, or null, arrives later through
     * continuation.
     */
    @Override
    public Object loadById(final long id, final Continuation<? super Meditation> continuation) {
        final String _sql = "SELECT * FROM meditation where id = ?";
        // The argument is bound before execute is called, so the callable only needs to run the
        // statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // CoroutinesRoom.execute runs the callable on Room's query executor instead of the
        // caller's thread. The false argument means no transaction surrounds it.
        return CoroutinesRoom.execute(__db, false, new Callable<Meditation>() {
            @Override
            @Nullable
            public Meditation call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfIsFreeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_daily");
                    final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
                    final Meditation _result;
                    // Empty results map to null exactly as in getById.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        final String _tmpNarrator;
                        _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpPassed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfPassed);
                        _tmpPassed = _tmp != 0;
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final long _tmpCourseId;
                        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                        final long _tmpPosition;
                        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                        final boolean _tmpLocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                        _tmpLocked = _tmp_1 != 0;
                        final boolean _tmpIsFreeDaily;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeDaily);
                        _tmpIsFreeDaily = _tmp_2 != 0;
                        final boolean _tmpIsChargeable;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChargeable);
                        _tmpIsChargeable = _tmp_3 != 0;
                        _result = new Meditation(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpDuration,_tmpPassed,_tmpUrl,_tmpCourseId,_tmpPosition,_tmpLocked,_tmpIsFreeDaily,_tmpIsChargeable);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released inside call, not after execute returns, because
                    // execute may return while the callable is still waiting to run.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads every row with no filter and no order. No arguments are bound, which is why acquire is
     * given 0.
     */
    @Override
    public List<Meditation> getAll() {
        final String _sql = "SELECT * FROM meditation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A blocking call with the same suspending-transaction guard.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfIsFreeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_daily");
            final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
            // All rows are held in memory at once, so time and memory grow with the table size.
            final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Meditation _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final String _tmpNarrator;
                _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final boolean _tmpPassed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPassed);
                _tmpPassed = _tmp != 0;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final long _tmpCourseId;
                _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                final boolean _tmpLocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                _tmpLocked = _tmp_1 != 0;
                final boolean _tmpIsFreeDaily;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeDaily);
                _tmpIsFreeDaily = _tmp_2 != 0;
                final boolean _tmpIsChargeable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsChargeable);
                _tmpIsChargeable = _tmp_3 != 0;
                _item = new Meditation(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpDuration,_tmpPassed,_tmpUrl,_tmpCourseId,_tmpPosition,_tmpLocked,_tmpIsFreeDaily,_tmpIsChargeable);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, the same order as in the
            // other one-shot reads.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds meditations by title without regard to case and attaches each match's course title and
     * thumbnail. The search runs again when either table changes.
     */
    @Override
    public LiveData<List<MeditationWithCourse>> searchMeditations(final String nameQuery) {
        // LIKE compares the lower-cased title with the lower-cased argument, and nothing adds
        // wildcards, so the caller must supply them. For example, nameQuery %calm% matches the
        // title Deep Calm, while calm matches only a title equal to calm in some mix of case. LEFT
        // JOIN keeps meditations whose course_id has no matching course, and gives them null
        // course_title and course_thumbnail.
        final String _sql = "\n"
                + "            SELECT meditation.*, \n"
                + "            meditation_course.title as course_title, meditation_course.thumbnail as course_thumbnail  \n"
                + "            FROM meditation\n"
                + "            LEFT JOIN meditation_course ON meditation.course_id = meditation_course.id\n"
                + "            WHERE lower(meditation.title) LIKE lower(?)\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null nameQuery binds SQL NULL. LIKE against NULL is never true, so the search then
        // yields an empty list.
        if (nameQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameQuery);
        }
        // Both tables are observed, because a change to a course's title or thumbnail changes the
        // joined columns even when no meditation row changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"meditation","meditation_course"}, false, new Callable<List<MeditationWithCourse>>() {
            @Override
            @Nullable
            public List<MeditationWithCourse> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only the meditation columns come back under bare names, and the course
                    // columns use aliases, so id and title here resolve to the meditation's own
                    // columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfNarrator = CursorUtil.getColumnIndexOrThrow(_cursor, "narrator");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                    final int _cursorIndexOfIsFreeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_daily");
                    final int _cursorIndexOfIsChargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chargeable");
                    // These aliases come from the AS clauses in the query. Renaming them there
                    // requires the same change here, or this lookup throws.
                    final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "course_title");
                    final int _cursorIndexOfCourseThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "course_thumbnail");
                    final List<MeditationWithCourse> _result = new ArrayList<MeditationWithCourse>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MeditationWithCourse _item;
                        final Meditation _tmpMeditation;
                        // The embedded meditation is null only when all of its columns are null
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfNarrator) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfPassed) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfIsFreeDaily) && _cursor.isNull(_cursorIndexOfIsChargeable))) {
                            // Once at least one meditation column is non-null, decoding matches
                            // the other read methods field for field.
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpAuthor;
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                            final String _tmpNarrator;
                            _tmpNarrator = _cursor.getString(_cursorIndexOfNarrator);
                            final String _tmpDescription;
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final boolean _tmpPassed;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfPassed);
                            _tmpPassed = _tmp != 0;
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final long _tmpCourseId;
                            _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
                            final long _tmpPosition;
                            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                            final boolean _tmpLocked;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
                            _tmpLocked = _tmp_1 != 0;
                            final boolean _tmpIsFreeDaily;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeDaily);
                            _tmpIsFreeDaily = _tmp_2 != 0;
                            final boolean _tmpIsChargeable;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChargeable);
                            _tmpIsChargeable = _tmp_3 != 0;
                            _tmpMeditation = new Meditation(_tmpId,_tmpTitle,_tmpAuthor,_tmpNarrator,_tmpDescription,_tmpDuration,_tmpPassed,_tmpUrl,_tmpCourseId,_tmpPosition,_tmpLocked,_tmpIsFreeDaily,_tmpIsChargeable);
                        }  else  {
                            _tmpMeditation = null;
                        }
                        // The course fields are read on both branches. They are null when the LEFT
                        // JOIN found no course for the row.
                        final String _tmpCourseTitle;
                        _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
                        final String _tmpCourseThumbnail;
                        _tmpCourseThumbnail = _cursor.getString(_cursorIndexOfCourseThumbnail);
                        // Each result row pairs the decoded meditation, or null, with the two
                        // joined course values.
                        _item = new MeditationWithCourse(_tmpMeditation,_tmpCourseTitle,_tmpCourseThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in observeByCourse, the shared statement lives until this callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Wraps the interface's default insertOrUpdate in one transaction, so its writes commit
     * together or not at all.
     */
    @Override
    public void insertOrUpdate(final List<Meditation> items) {
        // The transaction opens before the default body runs. Any of this DAO's write methods that
        // the body calls then begin nested transactions on the same connection, and if one of them
        // does not mark success, the outer transaction rolls back as a whole.
        __db.beginTransaction();
        try {
            // Runs the interface's default implementation inside one transaction
            Meditation.MeditationDao.DefaultImpls.insertOrUpdate(MeditationDaoImpl.this, items);
            // Reached only if the default body returns normally. An exception skips this mark, and
            // endTransaction rolls back every write the body made.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the outer transaction on every path, which commits only when the mark above was
            // set.
            __db.endTransaction();
        }
    }
}
