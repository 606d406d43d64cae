/*
 * Writes home_category_rest_join rows through DaoStatements: insert binds each join's id, category
 * id and rest id, and deleteAll empties the table.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of HomeCategoryRestJoin.HomeCategoryRestJoinDao (table home_category_rest_join). The interface declares no queries yet.
 */
public final class HomeCategoryRestJoinDaoImpl implements HomeCategoryRestJoin.HomeCategoryRestJoinDao {
  public final RoomDatabase __db;

  public HomeCategoryRestJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(HomeCategoryRestJoin... joins) {
    java.util.List<Object[]> rows = DaoStatements.rows(joins.length);
    for (HomeCategoryRestJoin j : joins) rows.add(new Object[]{j.getId(), j.getHomeCategoryId(), j.getRestId()});
    // OR REPLACE makes a clashing row overwrite the stored one rather than abort the insert.
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `home_category_rest_join` (`id`,`home_category_id`,`rest_id`) VALUES (?,?,?)", rows);
  }

  @Override
  public void deleteAll() {
    // There is no WHERE clause, so every row goes.
    DaoStatements.write(__db, "DELETE FROM home_category_rest_join");
  }
}
