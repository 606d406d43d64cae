/*
 * Data access for the join table that links Bible books to chapters. The constructor builds four
 * statement adapters: insert-or-replace, insert-or-ignore, delete and update, each keyed on the
 * pair of book id and chapter id. insert writes rows in one transaction. getChapters returns
 * LiveData that re-runs a chapter query whenever any of four observed tables change. That query
 * first collects the chapter ids it returned, then loadVersesForChapters fills a verse list for
 * each id with one IN query, split into batches above 999 keys. The static getDatabase and
 * loadVerses helpers let the anonymous Callable reach the database and the verse loader.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import androidx.collection.LongSparseArray;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.bible.db.BibleChapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BookChapterJoinDao implements BibleBookChapterJoin.BibleBookChapterJoinDao {
   /**
    * Shared by every adapter and query below; the adapters compile their statements against it.
    */
   public final RoomDatabase database;

   /**
    * On a row that conflicts with an existing key, REPLACE deletes the old row and writes the new
    * one.
    */
   public final EntityInsertionAdapter<BibleBookChapterJoin> insertOrReplaceAdapter;

   /**
    * On a conflicting row, IGNORE keeps the existing row and skips the new one without failing.
    */
   public final EntityInsertionAdapter<BibleBookChapterJoin> insertOrIgnoreAdapter;

   /**
    * Matches a row on both columns, so only the exact book/chapter pair is removed.
    */
   public final EntityDeletionOrUpdateAdapter<BibleBookChapterJoin> deleteAdapter;

   public final EntityDeletionOrUpdateAdapter<BibleBookChapterJoin> updateAdapter;

   public BookChapterJoinDao(final RoomDatabase database) {
      this.database = database;
      this.insertOrReplaceAdapter = new EntityInsertionAdapter<BibleBookChapterJoin>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, BibleBookChapterJoin entity) {
            // Bind indices 1 and 2 follow the column list order in createQuery: book id, then
            // chapter id.
            statement.bindLong(1, entity.getBibleBookId());
            statement.bindLong(2, entity.getChapterId());
         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `bible_book_chapter_join` (`bible_book_id`,`chapter_id`) VALUES (?,?)";
         }
      };
      this.insertOrIgnoreAdapter = new EntityInsertionAdapter<BibleBookChapterJoin>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, BibleBookChapterJoin entity) {
            statement.bindLong(1, entity.getBibleBookId());
            statement.bindLong(2, entity.getChapterId());
         }

         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `bible_book_chapter_join` (`bible_book_id`,`chapter_id`) VALUES (?,?)";
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BibleBookChapterJoin>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, BibleBookChapterJoin entity) {
            // Chapter id is bound first because the WHERE clause names chapter_id before
            // bible_book_id; swapping the two would match the wrong pair.
            statement.bindLong(1, entity.getChapterId());
            statement.bindLong(2, entity.getBibleBookId());
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `bible_book_chapter_join` WHERE `chapter_id` = ? AND `bible_book_id` = ?";
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BibleBookChapterJoin>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, BibleBookChapterJoin entity) {
            // Slots 1-2 feed SET and slots 3-4 feed WHERE, all taken from the same entity; for
            // book 3 and chapter 7 the binds are 3, 7, 7, 3, so the matched row is rewritten with
            // its own ids.
            statement.bindLong(1, entity.getBibleBookId());
            statement.bindLong(2, entity.getChapterId());
            statement.bindLong(3, entity.getChapterId());
            statement.bindLong(4, entity.getBibleBookId());
         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation fail this statement with an exception and undo
            // its changes.
            return "UPDATE OR ABORT `bible_book_chapter_join` SET `bible_book_id` = ?,`chapter_id` = ? WHERE `chapter_id` = ? AND `bible_book_id` = ?";
         }
      };
   }

   @Override
   public void insert(BibleBookChapterJoin... joins) {
      // Guards against running this blocking write inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      // All rows go in one transaction; if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row of the call.
      this.database.beginTransaction();

      try {
         this.insertOrReplaceAdapter.insert(joins);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public LiveData<List<BibleChapterItem>> getChapters(long bookId) {
      // Returns each chapter linked to the given book; the single placeholder is bound to bookId
      // just below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT bc.* \n            FROM bible_chapter bc \n            INNER JOIN bible_book_chapter_join bbc ON bc.id = bbc.chapter_id \n            WHERE bbc.bible_book_id = ?\n             ", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, bookId);
      // The verse tables are observed as well as the chapter tables, so the LiveData also re-runs
      // when verses or chapter-verse links change, because each item carries its verses. The true
      // flag runs the callable in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"bible_chapter_verse_join", "bible_verse", "bible_chapter", "bible_book_chapter_join"}, true, new Callable<List<BibleChapterItem>>() {
         @Override
         public List<BibleChapterItem> call() {
            // The transaction keeps the chapter query and the verse load that follows reading one
            // consistent state.
            BookChapterJoinDao.getDatabase(BookChapterJoinDao.this).beginTransaction();
            List<BibleChapterItem> _result;
            try {
               Cursor _cursor = DBUtil.query(BookChapterJoinDao.getDatabase(BookChapterJoinDao.this), _statement, true, null);
               try {
                  // Unlike the verse loader, which uses getColumnIndex and falls back to defaults,
                  // these lookups throw if a chapter column is missing.
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                  int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                  int _cursorIndexOfIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
                  int _cursorIndexOfSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_url");
                  int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                  // Maps each chapter id to the verse list that the first pass creates and
                  // loadVerses then fills.
                  LongSparseArray<ArrayList<BibleTag>> _collectionVerse = new LongSparseArray<>();

                  while (_cursor.moveToNext()) {
                     long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                     // A chapter id that appears twice keeps a single list, so both rows share the
                     // same verses.
                     if (_collectionVerse.get(_tmpKey) == null) {
                        _collectionVerse.put(_tmpKey, new ArrayList<>());
                     }
                  }

                  // Rewinds to before the first row so the second pass reads every row again.
                  _cursor.moveToPosition(-1);
                  // Fills the lists in place; the second pass then picks them up by chapter id.
                  BookChapterJoinDao.loadVerses(BookChapterJoinDao.this, _collectionVerse);
                  _result = new ArrayList<>(_cursor.getCount());

                  while (_cursor.moveToNext()) {
                     BibleChapter _tmpChapter;
                     // Only a row whose six chapter columns are all NULL yields a null chapter.
                     // Any other row builds a chapter, even if some columns are NULL.
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfIsPassed) && _cursor.isNull(_cursorIndexOfSoundUrl) && _cursor.isNull(_cursorIndexOfDuration)) {
                        _tmpChapter = null;
                     } else {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        // Booleans are stored as integers; any nonzero value reads as true.
                        boolean _tmpIsPassed = _cursor.getInt(_cursorIndexOfIsPassed) != 0;
                        String _tmpSoundUrl = _cursor.getString(_cursorIndexOfSoundUrl);
                        // Duration stays null when the column is NULL instead of becoming 0.
                        Long _tmpDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDuration));
                        _tmpChapter = new BibleChapter(_tmpId, _tmpTitle, _tmpPosition, _tmpIsPassed, _tmpSoundUrl, _tmpDuration);
                     }

                     ArrayList<BibleTag> _tmpVerse = _collectionVerse.get(_cursor.getLong(_cursorIndexOfId));
                     // Falls back to an empty list so no item is built with a null verse list.
                     if (_tmpVerse == null) {
                        _tmpVerse = new ArrayList<>();
                     }

                     _result.add(new BibleChapterItem(_tmpChapter, _tmpVerse));
                  }

                  // Marked successful only after every row is read, so an exception while mapping
                  // rows ends the transaction without success.
                  BookChapterJoinDao.getDatabase(BookChapterJoinDao.this).setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               BookChapterJoinDao.getDatabase(BookChapterJoinDao.this).endTransaction();
            }
            return _result;
         }

         @Override
         public void finalize() {
            // Returns the pooled query to RoomSQLiteQuery when the callable is garbage collected.
            // The LiveData may run the same bound statement many times before that.
            _statement.release();
         }
      });
   }

   /**
    * Adds to each list in the map the verses linked to its chapter id through
    * bible_chapter_verse_join. An empty map runs no query.
    */
   public final void loadVersesForChapters(LongSparseArray<ArrayList<BibleTag>> mapChapter) {
      if (!mapChapter.isEmpty()) {
         // Keeps each IN list within SQLite's common 999 bound-variable limit; for example, 2500
         // keys run as batches of 999, 999 and 502.
         if (mapChapter.size() > 999) {
            // Load the relation in batches of at most 999 chapter keys
            LongSparseArray<ArrayList<BibleTag>> _batch = new LongSparseArray<>(999);
            int _size = mapChapter.size();
            int _index = 0;
            int _batchCount = 0;

            while (_index < _size) {
               // The batch holds the same list objects as the original map, so filling a batch
               // fills the caller's map.
               _batch.put(mapChapter.keyAt(_index), mapChapter.valueAt(_index));
               _index++;
               if (++_batchCount == 999) {
                  this.loadVersesForChapters(_batch);
                  _batch = new LongSparseArray<>(999);
                  _batchCount = 0;
               }
            }

            // Flushes the last partial batch; when the size is an exact multiple of 999 the count
            // is 0 here and nothing more runs.
            if (_batchCount > 0) {
               this.loadVersesForChapters(_batch);
            }
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The junction's chapter_id is selected as the sixth column, which the loop below
            // reads by position 5.
            _stringBuilder.append("SELECT `bible_verse`.`id` AS `id`,`bible_verse`.`text` AS `text`,`bible_verse`.`language` AS `language`,`bible_verse`.`position` AS `position`,`bible_verse`.`location` AS `location`,_junction.`chapter_id` FROM `bible_chapter_verse_join` AS _junction INNER JOIN `bible_verse` ON (_junction.`verse_id` = `bible_verse`.`id`)");
            _stringBuilder.append(" WHERE");
            _stringBuilder.append(" _junction.`chapter_id` IN (");
            int _inputSize = mapChapter.size();
            // Appends one comma-separated placeholder per key, matching the binds in the loop
            // below.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            int _argIndex = 1;

            for (int i = 0; i < mapChapter.size(); ++i) {
               long _item = mapChapter.keyAt(i);
               _stmt.bindLong(_argIndex, _item);
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

            try {
               // getColumnIndex returns -1 for a missing column; the loop then uses 0 for the id
               // and null for each text field.
               int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
               int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
               int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
               int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");

               while (_cursor.moveToNext()) {
                  // Position 5 is the unaliased junction chapter_id, which tells which chapter's
                  // list this verse row belongs to.
                  long _key = _cursor.getLong(5);
                  ArrayList<BibleTag> _tmpRelation = mapChapter.get(_key);
                  // Rows whose chapter id is not in the map are skipped.
                  if (_tmpRelation != null) {
                     long _tmpId;
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     String _tmpText;
                     if (_cursorIndexOfText == -1) {
                        _tmpText = null;
                     } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                     }

                     String _tmpLanguage;
                     if (_cursorIndexOfLanguage == -1) {
                        _tmpLanguage = null;
                     } else {
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                     }

                     String _tmpPosition;
                     if (_cursorIndexOfPosition == -1) {
                        _tmpPosition = null;
                     } else {
                        // Position is read as a string here, unlike the chapter query, which reads
                        // it as an int.
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                     }

                     String _tmpLocation;
                     if (_cursorIndexOfLocation == -1) {
                        _tmpLocation = null;
                     } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                     }

                     BibleTag _itemVerse = new BibleTag(_tmpId, _tmpText, _tmpLanguage, _tmpPosition, _tmpLocation);
                     _tmpRelation.add(_itemVerse);
                  }
               }
            } finally {
               _cursor.close();
            }
         }
      }
   }

   /**
    * Static accessor used by the anonymous Callable in getChapters to reach the database.
    */
   public static RoomDatabase getDatabase(BookChapterJoinDao func) {
      return func.database;
   }

   /**
    * Static bridge from the Callable in getChapters to loadVersesForChapters; the raw map type is
    * passed through unchecked.
    */
   public static void loadVerses(BookChapterJoinDao func, LongSparseArray arr) {
      func.loadVersesForChapters(arr);
   }
}
