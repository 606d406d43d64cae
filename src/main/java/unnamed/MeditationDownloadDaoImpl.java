/*
 * A Room data access object for the meditation_download table, where each row pairs a meditation
 * ID with a sound file name and a course ID. The constructor prepares statement adapters and one
 * shared delete statement against a single RoomDatabase. Synchronous methods run on the caller's
 * thread and first assert that no suspending transaction is open. The writes wrap their work in
 * beginTransaction, setTransactionSuccessful and endTransaction. The suspend variants pass a
 * Callable to CoroutinesRoom.execute. Each query or statement acquired here is released or closed
 * in a finally block, so pooled objects come back even when reading a cursor throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MeditationDownloadDaoImpl implements MeditationDownload.MeditationDownloadDao {
    public final EntityDeletionOrUpdateAdapter<MeditationDownload> __deletionAdapterOfMeditationDownload;
    public final EntityInsertionAdapter<MeditationDownload> __insertionAdapterOfMeditationDownload;
    public final EntityInsertionAdapter<MeditationDownload> __insertionAdapterOfMeditationDownload_1;
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<MeditationDownload> __updateAdapterOfMeditationDownload;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByCourse;

    public MeditationDownloadDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Uses INSERT OR REPLACE, so a row with a conflicting key is replaced; insert writes
        // through this adapter.
        this.__insertionAdapterOfMeditationDownload = new EntityInsertionAdapter<MeditationDownload>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `meditation_download` (`meditation_id`,`sound_file_name`,`course_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MeditationDownload meditationDownload) {
                supportSQLiteStatement.bindLong(1, meditationDownload.getMeditationId());
                // A null sound file name is stored as SQL NULL, and both IDs are bound with
                // bindLong.
                if (meditationDownload.getSoundFileName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, meditationDownload.getSoundFileName());
                }
                supportSQLiteStatement.bindLong(3, meditationDownload.getCourseId());
            }
        };
        // Binds the same way as the adapter above but uses INSERT OR IGNORE, so on a conflict the
        // existing row stays and the new one is skipped.
        this.__insertionAdapterOfMeditationDownload_1 = new EntityInsertionAdapter<MeditationDownload>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `meditation_download` (`meditation_id`,`sound_file_name`,`course_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MeditationDownload meditationDownload) {
                supportSQLiteStatement.bindLong(1, meditationDownload.getMeditationId());
                if (meditationDownload.getSoundFileName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, meditationDownload.getSoundFileName());
                }
                supportSQLiteStatement.bindLong(3, meditationDownload.getCourseId());
            }
        };
        // Matches rows by meditation_id alone; the entity's other fields are not used.
        this.__deletionAdapterOfMeditationDownload = new EntityDeletionOrUpdateAdapter<MeditationDownload>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `meditation_download` WHERE `meditation_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MeditationDownload meditationDownload) {
                supportSQLiteStatement.bindLong(1, meditationDownload.getMeditationId());
            }
        };
        // Binds the meditation ID twice: once as the new value and once, at index 4, as the WHERE
        // key. The row therefore keeps its ID while its file name and course change, and OR ABORT
        // stops the statement on a constraint conflict.
        this.__updateAdapterOfMeditationDownload = new EntityDeletionOrUpdateAdapter<MeditationDownload>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `meditation_download` SET `meditation_id` = ?,`sound_file_name` = ?,`course_id` = ? WHERE `meditation_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MeditationDownload meditationDownload) {
                supportSQLiteStatement.bindLong(1, meditationDownload.getMeditationId());
                if (meditationDownload.getSoundFileName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, meditationDownload.getSoundFileName());
                }
                supportSQLiteStatement.bindLong(3, meditationDownload.getCourseId());
                supportSQLiteStatement.bindLong(4, meditationDownload.getMeditationId());
            }
        };
        // One compiled DELETE statement, reused across calls through acquire and release.
        this.__preparedStmtOfDeleteByCourse = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM meditation_download WHERE course_id = ?";
            }
        };
    }

    public static RoomDatabase getDatabase(MeditationDownloadDaoImpl dao) {
        return dao.__db;
    }

    @Override
    public void insert(MeditationDownload... meditationDownloadArr) {
        // Fails fast if a suspending transaction is active, before any transaction is started
        // here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entries go in one transaction: if insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch.
            this.__insertionAdapterOfMeditationDownload.insert(meditationDownloadArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByIds(List<Long> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newBuilder = SqlUtils.newBuilder();
        // Deletes every row whose course_id is NOT in the list, keeping only the given courses.
        // For example, the list [3, 5] gets one placeholder per element, with 3 bound at index 1
        // and 5 at index 2.
        newBuilder.append("DELETE FROM meditation_download WHERE course_id not in (");
        SqlUtils.appendPlaceholders(newBuilder, list.size());
        newBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newBuilder.toString());
        int i = 1;
        for (Long l : list) {
            // A null element binds SQL NULL; under NOT IN that makes the condition null for every
            // row, so nothing is deleted.
            if (l == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is compiled for each call rather than shared, so it is closed here,
            // and a failure on close is ignored.
            try {
                compileStatement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public List<String> findSoundFileNames(List<Long> list) {
        StringBuilder newBuilder = SqlUtils.newBuilder();
        // Uses the same NOT IN filter as deleteByIds, so for the same list it returns the sound
        // file names of exactly the rows that deleteByIds would remove.
        newBuilder.append("SELECT sound_file_name FROM meditation_download WHERE course_id not in (");
        int size = list.size();
        SqlUtils.appendPlaceholders(newBuilder, size);
        newBuilder.append(")");
        // The argument count equals the list size, matching the placeholders bound below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newBuilder.toString(), size + 0);
        int i2 = 1;
        for (Long l : list) {
            if (l == null) {
                acquire.bindNull(i2);
            } else {
                acquire.bindLong(i2, l.longValue());
            }
            i2++;
        }
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied first, and null passes no cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL sound_file_name becomes a null element in the result.
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object getAllSuspend(Continuation<? super List<MeditationDownload>> continuation) {
        // The query is acquired here but released inside the Callable after it runs, not when this
        // method returns.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM meditation_download", 0);
        // false means the read is not wrapped in a transaction, and the list is delivered through
        // the continuation.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<MeditationDownload>>() {
            @Override
            public List<MeditationDownload> call() {
                Cursor query = DBUtil.query(MeditationDownloadDaoImpl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once before iterating, so rows map
                    // correctly whatever the column order; a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "meditation_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sound_file_name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "course_id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new MeditationDownload(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public List<MeditationDownload> findByCourseId(long courseId) {
        // IN with a single placeholder matches exactly courseId, the same as an equality test.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM meditation_download WHERE course_id IN (?)", 1);
        acquire.bindLong(1, courseId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "meditation_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sound_file_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "course_id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MeditationDownload(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object hasDownload(long courseId, Continuation<? super Boolean> continuation) {
        // EXISTS yields 1 when at least one row has this course_id, and 0 otherwise.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM meditation_download WHERE course_id = ?)", 1);
        acquire.bindLong(1, courseId);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                boolean exists;
                Boolean bool = null;
                Cursor query = DBUtil.query(MeditationDownloadDaoImpl.this.__db, acquire, false, null);
                try {
                    // The Boolean stays null if there is no first row or the value is NULL;
                    // otherwise 1 maps to true and 0 to false.
                    if (query.moveToFirst()) {
                        Integer valueOf = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (valueOf != null) {
                            if (valueOf.intValue() != 0) {
                                exists = true;
                            } else {
                                exists = false;
                            }
                            bool = Boolean.valueOf(exists);
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteByCourseId(long courseId) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; the release in finally hands it back for the next
        // call.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByCourse.acquire();
        acquire.bindLong(1, courseId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByCourse.release(acquire);
        }
    }

    @Override
    public List<MeditationDownload> getAll() {
        // Loads every row synchronously, using the same column mapping as getAllSuspend.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM meditation_download", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "meditation_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sound_file_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "course_id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new MeditationDownload(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object hasCourseDownload(long meditationId, Continuation<? super Boolean> continuation) {
        // Checks rows by meditation_id, not course_id, and maps the EXISTS result to a Boolean the
        // same way hasDownload does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM meditation_download WHERE meditation_id = ?)", 1);
        acquire.bindLong(1, meditationId);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                boolean exists;
                Boolean bool = null;
                Cursor query = DBUtil.query(MeditationDownloadDaoImpl.this.__db, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        Integer valueOf = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (valueOf != null) {
                            if (valueOf.intValue() != 0) {
                                exists = true;
                            } else {
                                exists = false;
                            }
                            bool = Boolean.valueOf(exists);
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
