/*
 * Room data access for the stats table, keyed by days_in_period. A LocalDayConverter turns
 * MoodPeriod values into the integer key for every bound parameter, and back when reading. Four
 * prebuilt statements cover replace-insert, ignore-insert, delete by key and update by key.
 * insertAll runs the replace insert in a transaction, and observeByDay returns LiveData that
 * reruns its query whenever the stats table changes.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public final class StatsDao implements StatsEntity.StatsEntityDao {
    /**
     * Shared by all adapters and queries, so the key is encoded the same way when written and when
     * looked up.
     */
    public final LocalDayConverter converter = new LocalDayConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StatsEntity> insertOrReplaceAdapter;
    public final EntityInsertionAdapter<StatsEntity> insertOrIgnoreAdapter;
    public final EntityDeletionOrUpdateAdapter<StatsEntity> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<StatsEntity> updateAdapter;

    public StatsDao(RoomDatabase database) {
        this.database = database;
        // Binds the seven columns in the order listed in its INSERT; a conflicting row is
        // replaced.
        insertOrReplaceAdapter = new EntityInsertionAdapter<StatsEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StatsEntity value) {
                // A null from the converter is stored as SQL NULL rather than failing.
                Integer daysInPeriod = converter.toInteger(value.getDaysInPeriod());
                if (daysInPeriod == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, daysInPeriod.intValue());
                }
                statement.bindLong(2, value.getTotalSessions());
                if (value.getTimeMeditated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTimeMeditated());
                }
                statement.bindLong(4, value.getBible());
                statement.bindLong(5, value.getRest());
                statement.bindLong(6, value.getMeditation());
                statement.bindLong(7, value.getMoodChecker());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `stats` (`days_in_period`,`total_sessions`,`time_meditated`,`bible`,`rest`,`meditation`,`mood_checker`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Same bindings as the replace adapter, but on a constraint conflict the existing row is
        // kept and the new row skipped.
        insertOrIgnoreAdapter = new EntityInsertionAdapter<StatsEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StatsEntity value) {
                Integer daysInPeriod = converter.toInteger(value.getDaysInPeriod());
                if (daysInPeriod == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, daysInPeriod.intValue());
                }
                statement.bindLong(2, value.getTotalSessions());
                if (value.getTimeMeditated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTimeMeditated());
                }
                statement.bindLong(4, value.getBible());
                statement.bindLong(5, value.getRest());
                statement.bindLong(6, value.getMeditation());
                statement.bindLong(7, value.getMoodChecker());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `stats` (`days_in_period`,`total_sessions`,`time_meditated`,`bible`,`rest`,`meditation`,`mood_checker`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Binds only the key, since the DELETE matches rows by days_in_period alone.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<StatsEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StatsEntity value) {
                Integer daysInPeriod = converter.toInteger(value.getDaysInPeriod());
                if (daysInPeriod == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, daysInPeriod.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `stats` WHERE `days_in_period` = ?";
            }
        };
        // Binds all seven SET values, then the key again as parameter 8 for WHERE; old and new key
        // come from the same entity, so the key itself never changes.
        updateAdapter = new EntityDeletionOrUpdateAdapter<StatsEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StatsEntity value) {
                Integer daysInPeriod = converter.toInteger(value.getDaysInPeriod());
                if (daysInPeriod == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, daysInPeriod.intValue());
                }
                statement.bindLong(2, value.getTotalSessions());
                if (value.getTimeMeditated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTimeMeditated());
                }
                statement.bindLong(4, value.getBible());
                statement.bindLong(5, value.getRest());
                statement.bindLong(6, value.getMeditation());
                statement.bindLong(7, value.getMoodChecker());
                // Key for the WHERE clause
                Integer whereDaysInPeriod = converter.toInteger(value.getDaysInPeriod());
                if (whereDaysInPeriod == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, whereDaysInPeriod.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `stats` SET `days_in_period` = ?,`total_sessions` = ?,`time_meditated` = ?,`bible` = ?,`rest` = ?,`meditation` = ?,`mood_checker` = ? WHERE `days_in_period` = ?";
            }
        };
    }

    @Override
    public LiveData<StatsEntity> observeByDay(MoodPeriod dayInPeriod) {
        // Acquired with one argument slot; the statement is kept for the LiveData's lifetime and
        // released in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM stats WHERE days_in_period = ? LIMIT 1", 1);
        Integer dayValue = converter.toInteger(dayInPeriod);
        if (dayValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, dayValue.intValue());
        }
        // The callable reruns each time Room invalidates the stats table while the LiveData is
        // observed; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"stats"}, false, new Callable<StatsEntity>() {
            @Override
            public StatsEntity call() {
                StatsEntity result = null;
                // No cancellation signal is passed and the cursor is not copied.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Looking up indices by name makes a renamed or missing column throw instead
                    // of reading the wrong field.
                    int daysInPeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "days_in_period");
                    int totalSessionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_sessions");
                    int timeMeditatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_meditated");
                    int bibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bible");
                    int restIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rest");
                    int meditationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meditation");
                    int moodCheckerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood_checker");
                    // LIMIT 1 means at most one row; with none, the LiveData emits null.
                    if (cursor.moveToFirst()) {
                        // isNull is checked first so a NULL key reaches the converter as null
                        // rather than whatever getInt returns for NULL.
                        Integer daysValue = !cursor.isNull(daysInPeriodIndex) ? Integer.valueOf(cursor.getInt(daysInPeriodIndex)) : null;
                        MoodPeriod daysInPeriod = converter.fromInteger(daysValue);
                        int totalSessions = cursor.getInt(totalSessionsIndex);
                        String timeMeditated = cursor.getString(timeMeditatedIndex);
                        int bible = cursor.getInt(bibleIndex);
                        int rest = cursor.getInt(restIndex);
                        int meditation = cursor.getInt(meditationIndex);
                        int moodChecker = cursor.getInt(moodCheckerIndex);
                        result = new StatsEntity(daysInPeriod, totalSessions, timeMeditated, bible, rest, meditation, moodChecker);
                    }
                } finally {
                    // Closed in finally so a throwing column lookup does not leak the cursor.
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertAll(StatsEntity... statsEntities) {
        // Room rejects this blocking call inside a coroutine-suspending transaction.
        database.assertNotSuspendingTransaction();
        // One transaction makes the batch all-or-nothing: without setTransactionSuccessful,
        // endTransaction rolls every row back.
        database.beginTransaction();
        try {
            insertOrReplaceAdapter.insert(statsEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
