package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvetec.app.data.dwell.db.DwellCategory;

/**
 * Room implementation of DwellCategory.DwellCategoryDao (table dwell_category).
 */
public final class DwellCategoryDaoImpl implements DwellCategory.DwellCategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DwellCategory> __insertionAdapterOfDwellCategory;

  public DwellCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDwellCategory = new EntityInsertionAdapter<DwellCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dwell_category` (`id`,`position`,`title`,`is_recently_added`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DwellCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.isRecentlyAdded() ? 1 : 0);
      }
    };
  }

  @Override
  public void insertAll(final java.util.List<DwellCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDwellCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
