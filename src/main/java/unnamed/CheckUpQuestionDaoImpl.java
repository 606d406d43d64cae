/*
 * Reads and writes the check_up_question table and joins each question with its rows from
 * check_up_option. The constructor builds the statement adapters once against the shared
 * RoomDatabase: two inserts that differ in conflict handling, a delete by id, an update by id and
 * a delete-all statement. The write methods then reuse them inside transactions.
 * observeWithOptions returns LiveData that reruns a query whenever either table changes. That
 * query collects the question ids first, then fills one option list per id through
 * loadOptionsByQuestionId, and finally pairs each question row with its list. The static helpers
 * expose the database and the option loader to callers outside the class.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;
import androidx.collection.LongSparseArray;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CheckUpQuestionDaoImpl implements CheckUpQuestion.CheckUpQuestionDao {
    /**
     * The one database that every adapter, statement and transaction in this class runs against.
     */
    public final RoomDatabase db;

    /**
     * With OR REPLACE, a row that has the same id is replaced by the new values.
     */
    public final EntityInsertionAdapter<CheckUpQuestion> insertOrReplaceAdapter;
    /**
     * With OR IGNORE, a row whose id already exists is skipped and the stored row is left
     * unchanged.
     */
    public final EntityInsertionAdapter<CheckUpQuestion> insertOrIgnoreAdapter;
    public final EntityDeletionOrUpdateAdapter<CheckUpQuestion> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<CheckUpQuestion> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public CheckUpQuestionDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<CheckUpQuestion>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `check_up_question` (`id`,`position`,`inverted`,`text`,`hint_min`,`hint_max`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CheckUpQuestion value) {
                // Bind indexes are 1-based and follow the column order in the query above: id,
                // position, inverted, text, hint_min, hint_max.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, (long) value.getPosition());
                // The boolean is stored as 1 or 0, and observeWithOptions reads it back as getInt
                // != 0.
                stmt.bindLong(3, value.isInverted() ? 1L : 0L);
                // Null strings are bound as SQL NULL instead of being passed to bindString.
                if (value.getText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getText());
                }
                if (value.getHintMin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHintMin());
                }
                if (value.getHintMax() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHintMax());
                }
            }
        };
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter<CheckUpQuestion>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `check_up_question` (`id`,`position`,`inverted`,`text`,`hint_min`,`hint_max`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CheckUpQuestion value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, (long) value.getPosition());
                stmt.bindLong(3, value.isInverted() ? 1L : 0L);
                if (value.getText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getText());
                }
                if (value.getHintMin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHintMin());
                }
                if (value.getHintMax() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHintMax());
                }
            }
        };
        // Deletes by primary key only, so the other fields of the passed object play no part.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CheckUpQuestion>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `check_up_question` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CheckUpQuestion value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CheckUpQuestion>(db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 6 set the columns, and parameter 7 is the WHERE id. OR ABORT
                // makes a constraint violation fail the statement.
                return "UPDATE OR ABORT `check_up_question` SET `id` = ?,`position` = ?,`inverted` = ?,`text` = ?,`hint_min` = ?,`hint_max` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CheckUpQuestion value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, (long) value.getPosition());
                stmt.bindLong(3, value.isInverted() ? 1L : 0L);
                if (value.getText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getText());
                }
                if (value.getHintMin() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHintMin());
                }
                if (value.getHintMax() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHintMax());
                }
                // The WHERE clause uses the entity's own id, so each object updates the row it was
                // loaded from.
                stmt.bindLong(7, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every question row.
                return "DELETE FROM check_up_question";
            }
        };
    }

    public static RoomDatabase getDatabase(CheckUpQuestionDaoImpl dao) {
        return dao.db;
    }

    public static void loadOptions(CheckUpQuestionDaoImpl dao, LongSparseArray<ArrayList<CheckUpOption>> optionsByQuestionId) {
        dao.loadOptionsByQuestionId(optionsByQuestionId);
    }

    @Override
    public void insertAll(List<CheckUpQuestion> questions) {
        this.db.beginTransaction();
        try {
            // The default interface implementation runs inside one transaction, so all of its
            // writes commit together or not at all. setTransactionSuccessful is only reached if
            // nothing throws.
            CheckUpQuestion.CheckUpQuestionDao.DefaultImpls.insertAll(this, questions);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
    @Override
    public List<Long> insertAndReturnIds(List<CheckUpQuestion> questions) {
        // Room's guard that rejects this blocking call while a suspending transaction is active on
        // the database.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one id per input, in input order.
            List<Long> result = this.insertOrIgnoreAdapter.insertAndReturnIdsList(questions);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }
    @Override
    public void deleteNotIn(List<Long> ids) {
        this.db.assertNotSuspendingTransaction();
        // One placeholder per id. For example, ids [3, 7] give "DELETE ... WHERE id NOT IN (?,?)".
        // An empty list gives NOT IN (), which SQLite treats as true for every row.
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("DELETE FROM check_up_question WHERE id NOT IN (");
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        stringBuilder.append(")");
        SupportSQLiteStatement statement = this.db.compileStatement(stringBuilder.toString());
        int i = 1;
        for (Long l : ids) {
            // A NULL inside NOT IN makes the test NULL for every row, so a list that holds a null
            // deletes nothing.
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l.longValue());
            }
            i++;
        }
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The compiled statement is closed after the transaction ends, even on failure, and an
            // IOException from close is ignored.
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public void updateAll(List<CheckUpQuestion> questions) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Each question is updated by its own id within this single transaction.
            updateAdapter.handleMultiple(questions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    @Override
    public LiveData<List<QuestionWithOptions>> observeWithOptions() {
        String query = "SELECT * from check_up_question";
        // The query has no bound arguments. The pooled statement is held until the callable's
        // finalize releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        // Room reruns the callable whenever either table is invalidated, so an edit to options
        // alone still refreshes the list. The true argument runs it inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"check_up_option", "check_up_question"}, true, new Callable<List<QuestionWithOptions>>() {
            @Override
            public List<QuestionWithOptions> call() {
                // The transaction lets the question query and the option lookups that follow read
                // the same state of the database.
                CheckUpQuestionDaoImpl.this.db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(CheckUpQuestionDaoImpl.this.db, statement, true, null);
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int invertedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "inverted");
                        int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int hintMinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint_min");
                        int hintMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hint_max");
                        LongSparseArray<ArrayList<CheckUpOption>> optionsByQuestionId = new LongSparseArray<>();
                        // First pass: one empty list per distinct question id. Duplicate ids share
                        // a single list.
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idColumn);
                            if (optionsByQuestionId.get(id) == null) {
                                optionsByQuestionId.put(id, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second pass walks the cursor
                        // again from the start.
                        cursor.moveToPosition(-1);
                        // Fills the lists in place, so the values in optionsByQuestionId now hold
                        // the options.
                        CheckUpQuestionDaoImpl.this.loadOptionsByQuestionId(optionsByQuestionId);
                        ArrayList<QuestionWithOptions> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            CheckUpQuestion checkUpQuestion;
                            // A row where every column is null produces a null question, but it
                            // still gets an entry in the result.
                            if (cursor.isNull(idColumn) && cursor.isNull(positionColumn) && cursor.isNull(invertedColumn) && cursor.isNull(textColumn) && cursor.isNull(hintMinColumn) && cursor.isNull(hintMaxColumn)) {
                                checkUpQuestion = null;
                            } else {
                                checkUpQuestion = new CheckUpQuestion(
                                        cursor.getLong(idColumn),
                                        cursor.getInt(positionColumn),
                                        cursor.getInt(invertedColumn) != 0,
                                        cursor.getString(textColumn),
                                        cursor.getString(hintMinColumn),
                                        cursor.getString(hintMaxColumn));
                            }
                            // Falls back to an empty list so every QuestionWithOptions has a
                            // non-null option list.
                            ArrayList<CheckUpOption> options = optionsByQuestionId.get(cursor.getLong(idColumn));
                            if (options == null) {
                                options = new ArrayList<>();
                            }
                            result.add(new QuestionWithOptions(checkUpQuestion, options));
                        }
                        CheckUpQuestionDaoImpl.this.db.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    CheckUpQuestionDaoImpl.this.db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query statement once the callable is garbage-collected.
                statement.release();
            }
        });
    }

    /**
     * Appends matching options to the lists already stored in the map. Only the keys are read, and
     * the values are mutated in place. An empty map returns without querying.
     */
    public final void loadOptionsByQuestionId(LongSparseArray<ArrayList<CheckUpOption>> optionsByQuestionId) {
        String title;
        if (optionsByQuestionId.isEmpty()) {
            return;
        }
        // Query in batches of 999 to stay within SQLite's bound variable limit
        if (optionsByQuestionId.size() > 999) {
            // Example: 2,100 ids are split into batches of 999, 999 and 102, each loaded by a
            // recursive call. The batches hold the same ArrayList objects as the map, so the
            // results land in the caller's lists.
            LongSparseArray<ArrayList<CheckUpOption>> batch = new LongSparseArray<>(999);
            int size = optionsByQuestionId.size();
            int index = 0;
            int batchCount = 0;
            while (index < size) {
                batch.put(optionsByQuestionId.keyAt(index), optionsByQuestionId.valueAt(index));
                batchCount++;
                if (batchCount == 999) {
                    loadOptionsByQuestionId(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
                index++;
            }
            // Loads the last partial batch. The full batches were already loaded inside the loop.
            if (batchCount > 0) {
                loadOptionsByQuestionId(batch);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `title`,`value`,`question_id`,`position` FROM `check_up_option` WHERE `question_id` IN (");
        int count = optionsByQuestionId.size();
        StringUtil.appendPlaceholders(stringBuilder, count);
        stringBuilder.append(")");
        // The query has as many arguments as there are keys, bound from index 1 in key order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), count + 0);
        int argIndex = 0 + 1;
        for (int i = 0; i < optionsByQuestionId.size(); i++) {
            statement.bindLong(argIndex, optionsByQuestionId.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.db, statement, false, null);
        try {
            int questionIdColumn = CursorUtil.getColumnIndex(cursor, "question_id");
            // Without a question_id column no row can be matched to a list, so the method returns
            // and leaves every list unchanged.
            if (questionIdColumn == -1) {
                return;
            }
            int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
            int valueColumn = CursorUtil.getColumnIndex(cursor, "value");
            int optionQuestionIdColumn = CursorUtil.getColumnIndex(cursor, "question_id");
            int positionColumn = CursorUtil.getColumnIndex(cursor, "position");
            while (cursor.moveToNext()) {
                // Rows whose question id is not among the keys are skipped.
                ArrayList<CheckUpOption> options = optionsByQuestionId.get(cursor.getLong(questionIdColumn));
                if (options != null) {
                    if (titleColumn == -1) {
                        title = null;
                    } else {
                        title = cursor.getString(titleColumn);
                    }
                    // A missing column yields null for the title or 0 for the numeric fields
                    // instead of failing.
                    int value = valueColumn == -1 ? 0 : cursor.getInt(valueColumn);
                    options.add(new CheckUpOption(title, value, optionQuestionIdColumn == -1 ? 0 : cursor.getLong(optionQuestionIdColumn), positionColumn == -1 ? 0 : cursor.getInt(positionColumn)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public void deleteByIds(List<Long> ids) {
        // Binds one placeholder per id through DaoStatements. For example, three ids give "IN
        // (?,?,?)".
        DaoStatements.write(db, "DELETE FROM check_up_question WHERE id IN (" + DaoStatements.placeholders(ids.size()) + ")", ids.toArray());
    }
}
