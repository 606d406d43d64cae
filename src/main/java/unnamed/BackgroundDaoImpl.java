/*
 * Room data-access code for the `background` table. The constructor builds four prepared-statement
 * adapters: replace-insert, ignore-insert, delete by id, and full-row update by id. The read
 * methods turn cursor rows back into Background objects using the same ten columns. A single row
 * can be read in a blocking form or a coroutine form. Lists come as LiveData or an RxJava
 * Flowable, which re-run their query whenever Room reports a change to the tables they watch. Each
 * read acquires a pooled RoomSQLiteQuery. One-shot reads release it after closing the cursor;
 * re-running reads release it when their Callable is finalized.
 */
package unnamed;

import kotlin.coroutines.Continuation; import io.reactivex.Flowable;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter binds, and every read maps, the same ten columns in the same order (id, title,
 * video, sound, cover, thumbnail, position, background_color, gradient_color_from,
 * gradient_color_to). Changing the table or the Background constructor means updating every bind
 * method, every SQL string and every `new Background(...)` call together.
 */
public final class BackgroundDaoImpl implements Background.BackgroundDao {
    /**
     * Shared by all four adapters and all read methods; it supplies transactions, cursors and the
     * invalidation tracker that drives the observable reads.
     */
    public final RoomDatabase database;
    /**
     * Binds only the id, so a delete matches on primary key alone and ignores every other field of
     * the passed object.
     */
    public final EntityDeletionOrUpdateAdapter<Background> deleteAdapter;
    /**
     * Used by insert(); on a conflicting row it replaces the row rather than failing.
     */
    public final EntityInsertionAdapter<Background> insertAdapter;
    /**
     * Binds exactly like insertAdapter but skips conflicting rows, so an existing row is left
     * untouched.
     */
    public final EntityInsertionAdapter<Background> insertOrIgnoreAdapter;
    /**
     * Rewrites every column of the row whose id matches the object's id.
     */
    public final EntityDeletionOrUpdateAdapter<Background> updateAdapter;

    /**
     * Builds the adapters once, because their SQL and bind logic never change. Each adapter
     * compiles its statement from createQuery() when it is first used against this database.
     */
    public BackgroundDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Background>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Background background) {
                // Placeholders are 1-based and follow the column list in createQuery(), so index 1
                // is `id` and index 10 is `gradient_color_to`.
                supportSQLiteStatement.bindLong(1, background.getId());
                // A null String field is bound with bindNull rather than passed to bindString, so
                // the column receives SQL NULL. The same pattern repeats for every nullable text
                // column.
                if (background.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, background.getTitle());
                }
                if (background.getVideo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, background.getVideo());
                }
                if (background.getSound() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, background.getSound());
                }
                if (background.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, background.getCover());
                }
                if (background.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, background.getThumbnail());
                }
                // Position is stored through bindLong but read back with getInt in every mapper,
                // so values outside the int range would not round-trip.
                supportSQLiteStatement.bindLong(7, background.getPosition());
                if (background.getBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, background.getBackgroundColor());
                }
                if (background.getGradientColorFrom() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, background.getGradientColorFrom());
                }
                if (background.getGradientColorTo() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, background.getGradientColorTo());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that a row clashing on a unique key such as `id` is removed and
                // this row is written in its place.
                return "INSERT OR REPLACE INTO `background` (`id`,`title`,`video`,`sound`,`cover`,`thumbnail`,`position`,`background_color`,`gradient_color_from`,`gradient_color_to`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<Background>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Background background) {
                // Same ten bindings as insertAdapter; only the conflict clause in createQuery()
                // differs.
                supportSQLiteStatement.bindLong(1, background.getId());
                if (background.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, background.getTitle());
                }
                if (background.getVideo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, background.getVideo());
                }
                if (background.getSound() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, background.getSound());
                }
                if (background.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, background.getCover());
                }
                if (background.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, background.getThumbnail());
                }
                supportSQLiteStatement.bindLong(7, background.getPosition());
                if (background.getBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, background.getBackgroundColor());
                }
                if (background.getGradientColorFrom() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, background.getGradientColorFrom());
                }
                if (background.getGradientColorTo() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, background.getGradientColorTo());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE leaves the existing row as it is and reports no error when a row with
                // the same key already exists.
                return "INSERT OR IGNORE INTO `background` (`id`,`title`,`video`,`sound`,`cover`,`thumbnail`,`position`,`background_color`,`gradient_color_from`,`gradient_color_to`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Background>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Background background) {
                // The single placeholder is the WHERE `id`, so two Background objects with the
                // same id delete the same row.
                supportSQLiteStatement.bindLong(1, background.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `background` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Background>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Background background) {
                // Placeholders 1 to 10 fill the SET list in the same order as the insert adapters.
                supportSQLiteStatement.bindLong(1, background.getId());
                if (background.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, background.getTitle());
                }
                if (background.getVideo() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, background.getVideo());
                }
                if (background.getSound() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, background.getSound());
                }
                if (background.getCover() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, background.getCover());
                }
                if (background.getThumbnail() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, background.getThumbnail());
                }
                supportSQLiteStatement.bindLong(7, background.getPosition());
                if (background.getBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, background.getBackgroundColor());
                }
                if (background.getGradientColorFrom() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, background.getGradientColorFrom());
                }
                if (background.getGradientColorTo() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, background.getGradientColorTo());
                }
                // The eleventh placeholder is the WHERE `id`, bound from the same getter as the
                // SET `id`. For an object with id 7, both are 7 and row 7 is rewritten in place.
                // This adapter therefore cannot move a row to a new id.
                supportSQLiteStatement.bindLong(11, background.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT stops the statement and undoes its changes if a constraint is violated,
                // instead of replacing or skipping.
                return "UPDATE OR ABORT `background` SET `id` = ?,`title` = ?,`video` = ?,`sound` = ?,`cover` = ?,`thumbnail` = ?,`position` = ?,`background_color` = ?,`gradient_color_from` = ?,`gradient_color_to` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Writes all given rows in one transaction with replace-on-conflict semantics. An empty array
     * commits a transaction that writes nothing.
     */
    @Override
    public void insert(Background... backgrounds) {
        // This is a blocking call; Room's assertion guards against running it inside a
        // coroutine-held transaction on this database.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(backgrounds);
            // Reached only if every row was written. If, say, the third of five rows throws, this
            // line is skipped and endTransaction in the finally block rolls back all five.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Blocking lookup by id. It returns the first matching row, or null when no row has that id.
     */
    @Override
    public Background findById(long id) {
        // The pooled query is sized for one argument, matching the single `?`.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM background WHERE id = ?", 1);
        acquire.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Background background = null;
        // The false and null arguments ask for the live cursor, not a copied one, and no
        // cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Each index lookup throws if the result set lacks that column, so a schema drift
            // fails here rather than reading a wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "video");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sound");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cover");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "position");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "background_color");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_from");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_to");
            // moveToFirst returns false on an empty result, which leaves background null. Only the
            // first row is ever read.
            if (query.moveToFirst()) {
                background = new Background(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
            }
            return background;
        } finally {
            // The cursor is closed and the query is returned to Room's pool on every path,
            // including when mapping throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Coroutine counterpart of findById. The Object return type is Kotlin's suspend-function
     * calling convention, so it is either the result or a suspension marker.
     */
    @Override
    public Object fetchById(long id, Continuation<? super Background> continuation) {
        // The query is acquired and bound here, on the caller's side, and released inside the
        // Callable once it has run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM background WHERE id = ?", 1);
        acquire.bindLong(1, id);
        // The false argument means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<Background>() {
            @Override // java.util.concurrent.Callable
            public Background call() throws Exception {
                Background background;
                Cursor query = DBUtil.query(BackgroundDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "video");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sound");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cover");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "background_color");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_from");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_to");
                    // Same mapping as findById: the first row, or null when nothing matches.
                    if (query.moveToFirst()) {
                        background = new Background(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    } else {
                        background = null;
                    }
                    return background;
                } finally {
                    query.close();
                    // Released in this finally block because this Callable runs only once per call
                    // of fetchById.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Live list of backgrounds referenced from background_download, recomputed whenever either
     * table changes.
     */
    @Override
    public LiveData<List<Background>> observeAll() {
        // The LEFT JOIN together with `background.id IS NOT NULL` keeps only download rows that
        // point at an existing background. DISTINCT collapses several download rows for the same
        // background into one result row. The zero size matches the query having no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT DISTINCT background.* \n            FROM background_download\n            LEFT JOIN background ON background_download.background_id = background.id\n            WHERE is_default = 0 AND background.id IS NOT NULL\n        ", 0);
        // Both joined tables are listed, so a write to either one triggers a re-query; the false
        // argument runs each query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"background_download", "background"}, false, new Callable<List<Background>>() {
            @Override // java.util.concurrent.Callable
            public List<Background> call() throws Exception {
                Cursor query = DBUtil.query(BackgroundDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "video");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sound");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cover");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "background_color");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_from");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_to");
                    // The list is pre-sized to the row count; an empty result yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Background(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because the same query object is reused on
                    // each re-run.
                    query.close();
                }
            }

            // The pooled query is released only when this Callable is garbage-collected, since the
            // LiveData may call call() many times.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Emits the whole `background` table, with no ORDER BY, and emits again after each change to
     * that table.
     */
    @Override
    public Flowable<List<Background>> flowAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM background", 0);
        // Only `background` is watched, unlike observeAll, so changes to background_download do
        // not trigger a new emission.
        return RxRoom.createFlowable(this.database, false, new String[]{"background"}, new Callable<List<Background>>() {
            @Override // java.util.concurrent.Callable
            public List<Background> call() throws Exception {
                Cursor query = DBUtil.query(BackgroundDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "video");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "sound");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cover");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "background_color");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_from");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gradient_color_to");
                    // An empty table produces an empty list rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Background(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // As in observeAll, release waits for finalization because the Flowable reuses this
            // Callable for every emission.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
}
