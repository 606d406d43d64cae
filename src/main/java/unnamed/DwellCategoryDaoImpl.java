package unnamed;

import androidx.room.RoomDatabase;

import com.jalvetec.app.data.dwell.db.DwellCategory;

/**
 * Room implementation of DwellCategory.DwellCategoryDao (table dwell_category). The interface declares no queries yet.
 */
public final class DwellCategoryDaoImpl implements DwellCategory.DwellCategoryDao {
  public final RoomDatabase __db;

  public DwellCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
