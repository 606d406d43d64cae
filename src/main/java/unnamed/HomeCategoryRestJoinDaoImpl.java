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
}
