/*
 * Implements the data access methods for the `bible_verse` table on top of Room. Each of the four
 * adapters pairs one SQL statement with a bind method that copies a BibleTag's fields into that
 * statement's numbered parameters. The public methods pick an adapter and run it against the
 * shared RoomDatabase inside a transaction. Every method keeps the same order: begin the
 * transaction, do the work, mark it successful, then end it in a finally block, so an exception
 * skips the success mark and the writes roll back.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import java.util.List;

public final class BibleVerseDaoImpl implements BibleTag.BibleVerseDao {
    /**
     * Shared by this DAO and all four adapters, so every statement runs on the same connection and
     * inside the transactions opened here.
     */
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<BibleTag> deleteAdapter;
    public final EntityInsertionAdapter<BibleTag> insertAdapter;
    public final EntityInsertionAdapter<BibleTag> insertOrIgnoreAdapter;
    public final EntityDeletionOrUpdateAdapter<BibleTag> updateAdapter;

    public BibleVerseDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE: when a row conflicts on a unique constraint, SQLite deletes that row
        // and writes this one in its place.
        this.insertAdapter = new EntityInsertionAdapter<BibleTag>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleTag bibleVerse) {
                // Parameters 1 to 5 follow the column order in createQuery. Each nullable string
                // is checked first so that a null field is stored as SQL NULL instead of being
                // handed to bindString.
                supportSQLiteStatement.bindLong(1, bibleVerse.getId());
                if (bibleVerse.getText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bibleVerse.getText());
                }
                if (bibleVerse.getLanguage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bibleVerse.getLanguage());
                }
                if (bibleVerse.getPosition() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, bibleVerse.getPosition());
                }
                if (bibleVerse.getLocation() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bibleVerse.getLocation());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bible_verse` (`id`,`text`,`language`,`position`,`location`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds the same five parameters as the insert adapter, but with OR IGNORE, so a row that
        // conflicts keeps its stored values and the new row is dropped.
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<BibleTag>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleTag bibleVerse) {
                supportSQLiteStatement.bindLong(1, bibleVerse.getId());
                if (bibleVerse.getText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bibleVerse.getText());
                }
                if (bibleVerse.getLanguage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bibleVerse.getLanguage());
                }
                if (bibleVerse.getPosition() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, bibleVerse.getPosition());
                }
                if (bibleVerse.getLocation() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bibleVerse.getLocation());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `bible_verse` (`id`,`text`,`language`,`position`,`location`) VALUES (?,?,?,?,?)";
            }
        };
        // The delete matches on the id alone, so no other field of the BibleTag affects which row
        // is removed.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BibleTag>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleTag bibleVerse) {
                supportSQLiteStatement.bindLong(1, bibleVerse.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `bible_verse` WHERE `id` = ?";
            }
        };
        // Binds six parameters: the five SET values, then the id again for the WHERE clause. OR
        // ABORT makes a constraint violation fail the statement.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BibleTag>(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BibleTag bibleVerse) {
                supportSQLiteStatement.bindLong(1, bibleVerse.getId());
                if (bibleVerse.getText() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bibleVerse.getText());
                }
                if (bibleVerse.getLanguage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bibleVerse.getLanguage());
                }
                if (bibleVerse.getPosition() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, bibleVerse.getPosition());
                }
                if (bibleVerse.getLocation() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, bibleVerse.getLocation());
                }
                // Parameter 6 repeats the id, so the row is found by its own id and its id does
                // not change. For example, a tag with id 7 becomes SET `id` = 7, ... WHERE `id` =
                // 7.
                supportSQLiteStatement.bindLong(6, bibleVerse.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `bible_verse` SET `id` = ?,`text` = ?,`language` = ?,`position` = ?,`location` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insert(List<BibleTag> list) {
        // The default implementation runs inside this transaction, so everything it writes through
        // this DAO is committed or rolled back as one unit.
        this.database.beginTransaction();
        try {
            // Runs the interface's default implementation inside the transaction
            BibleTag.BibleVerseDao.DefaultImpls.insert(this, list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAndReturnIds(List<BibleTag> bibleVersesList) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The returned ids follow the order of the input list, and the whole batch commits
            // together.
            List<Long> insertAndReturnIdsList = this.insertOrIgnoreAdapter.insertAndReturnIdsList(bibleVersesList);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(List<BibleTag> bibleVerses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the UPDATE once for each element in the list. The count of changed rows that
            // handleMultiple returns is discarded.
            this.updateAdapter.handleMultiple(bibleVerses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
