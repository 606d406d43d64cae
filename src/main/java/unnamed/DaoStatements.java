/*
 * Runs the SQL of the hand-written DAOs on a RoomDatabase. write binds each row's values into one
 * compiled statement and runs them all in one transaction. observe and observeFirst wrap a query
 * in LiveData from Room's invalidation tracker, binding values as longs and reading rows through a
 * RowReader.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The statement plumbing of the hand-written DAO impls that Room's compiler would generate inline:
 * a write with bound values, and a query observed as LiveData (rerun when its tables change).
 */
final class DaoStatements {
    interface RowReader<T> {
        T read(Cursor cursor);
    }

    private DaoStatements() {
    }

    /** Runs each row's bound values through one statement, in one transaction. */
    static void write(RoomDatabase db, String sql, List<Object[]> rows) {
        // Room throws here if this blocking write is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        db.beginTransaction();
        try {
            for (Object[] row : rows) {
                // Clears the values left by the previous row, so a shorter row leaves no stale
                // parameters.
                statement.clearBindings();
                for (int i = 0; i < row.length; i++) {
                    Object value = row[i];
                    // Parameters are 1-based. Row {"a", 2.5, true, 7} binds a string, the double
                    // 2.5 and the longs 1 and 7. Integer, Long and Short fall through to bindLong.
                    if (value == null) statement.bindNull(i + 1);
                    else if (value instanceof String) statement.bindString(i + 1, (String) value);
                    else if (value instanceof Double || value instanceof Float) statement.bindDouble(i + 1, ((Number) value).doubleValue());
                    else if (value instanceof Boolean) statement.bindLong(i + 1, ((Boolean) value) ? 1 : 0);
                    else statement.bindLong(i + 1, ((Number) value).longValue());
                }
                statement.executeUpdateDelete();
            }
            // A row that throws skips this line, so endTransaction rolls back every row written so
            // far.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            try {
                // A failure while closing is dropped, so it cannot hide an exception thrown by the
                // writes.
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    static void write(RoomDatabase db, String sql, Object... values) {
        List<Object[]> rows = new ArrayList<>();
        // One row, so a single write also runs in its own transaction.
        rows.add(values);
        write(db, sql, rows);
    }

    /** "?,?,?" for a list of n bound values. */
    static String placeholders(int n) {
        StringBuilder builder = new StringBuilder();
        // n 3 gives "?,?,?"; n 0 gives an empty string.
        for (int i = 0; i < n; i++) builder.append(i == 0 ? "?" : ",?");
        return builder.toString();
    }

    static <T> LiveData<List<T>> observe(RoomDatabase db, String[] tables, String sql, Object[] values, RowReader<T> reader) {
        // Runs the callable again whenever any of the tables changes while the LiveData is
        // observed.
        return db.getInvalidationTracker().createLiveData(tables, false, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, values.length);
                // Every value is bound as a long, so only Number values are accepted.
                for (int i = 0; i < values.length; i++) query.bindLong(i + 1, ((Number) values[i]).longValue());
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    List<T> result = new ArrayList<>();
                    while (cursor.moveToNext()) result.add(reader.read(cursor));
                    return result;
                } finally {
                    cursor.close();
                    // Returns the query to Room's pool; it must not be used afterwards.
                    query.release();
                }
            }
        });
    }

    /** The first row of the query, or null. */
    static <T> LiveData<T> observeFirst(RoomDatabase db, String[] tables, String sql, Object[] values, RowReader<T> reader) {
        return db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
            @Override
            public T call() {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, values.length);
                for (int i = 0; i < values.length; i++) query.bindLong(i + 1, ((Number) values[i]).longValue());
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // An empty result gives null, not an exception.
                    return cursor.moveToFirst() ? reader.read(cursor) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        });
    }

    static List<Object[]> rows(int size) {
        // The size only sets the initial capacity; the list starts empty.
        return new ArrayList<>(size);
    }
}
