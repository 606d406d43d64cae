/*
 * Reads and writes the menu_update table on the given Room database through DaoStatements helpers.
 * observeAll exposes a single row as LiveData. insert writes a whole row, clear empties the table,
 * and the two mark methods set one visited flag to true. Flags are read back as true when the
 * stored integer is nonzero.
 */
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

  @Override
  public androidx.lifecycle.LiveData<MenuUpdate> observeAll() {
    // A null id column gives a null id. Every column is looked up with getColumnIndexOrThrow, so a
    // renamed or missing column throws instead of reading a wrong value.
    return DaoStatements.observeFirst(__db, new String[]{"menu_update"}, "SELECT * FROM menu_update LIMIT 1", new Object[0],
        c -> new MenuUpdate(c.isNull(c.getColumnIndexOrThrow("id")) ? null : c.getLong(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("rests")),
            c.getInt(c.getColumnIndexOrThrow("meditations")), c.getInt(c.getColumnIndexOrThrow("is_rests_visited")) != 0, c.getInt(c.getColumnIndexOrThrow("is_meditations_visited")) != 0));
  }

  @Override
  public void insert(MenuUpdate u) {
    // With INSERT OR REPLACE, a row that conflicts on a unique key is deleted and replaced by this
    // one instead of failing.
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `menu_update` (`id`,`rests`,`meditations`,`is_rests_visited`,`is_meditations_visited`) VALUES (?,?,?,?,?)",
        u.getId(), u.getRests(), u.getMeditations(), u.isRestsVisited(), u.isMeditationsVisited());
  }

  @Override
  public void clear() {
    DaoStatements.write(__db, "DELETE FROM menu_update");
  }

  @Override
  public void markRestsVisited() {
    // The statement has no WHERE clause, so the flag is set on every row of the table.
    DaoStatements.write(__db, "UPDATE menu_update SET is_rests_visited = ?", true);
  }

  @Override
  public void markMeditationsVisited() {
    // Like markRestsVisited, this sets the flag on all rows and leaves the counts as they are.
    DaoStatements.write(__db, "UPDATE menu_update SET is_meditations_visited = ?", true);
  }
}
