/*
 * Writes check_up_option rows through Room. Single inserts and lists use a REPLACE statement,
 * while insertAndGetIds uses an IGNORE statement whose ids show which rows were skipped. Both
 * statements bind columns through bindOption. showIds removes options of questions outside a given
 * id list, and deleteByIds removes those inside one. Each write except deleteByIds is wrapped in
 * its own transaction here. showOptions runs a helper inside one transaction so the writes it
 * makes through this DAO commit or roll back together.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;

import java.util.List;

/**
 * Room implementation of CheckUpOption.CheckUpOptionContract: writes rows of check_up_option.
 */
public final class CheckUpOptionDaoImpl implements CheckUpOption.CheckUpOptionContract {
  public final RoomDatabase __db;

  /**
   * The REPLACE statement, used by insert and insertItems: a conflicting row is overwritten.
   */
  public final EntityInsertionAdapter<CheckUpOption> __insertionAdapterOfCheckUpOption;

  /**
   * The IGNORE statement, used only by insertAndGetIds: a conflicting row is left as it was and
   * its returned id is -1.
   */
  public final EntityInsertionAdapter<CheckUpOption> __insertionAdapterOfCheckUpOption_1;

  public CheckUpOptionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckUpOption = new EntityInsertionAdapter<CheckUpOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `check_up_option` (`title`,`value`,`question_id`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckUpOption value) {
        bindOption(stmt, value);
      }
    };
    this.__insertionAdapterOfCheckUpOption_1 = new EntityInsertionAdapter<CheckUpOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `check_up_option` (`title`,`value`,`question_id`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckUpOption value) {
        bindOption(stmt, value);
      }
    };
  }

  /**
   * The four binds follow the column order of both INSERT texts: title, value, question_id, then
   * position, which takes getOrdering.
   */
  static void bindOption(SupportSQLiteStatement stmt, CheckUpOption value) {
    stmt.bindString(1, value.getTitle());
    stmt.bindLong(2, value.getValue());
    stmt.bindLong(3, value.getQuestionId());
    stmt.bindLong(4, value.getOrdering());
  }

  @Override
  public void insert(final CheckUpOption... items) {
    // Room refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckUpOption.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the options of every question whose id is not in checkUpIds, as
   * CheckUpQuestionDao.deleteNotIn does for the questions.
   */
  @Override
  public void showIds(final List<Long> checkUpIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("DELETE FROM check_up_option WHERE question_id NOT IN (");
    // One placeholder per id. For [3, 5] the text is NOT IN (?,?) with 3 and 5 bound, so options
    // of question 7 are deleted. An empty list leaves the parentheses empty, which SQLite accepts;
    // since no row is in an empty list, every option is deleted.
    StringUtil.appendPlaceholders(_sql, checkUpIds.size());
    _sql.append(")");
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
    int _argIndex = 1;
    for (Long id : checkUpIds) {
      // Null ids are bound as SQL NULL. A NULL in a NOT IN list makes the test unknown for every
      // row, so nothing is deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // The compiled statement is closed even when the delete fails; an IOException from close
        // is swallowed.
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  @Override
  public void showOptions(final List<CheckUpOption> items) {
    __db.beginTransaction();
    try {
      // The helper gets this DAO, and its writes nest inside the transaction opened here.
      CheckUpOption.CheckUpOptionContract.CheckUpOptionHelper.showOptions(this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAndGetIds(final List<CheckUpOption> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in item order, so a caller can pair each -1 with the skipped item.
      List<Long> _result = __insertionAdapterOfCheckUpOption_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<CheckUpOption> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckUpOption.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(List<Long> questionIds) {
    // The SQL is built with one placeholder per question id, and the ids are passed as its
    // arguments.
    DaoStatements.write(__db, "DELETE FROM check_up_option WHERE question_id IN (" + DaoStatements.placeholders(questionIds.size()) + ")", questionIds.toArray());
  }
}
