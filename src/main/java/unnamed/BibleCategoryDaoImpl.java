/*
 * Persists BibleCategory rows in the bible_category table through Room. The constructor builds
 * four statement adapters over one database. Each of the three DAO methods opens a transaction,
 * then either runs an adapter or delegates to the interface's default insert. It marks the
 * transaction successful and ends it, so a failure midway rolls back the whole batch.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class BibleCategoryDaoImpl implements BibleCategory.CategoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<BibleCategory> __insertionAdapterOfBibleCategory;
    /**
     * INSERT OR IGNORE adapter used by insertAndReturnIds: a row whose id already exists is left
     * as it is instead of being replaced.
     */
    public final EntityInsertionAdapter<BibleCategory> __insertionAdapterOfBibleCategory_1;
    public final EntityDeletionOrUpdateAdapter<BibleCategory> __updateAdapterOfBibleCategory;
    /**
     * UPDATE OR ABORT adapter used by update; it rewrites every column of the row matched by id.
     */
    public final EntityDeletionOrUpdateAdapter<BibleCategory> __updateAdapterOfBibleCategory_1;

    public BibleCategoryDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBibleCategory = new EntityInsertionAdapter<BibleCategory>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bible_category` (`id`,`title`,`position`,`featured`) VALUES (?,?,?,?)";
            }

            // Columns bind in the order of the VALUES list: id, then title (NULL when the title is
            // null), then position widened to long, then featured stored as 1 or 0, since SQLite
            // has no boolean type.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleCategory bibleCategory) {
                supportSQLiteStatement.bindLong(1, bibleCategory.getId());
                if (bibleCategory.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bibleCategory.getTitle());
                }
                supportSQLiteStatement.bindLong(3, (long) bibleCategory.getPosition());
                supportSQLiteStatement.bindLong(4, bibleCategory.isFeatured() ? 1 : 0);
            }
        };
        this.__insertionAdapterOfBibleCategory_1 = new EntityInsertionAdapter<BibleCategory>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `bible_category` (`id`,`title`,`position`,`featured`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleCategory bibleCategory) {
                supportSQLiteStatement.bindLong(1, bibleCategory.getId());
                if (bibleCategory.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bibleCategory.getTitle());
                }
                supportSQLiteStatement.bindLong(3, (long) bibleCategory.getPosition());
                supportSQLiteStatement.bindLong(4, bibleCategory.isFeatured() ? 1 : 0);
            }
        };
        this.__updateAdapterOfBibleCategory = new EntityDeletionOrUpdateAdapter<BibleCategory>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `bible_category` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleCategory bibleCategory) {
                supportSQLiteStatement.bindLong(1, bibleCategory.getId());
            }
        };
        this.__updateAdapterOfBibleCategory_1 = new EntityDeletionOrUpdateAdapter<BibleCategory>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is bound twice, once as the new value and once in WHERE, so a category is
                // matched and rewritten under the same id; for example, id 4 binds both positions
                // 1 and 5 to 4.
                return "UPDATE OR ABORT `bible_category` SET `id` = ?,`title` = ?,`position` = ?,`featured` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleCategory bibleCategory) {
                supportSQLiteStatement.bindLong(1, bibleCategory.getId());
                if (bibleCategory.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bibleCategory.getTitle());
                }
                supportSQLiteStatement.bindLong(3, (long) bibleCategory.getPosition());
                supportSQLiteStatement.bindLong(4, bibleCategory.isFeatured() ? 1 : 0);
                supportSQLiteStatement.bindLong(5, bibleCategory.getId());
            }
        };
    }

    @Override // unnamed.BibleCategory.CategoryDao
    public List<Long> insertAndReturnIds(List<BibleCategory> list) {
        // Room's guard that this blocking call isn't made inside a suspending (coroutine)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per input category, in the same order; a category skipped by OR
            // IGNORE because its id exists yields -1, and an empty input list gives an empty
            // result.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfBibleCategory_1.insertAndReturnIdsList(list);
            // endTransaction commits only when this line has been reached; an exception before it
            // makes endTransaction roll back every insert of the batch.
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // unnamed.BibleCategory.CategoryDao
    public void update(List<BibleCategory> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the update once per category; a category whose id has no row changes nothing,
            // and a constraint conflict aborts with an exception, which rolls back the earlier
            // updates in the list.
            this.__updateAdapterOfBibleCategory_1.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // unnamed.BibleCategory.CategoryDao
    public void insert(List<BibleCategory> list) {
        this.__db.beginTransaction();
        try {
            // Delegates to the interface's default insert; the surrounding transaction makes
            // whatever it writes commit or roll back as one unit.
            BibleCategory.CategoryDao.DefaultImpls.insert(this, list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
