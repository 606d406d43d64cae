/*
 * Reads and deletes rows of the download_item table through Room, grouping each parent_media_id
 * with the DownloadRequest rows stored under it. getAllItems and observeAll follow one pattern. A
 * first query lists parent ids, and those ids become keys of an ArrayMap of empty lists.
 * fetchDownloadRequests then fills those lists with a second IN query, and a final pass over the
 * first cursor builds one DownloadStructure per row. Both queries run inside one transaction, so
 * the two reads see the same data.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DownloadItemDaoImpl implements DownloadStructure.DownloadStructureDao {
   public final RoomDatabase database;
   /**
    * Compiled once and reused; acquire and release must be paired around each use, as
    * deleteByMediaId does in its finally block.
    */
   public final SharedSQLiteStatement deleteByParentStatement;

   public DownloadItemDaoImpl(RoomDatabase database) {
      this.database = database;
      this.deleteByParentStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM download_item WHERE parent_media_id = ?";
         }
      };
   }

   /**
    * These static accessors let the anonymous Callable in observeAll reach the database and the
    * request loader through an explicit instance argument.
    */
   public static RoomDatabase getDatabase(DownloadItemDaoImpl dao) {
      return dao.database;
   }

   public static void fetchRequests(DownloadItemDaoImpl dao, ArrayMap<String, ArrayList<DownloadRequest>> requestsByParent) {
      dao.fetchDownloadRequests(requestsByParent);
   }

   @Override
   public void deleteByMediaId(String parentMediaId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByParentStatement.acquire();
      // A null parent id is bound as SQL NULL, and since NULL never compares equal in a WHERE
      // clause, such a call deletes no rows.
      if(parentMediaId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, parentMediaId);
      }

      // The delete runs in its own transaction; endTransaction commits only if
      // setTransactionSuccessful was reached, so an exception from the update rolls it back, and
      // the statement is released either way.
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByParentStatement.release(statement);
      }

   }

   /**
    * Fills, in place, the lists that are the values of the given map, whose keys are parent ids;
    * nothing is returned, and an empty map returns at once without querying.
    */
   public final void fetchDownloadRequests(ArrayMap<String, ArrayList<DownloadRequest>> requestsByParent) {
      Set<String> parentIds = requestsByParent.keySet();
      if(parentIds.isEmpty()) {
         return;
      }
      // Large maps are split into batches of 999 bound parameters.
      if(requestsByParent.size() > 999) {
         // For 2500 keys this sends batches of 999, 999 and 502 entries, and each recursive call,
         // holding at most 999, takes the single-query path. The batch values are the same list
         // objects as in the caller's map, so rows land there.
         ArrayMap<String, ArrayList<DownloadRequest>> batch = new ArrayMap<>(999);
         int size = requestsByParent.size();
         int index = 0;
         int batchCount = 0;

         while(index < size) {
            batch.put(requestsByParent.keyAt(index), requestsByParent.valueAt(index));
            index++;
            if(++batchCount == 999) {
               this.fetchDownloadRequests(batch);
               batch = new ArrayMap<>(999);
               batchCount = 0;
            }
         }

         if(batchCount > 0) {
            this.fetchDownloadRequests(batch);
         }
         return;
      }
      StringBuilder builder = SqlUtils.newBuilder();
      builder.append("SELECT `parent_media_id`,`media_id`,`request_id`,`file_name`,`progress` FROM `download_item` WHERE `parent_media_id` IN (");
      int size = parentIds.size();
      SqlUtils.appendPlaceholders(builder, size);
      // Each key becomes one ? placeholder, so three keys give IN (?,?,?) with three arguments
      // bound from index 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
      int argIndex = 1;

      for(String parentId : parentIds) {
         if(parentId == null) {
            query.bindNull(argIndex);
         } else {
            query.bindString(argIndex, parentId);
         }

         argIndex++;
      }

      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         int keyIndex = CursorUtil.getColumnIndex(cursor, "parent_media_id");
         // Without the key column, rows cannot be matched to a list, so the method returns and the
         // finally block still closes the cursor.
         if(keyIndex == -1) {
            return;
         }
         int parentMediaIdIndex = CursorUtil.getColumnIndex(cursor, "parent_media_id");
         int mediaIdIndex = CursorUtil.getColumnIndex(cursor, "media_id");
         int requestIdIndex = CursorUtil.getColumnIndex(cursor, "request_id");
         int fileNameIndex = CursorUtil.getColumnIndex(cursor, "file_name");
         int progressIndex = CursorUtil.getColumnIndex(cursor, "progress");

         while(cursor.moveToNext()) {
            // Rows whose parent id is not a key of the map are skipped; other columns that are
            // absent fall back to null, 0 or 0.0.
            ArrayList<DownloadRequest> requests = requestsByParent.get(cursor.getString(keyIndex));
            if(requests != null) {
               String parentMediaId = parentMediaIdIndex == -1 ? null : cursor.getString(parentMediaIdIndex);
               String mediaId = mediaIdIndex == -1 ? null : cursor.getString(mediaIdIndex);
               long requestId = requestIdIndex == -1 ? 0L : cursor.getLong(requestIdIndex);
               String fileName = fileNameIndex == -1 ? null : cursor.getString(fileNameIndex);
               float progress = progressIndex == -1 ? 0.0F : cursor.getFloat(progressIndex);
               requests.add(new DownloadRequest(parentMediaId, mediaId, requestId, fileName, progress));
            }
         }
      } finally {
         cursor.close();
      }
   }

   @Override
   public List<DownloadStructure> getAllItems() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT parent_media_id AS media_id FROM download_item", 0);
      this.database.assertNotSuspendingTransaction();
      // Both reads happen inside this transaction, committed only after every structure is built,
      // so the parent list and the requests come from the same state.
      this.database.beginTransaction();
      List<DownloadStructure> structures;

      try {
         Cursor cursor = DBUtil.query(this.database, query, true, null);

         try {
            int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
            ArrayMap<String, ArrayList<DownloadRequest>> requestsByParent = new ArrayMap<>();

            while(cursor.moveToNext()) {
               String mediaId = cursor.getString(mediaIdIndex);
               if(requestsByParent.get(mediaId) == null) {
                  requestsByParent.put(mediaId, new ArrayList<>());
               }
            }

            // Rewinds to before the first row so the second loop reads the same parent ids again
            // after the map has been filled.
            cursor.moveToPosition(-1);
            this.fetchDownloadRequests(requestsByParent);
            structures = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               String mediaId = cursor.getString(mediaIdIndex);
               ArrayList<DownloadRequest> requests = requestsByParent.get(cursor.getString(mediaIdIndex));
               // A parent id missing from the map still gets an empty list rather than null.
               if(requests == null) {
                  requests = new ArrayList<>();
               }

               structures.add(new DownloadStructure(mediaId, requests));
            }

            this.database.setTransactionSuccessful();
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         this.database.endTransaction();
      }
      return structures;
   }

   @Override
   public io.reactivex.Flowable<List<DownloadStructure>> observeAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT parent_media_id AS media_id FROM download_item", 0);
      // The Flowable reruns the callable whenever the download_item table changes, emitting a
      // fresh list each time; the callable repeats the getAllItems steps.
      return RxRoom.createFlowable(this.database, true, new String[]{"download_item"}, new Callable<List<DownloadStructure>>() {
         @Override
         public List<DownloadStructure> call() {
            DownloadItemDaoImpl.getDatabase(DownloadItemDaoImpl.this).beginTransaction();

            List<DownloadStructure> structures;
            try {
               Cursor cursor = DBUtil.query(DownloadItemDaoImpl.getDatabase(DownloadItemDaoImpl.this), query, true, null);

               try {
                  int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
                  ArrayMap<String, ArrayList<DownloadRequest>> requestsByParent = new ArrayMap<>();

                  while(cursor.moveToNext()) {
                     String mediaId = cursor.getString(mediaIdIndex);
                     if(requestsByParent.get(mediaId) == null) {
                        requestsByParent.put(mediaId, new ArrayList<>());
                     }
                  }

                  cursor.moveToPosition(-1);
                  DownloadItemDaoImpl.fetchRequests(DownloadItemDaoImpl.this, requestsByParent);
                  structures = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     String mediaId = cursor.getString(mediaIdIndex);
                     ArrayList<DownloadRequest> requests = requestsByParent.get(cursor.getString(mediaIdIndex));
                     if(requests == null) {
                        requests = new ArrayList<>();
                     }

                     structures.add(new DownloadStructure(mediaId, requests));
                  }

                  DownloadItemDaoImpl.getDatabase(DownloadItemDaoImpl.this).setTransactionSuccessful();
               } finally {
                  cursor.close();
               }
            } finally {
               DownloadItemDaoImpl.getDatabase(DownloadItemDaoImpl.this).endTransaction();
            }

            return structures;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }
}
