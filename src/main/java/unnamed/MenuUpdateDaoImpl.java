package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of MenuUpdate.MenuUpdateDao (table menu_update). The interface declares no queries yet.
 */
public final class MenuUpdateDaoImpl implements MenuUpdate.MenuUpdateDao {
  public final RoomDatabase __db;

  public MenuUpdateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
