/*
 * Room data access for the dwell_download table, whose rows pair a dwell_id with a
 * sound_file_name. Each write runs in its own transaction. Each read builds DwellDownload objects
 * from those two columns, releasing pooled queries in finally blocks so they return even on
 * errors. isDownloaded runs through CoroutinesRoom and delivers its answer via the Continuation.
 * deleteByIds and getSoundFileNames act on rows whose ids are absent from the given list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DwellDownloadDaoImpl implements DwellDownload.DwellDownloadDao {
   public final RoomDatabase database;
   /**
    * Used by insert: a row with an existing dwell_id is replaced by the new one.
    */
   public final EntityInsertionAdapter<DwellDownload> insertOrReplaceAdapter;
   /**
    * Same binding as the replace adapter, but an insert whose dwell_id already exists is skipped
    * instead.
    */
   public final EntityInsertionAdapter<DwellDownload> insertOrIgnoreAdapter;
   /**
    * Deletes by dwell_id alone, so only getDwellId of the passed object matters.
    */
   public final EntityDeletionOrUpdateAdapter<DwellDownload> deletionAdapter;
   public final EntityDeletionOrUpdateAdapter<DwellDownload> updateAdapter;
   public final SharedSQLiteStatement deleteByIdStatement;

   public DwellDownloadDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertOrReplaceAdapter = new EntityInsertionAdapter<DwellDownload>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `dwell_download` (`dwell_id`,`sound_file_name`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DwellDownload download) {
            statement.bindLong(1, download.getDwellId());
            // A null file name goes through bindNull, keeping the column NULL rather than passing
            // null to bindString.
            if(download.getSoundFileName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, download.getSoundFileName());
            }

         }
      };
      this.insertOrIgnoreAdapter = new EntityInsertionAdapter<DwellDownload>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `dwell_download` (`dwell_id`,`sound_file_name`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DwellDownload download) {
            statement.bindLong(1, download.getDwellId());
            if(download.getSoundFileName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, download.getSoundFileName());
            }

         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DwellDownload>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `dwell_download` WHERE `dwell_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DwellDownload download) {
            statement.bindLong(1, download.getDwellId());
         }
      };
      // Binds the same dwell_id as both the new value and the WHERE key, so an update rewrites
      // sound_file_name and leaves the key unchanged; OR ABORT makes a constraint violation fail
      // the statement.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<DwellDownload>(database) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `dwell_download` SET `dwell_id` = ?,`sound_file_name` = ? WHERE `dwell_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, DwellDownload download) {
            statement.bindLong(1, download.getDwellId());
            if(download.getSoundFileName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, download.getSoundFileName());
            }

            statement.bindLong(3, download.getDwellId());
         }
      };
      // Shared statement for deleteById, acquired and released around each call.
      this.deleteByIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM dwell_download WHERE dwell_id = ?";
         }
      };
   }

   public static RoomDatabase getDatabase(DwellDownloadDaoImpl dao) {
      return dao.database;
   }

   @Override
   public void insert(DwellDownload... downloads) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // All given rows are inserted in the one transaction, so a failure partway through leaves
         // none of them written.
         this.insertOrReplaceAdapter.insert(downloads);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void deleteById(long dwellId) {
      this.database.assertNotSuspendingTransaction();
      // The shared statement is released in the finally block after endTransaction so the next
      // caller can reuse it.
      SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
      statement.bindLong(1, dwellId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByIdStatement.release(statement);
      }

   }

   @Override
   public void deleteByIds(List<Long> ids) {
      this.database.assertNotSuspendingTransaction();
      StringBuilder builder = SqlUtils.newBuilder();
      // Deletes every row whose dwell_id is NOT in the list, keeping only the listed ids; for ids
      // [1, 2] the SQL ends in NOT IN (?,?).
      builder.append("DELETE FROM dwell_download WHERE dwell_id NOT IN (");
      SqlUtils.appendPlaceholders(builder, ids.size());
      String sql = builder.append(")").toString();
      // The SQL depends on the list size, so a new statement is compiled for each call and closed
      // in the finally block instead of being shared.
      SupportSQLiteStatement statement = this.database.compileStatement(sql);
      int index = 1;

      for(Long id : ids) {
         if(id == null) {
            statement.bindNull(index);
         } else {
            statement.bindLong(index, id);
         }

         ++index;
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         try {
            statement.close();
         } catch (java.io.IOException ignored) {
         }
      }

   }

   @Override
   public DwellDownload getById(long dwellId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dwell_download WHERE dwell_id = ?", 1);
      query.bindLong(1, dwellId);
      this.database.assertNotSuspendingTransaction();
      DwellDownload download = null;
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dwell_id");
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound_file_name");
         // Only the first row is read; with no matching row the method returns null.
         if(cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            String soundFileName = cursor.getString(fileNameIndex);
            download = new DwellDownload(id, soundFileName);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return download;
   }

   @Override
   public List<DwellDownload> getByIds(Long[] ids) {
      StringBuilder builder = SqlUtils.newBuilder();
      builder.append("SELECT ");
      builder.append("*");
      builder.append(" FROM dwell_download WHERE dwell_id IN (");
      int length = ids.length;
      SqlUtils.appendPlaceholders(builder, length);
      // One placeholder per array element, bound from index 1; null elements are bound as NULL and
      // match no row under IN.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), length + 0);
      int index = 1;

      for(Long id : ids) {
         if(id == null) {
            query.bindNull(index);
         } else {
            query.bindLong(index, id);
         }

         ++index;
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      List<DwellDownload> downloads;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dwell_id");
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound_file_name");
         // The list is sized from the row count, and rows are returned in the order the cursor
         // yields them.
         downloads = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String soundFileName = cursor.getString(fileNameIndex);
            downloads.add(new DwellDownload(id, soundFileName));
         }
      } finally {
         cursor.close();
         query.release();
      }
      return downloads;
   }

   @Override
   public List<DwellDownload> getAll() {
      // Reads the whole table with the same column mapping as getByIds.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dwell_download", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      List<DwellDownload> downloads;

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dwell_id");
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sound_file_name");
         downloads = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String soundFileName = cursor.getString(fileNameIndex);
            downloads.add(new DwellDownload(id, soundFileName));
         }
      } finally {
         cursor.close();
         query.release();
      }
      return downloads;
   }

   @Override
   public Object isDownloaded(long dwellId, Continuation<? super Boolean> continuation) {
      // EXISTS always yields exactly one row holding 0 or 1, so the callable returns true or
      // false.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM dwell_download WHERE dwell_id = ?)", 1);
      query.bindLong(1, dwellId);
      // The false argument runs the callable outside a transaction; CoroutinesRoom suspends the
      // caller until it completes.
      return CoroutinesRoom.execute(this.database, false, new Callable<Boolean>() {
         @Override
         public Boolean call() {
            RoomDatabase database = DwellDownloadDaoImpl.getDatabase(DwellDownloadDaoImpl.this);
            Boolean result = null;
            Cursor cursor = DBUtil.query(database, query, false, null);

            try {
               if(cursor.moveToFirst()) {
                  Integer value;
                  // Column 0 is checked with isNull before getInt so a NULL stays distinct from 0.
                  if(cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }
                  if(value != null) {
                     result = value.intValue() != 0;
                  }
               }
            } finally {
               cursor.close();
               // The query is released after this single use, so isDownloaded builds a new one on
               // each call.
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public List<String> getSoundFileNames(List<Long> ids) {
      StringBuilder builder = SqlUtils.newBuilder();
      // Like deleteByIds, this uses NOT IN, returning the file names of rows whose dwell_id is not
      // in the list; only column 0 is read, by position.
      builder.append("SELECT sound_file_name FROM dwell_download WHERE dwell_id not in (");
      int size = ids.size();
      SqlUtils.appendPlaceholders(builder, size);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
      int index = 1;

      for(Long id : ids) {
         if(id == null) {
            query.bindNull(index);
         } else {
            query.bindLong(index, id);
         }

         ++index;
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      List<String> fileNames;

      try {
         // Sized to the row count; a NULL sound_file_name is added to the list as null.
         fileNames = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            fileNames.add(cursor.getString(0));
         }
      } finally {
         cursor.close();
         query.release();
      }
      return fileNames;
   }
}
