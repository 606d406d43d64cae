/*
 * Writes download_item rows through Room: save inserts or replaces rows, remove deletes rows
 * matched by parent and media id, and clear empties the table. Both statement adapters are built
 * once in the constructor on the shared database and reused by every call. Each write runs in its
 * own transaction.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;

/**
 * Room implementation of DownloadRequest.DownloadRequestDao: writes rows of download_item.
 */
public final class DownloadRequestDaoImpl implements DownloadRequest.DownloadRequestDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DownloadRequest> __insertionAdapterOfDownloadRequest;

  public final EntityDeletionOrUpdateAdapter<DownloadRequest> __deletionAdapterOfDownloadRequest;

  public DownloadRequestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadRequest = new EntityInsertionAdapter<DownloadRequest>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one on a unique key replaces it instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `download_item` (`parent_media_id`,`media_id`,`request_id`,`file_name`,`progress`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRequest value) {
        stmt.bindString(1, value.getParentMediaId());
        stmt.bindString(2, value.getMediaId());
        stmt.bindLong(3, value.getRequestId());
        stmt.bindString(4, value.getFileName());
        stmt.bindDouble(5, value.getProgress());
      }
    };
    this.__deletionAdapterOfDownloadRequest = new EntityDeletionOrUpdateAdapter<DownloadRequest>(__db) {
      @Override
      public String createQuery() {
        // Only the parent and media id pair selects the row; the request id, file name and
        // progress of the passed object play no part.
        return "DELETE FROM `download_item` WHERE `parent_media_id` = ? AND `media_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRequest value) {
        stmt.bindString(1, value.getParentMediaId());
        stmt.bindString(2, value.getMediaId());
      }
    };
  }

  @Override
  public void save(final DownloadRequest... requests) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch: if any insert throws, endTransaction runs without the
    // success mark and nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadRequest.insert(requests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final DownloadRequest... requests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadRequest.handleMultiple(requests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `download_item`");
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The nested finally blocks close the statement even if ending the transaction throws; an
      // IOException from close is dropped.
      try {
        __db.endTransaction();
      } finally {
        try {
          stmt.close();
        } catch (java.io.IOException ignored) {
        }
      }
    }
  }
}
