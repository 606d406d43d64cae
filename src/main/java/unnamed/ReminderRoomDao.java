/*
 * Room data access for the reminder table, where each row holds an id, three times of day and ten
 * on/off flags for the day parts and weekdays. Ids and times cross the database boundary as
 * strings through one shared id converter and time formatter, and flags cross as 0/1 integers. The
 * constructor builds four prepared-statement adapters: insert-or-replace, insert-or-ignore, delete
 * by id and update by id. insert runs the first of these inside a transaction. The two readers
 * return LiveData that re-run their query whenever the reminder table is invalidated, mapping
 * cursor columns back to ReminderEntity by name.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReminderRoomDao implements ReminderEntity.ReminderDao {
   /**
    * Database that every adapter and query runs against; it also supplies the invalidation tracker
    * for the LiveData readers.
    */
   public final RoomDatabase __db;
   /**
    * Insert-or-replace adapter, the one used by insert.
    */
   public final EntityInsertionAdapter<ReminderEntity> __insertionAdapterOfReminderEntity;
   /**
    * Insert-or-ignore adapter with the same bindings as the replace one.
    */
   public final EntityInsertionAdapter<ReminderEntity> __insertionAdapterOfReminderEntity_1;
   /**
    * Converts between ReminderType and its stored string: toId when binding, fromId when reading.
    * One instance is shared by all adapters and queries.
    */
   public final ReminderIdConverter __reminderIdConverter = new ReminderIdConverter();
   /**
    * Formats TimeOfDay values to stored strings and parses them back; it is shared in the same way
    * as the id converter.
    */
   public final TimeFormatter __timeFormatter = new TimeFormatter();
   /**
    * Delete-by-id and update-by-id adapters; both bind their values from the entity passed in.
    */
   public final EntityDeletionOrUpdateAdapter<ReminderEntity> __deletionAdapterOfReminderEntity;
   public final EntityDeletionOrUpdateAdapter<ReminderEntity> __updateAdapterOfReminderEntity;

   /**
    * The bind methods read the converter and formatter through ReminderRoomDao.this. Those fields
    * are set by their initializers before this body runs.
    */
   public ReminderRoomDao(final RoomDatabase __db) {
      super();
      this.__db = __db;
      // Binds the 14 columns in the order the column list names them, so placeholder n takes the
      // n-th column. On a uniqueness conflict, SQLite deletes the clashing row and then writes
      // this one.
      this.__insertionAdapterOfReminderEntity = new EntityInsertionAdapter<ReminderEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `reminder` (`id`,`morning_time`,`afternoon_time`,`evening_time`,`morning_enabled`,`afternoon_enabled`,`evening_enabled`,`monday_enabled`,`tuesday_enabled`,`wednesday_enabled`,`thursday_enabled`,`friday_enabled`,`saturday_enabled`,`sunday_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReminderEntity entity) {
            // A null converted id is bound as SQL NULL rather than passed to bindString.
            String id = ReminderRoomDao.this.__reminderIdConverter.toId(entity.getId());
            if(id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            // Each time is formatted to a string first, and a null result is stored as NULL. Reads
            // later pass whatever string or null was stored back through parse.
            String morningTime = ReminderRoomDao.this.__timeFormatter.format(entity.getMorningTime());
            if(morningTime == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, morningTime);
            }

            String afternoonTime = ReminderRoomDao.this.__timeFormatter.format(entity.getAfternoonTime());
            if(afternoonTime == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, afternoonTime);
            }

            String eveningTime = ReminderRoomDao.this.__timeFormatter.format(entity.getEveningTime());
            if(eveningTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, eveningTime);
            }

            // Booleans are stored as integers, true as 1 and false as 0. For example, a reminder
            // enabled on Monday and no other weekday binds 1 at index 8 and 0 at indexes 9 through
            // 14.
            statement.bindLong(5, (long)(entity.isMorningEnabled()?1:0));
            statement.bindLong(6, (long)(entity.isAfternoonEnabled()?1:0));
            statement.bindLong(7, (long)(entity.isEveningEnabled()?1:0));
            statement.bindLong(8, (long)(entity.isMondayEnabled()?1:0));
            statement.bindLong(9, (long)(entity.isTuesdayEnabled()?1:0));
            statement.bindLong(10, (long)(entity.isWednesdayEnabled()?1:0));
            statement.bindLong(11, (long)(entity.isThursdayEnabled()?1:0));
            statement.bindLong(12, (long)(entity.isFridayEnabled()?1:0));
            statement.bindLong(13, (long)(entity.isSaturdayEnabled()?1:0));
            statement.bindLong(14, (long)(entity.isSundayEnabled()?1:0));
         }
      };
      // Same bindings as the replace adapter, but on a uniqueness conflict SQLite skips the new
      // row and keeps the stored one.
      this.__insertionAdapterOfReminderEntity_1 = new EntityInsertionAdapter<ReminderEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `reminder` (`id`,`morning_time`,`afternoon_time`,`evening_time`,`morning_enabled`,`afternoon_enabled`,`evening_enabled`,`monday_enabled`,`tuesday_enabled`,`wednesday_enabled`,`thursday_enabled`,`friday_enabled`,`saturday_enabled`,`sunday_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReminderEntity entity) {
            String id = ReminderRoomDao.this.__reminderIdConverter.toId(entity.getId());
            if(id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            String morningTime = ReminderRoomDao.this.__timeFormatter.format(entity.getMorningTime());
            if(morningTime == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, morningTime);
            }

            String afternoonTime = ReminderRoomDao.this.__timeFormatter.format(entity.getAfternoonTime());
            if(afternoonTime == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, afternoonTime);
            }

            String eveningTime = ReminderRoomDao.this.__timeFormatter.format(entity.getEveningTime());
            if(eveningTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, eveningTime);
            }

            statement.bindLong(5, (long)(entity.isMorningEnabled()?1:0));
            statement.bindLong(6, (long)(entity.isAfternoonEnabled()?1:0));
            statement.bindLong(7, (long)(entity.isEveningEnabled()?1:0));
            statement.bindLong(8, (long)(entity.isMondayEnabled()?1:0));
            statement.bindLong(9, (long)(entity.isTuesdayEnabled()?1:0));
            statement.bindLong(10, (long)(entity.isWednesdayEnabled()?1:0));
            statement.bindLong(11, (long)(entity.isThursdayEnabled()?1:0));
            statement.bindLong(12, (long)(entity.isFridayEnabled()?1:0));
            statement.bindLong(13, (long)(entity.isSaturdayEnabled()?1:0));
            statement.bindLong(14, (long)(entity.isSundayEnabled()?1:0));
         }
      };
      // Deletes the row whose id equals the entity's converted id. Only the id is bound, so the
      // entity's other fields play no part.
      this.__deletionAdapterOfReminderEntity = new EntityDeletionOrUpdateAdapter<ReminderEntity>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `reminder` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReminderEntity entity) {
            String id = ReminderRoomDao.this.__reminderIdConverter.toId(entity.getId());
            if(id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

         }
      };
      // UPDATE OR ABORT: a constraint violation aborts this statement and undoes its change. There
      // are fifteen placeholders: 1 to 14 set every column, and 15 selects the row.
      this.__updateAdapterOfReminderEntity = new EntityDeletionOrUpdateAdapter<ReminderEntity>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `reminder` SET `id` = ?,`morning_time` = ?,`afternoon_time` = ?,`evening_time` = ?,`morning_enabled` = ?,`afternoon_enabled` = ?,`evening_enabled` = ?,`monday_enabled` = ?,`tuesday_enabled` = ?,`wednesday_enabled` = ?,`thursday_enabled` = ?,`friday_enabled` = ?,`saturday_enabled` = ?,`sunday_enabled` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ReminderEntity entity) {
            // The id is bound both as the new value and, at index 15, as the key, and both come
            // from the same entity. An update therefore rewrites the matching row in place rather
            // than moving it to another id.
            String id = ReminderRoomDao.this.__reminderIdConverter.toId(entity.getId());
            if(id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            String morningTime = ReminderRoomDao.this.__timeFormatter.format(entity.getMorningTime());
            if(morningTime == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, morningTime);
            }

            String afternoonTime = ReminderRoomDao.this.__timeFormatter.format(entity.getAfternoonTime());
            if(afternoonTime == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, afternoonTime);
            }

            String eveningTime = ReminderRoomDao.this.__timeFormatter.format(entity.getEveningTime());
            if(eveningTime == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, eveningTime);
            }

            statement.bindLong(5, (long)(entity.isMorningEnabled()?1:0));
            statement.bindLong(6, (long)(entity.isAfternoonEnabled()?1:0));
            statement.bindLong(7, (long)(entity.isEveningEnabled()?1:0));
            statement.bindLong(8, (long)(entity.isMondayEnabled()?1:0));
            statement.bindLong(9, (long)(entity.isTuesdayEnabled()?1:0));
            statement.bindLong(10, (long)(entity.isWednesdayEnabled()?1:0));
            statement.bindLong(11, (long)(entity.isThursdayEnabled()?1:0));
            statement.bindLong(12, (long)(entity.isFridayEnabled()?1:0));
            statement.bindLong(13, (long)(entity.isSaturdayEnabled()?1:0));
            statement.bindLong(14, (long)(entity.isSundayEnabled()?1:0));
            // the id bound again for the WHERE clause
            String whereId = ReminderRoomDao.this.__reminderIdConverter.toId(entity.getId());
            if(whereId == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, whereId);
            }

         }
      };
   }

   @Override
   public void insert(ReminderEntity... reminders) {
      // Room rejects this blocking call when it is made from inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      // All given reminders are written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row, so none are
      // kept. An empty argument list commits an empty transaction.
      this.__db.beginTransaction();

      try {
         // Each reminder is bound and executed with the insert-or-replace statement, so a reminder
         // that clashes with a stored row on a unique key overwrites that row.
         this.__insertionAdapterOfReminderEntity.insert(reminders);
         this.__db.setTransactionSuccessful();
      } finally {
         // Runs even on failure, so the transaction is always closed.
         this.__db.endTransaction();
      }

   }

   @Override
   public LiveData<ReminderEntity> getReminderById(ReminderType reminderId) {
      // The query is taken from Room's pool once per call and bound here with the converted id. It
      // is then reused each time the LiveData re-runs, and the callable's finalize returns it to
      // the pool.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reminder where id = ?", 1);
      String idText = this.__reminderIdConverter.toId(reminderId);
      if(idText == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, idText);
      }

      // Observes the reminder table outside a transaction. The callable runs when the LiveData
      // becomes active and again after each invalidation of that table, emitting a fresh
      // ReminderEntity or null.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"reminder"}, false, new Callable<ReminderEntity>() {
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public ReminderEntity call() {
            // Runs the bound query without copying the cursor and with no cancellation signal. The
            // cursor must be closed, which the finally below does on every path.
            Cursor cursor = DBUtil.query(ReminderRoomDao.this.__db, statement, false, null);

            ReminderEntity reminder;
            // The labeled block lets the row-found path skip past the empty-cursor assignment.
            readRow: {
               try {
                  // Column indexes are looked up by name once, before any row is read. A missing
                  // column throws, and because the lookup sits inside the try, the cursor is still
                  // closed.
                  int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int morningTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "morning_time");
                  int afternoonTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "afternoon_time");
                  int eveningTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evening_time");
                  int morningEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "morning_enabled");
                  int afternoonEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "afternoon_enabled");
                  int eveningEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evening_enabled");
                  int mondayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "monday_enabled");
                  int tuesdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday_enabled");
                  int wednesdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday_enabled");
                  int thursdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thursday_enabled");
                  int fridayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "friday_enabled");
                  int saturdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "saturday_enabled");
                  int sundayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sunday_enabled");
                  // Only the first row is mapped, and any later rows are ignored. With no matching
                  // row, control falls through to reminder = null.
                  if(cursor.moveToFirst()) {
                     String idValue = cursor.getString(idColumn);
                     ReminderType id = ReminderRoomDao.this.__reminderIdConverter.fromId(idValue);
                     // Each time goes through parse with the stored string, which is null when the
                     // column holds NULL.
                     String morningTimeValue = cursor.getString(morningTimeColumn);
                     TimeOfDay morningTime = ReminderRoomDao.this.__timeFormatter.parse(morningTimeValue);
                     String afternoonTimeValue = cursor.getString(afternoonTimeColumn);
                     TimeOfDay afternoonTime = ReminderRoomDao.this.__timeFormatter.parse(afternoonTimeValue);
                     String eveningTimeValue = cursor.getString(eveningTimeColumn);
                     TimeOfDay eveningTime = ReminderRoomDao.this.__timeFormatter.parse(eveningTimeValue);
                     boolean morningEnabled;
                     // Any nonzero stored value reads as true, so the 1 and 0 written by the
                     // adapters come back as true and false.
                     if(cursor.getInt(morningEnabledColumn) != 0) {
                        morningEnabled = true;
                     } else {
                        morningEnabled = false;
                     }

                     boolean afternoonEnabled;
                     if(cursor.getInt(afternoonEnabledColumn) != 0) {
                        afternoonEnabled = true;
                     } else {
                        afternoonEnabled = false;
                     }

                     boolean eveningEnabled;
                     if(cursor.getInt(eveningEnabledColumn) != 0) {
                        eveningEnabled = true;
                     } else {
                        eveningEnabled = false;
                     }

                     boolean mondayEnabled;
                     if(cursor.getInt(mondayEnabledColumn) != 0) {
                        mondayEnabled = true;
                     } else {
                        mondayEnabled = false;
                     }

                     boolean tuesdayEnabled;
                     if(cursor.getInt(tuesdayEnabledColumn) != 0) {
                        tuesdayEnabled = true;
                     } else {
                        tuesdayEnabled = false;
                     }

                     boolean wednesdayEnabled;
                     if(cursor.getInt(wednesdayEnabledColumn) != 0) {
                        wednesdayEnabled = true;
                     } else {
                        wednesdayEnabled = false;
                     }

                     boolean thursdayEnabled;
                     if(cursor.getInt(thursdayEnabledColumn) != 0) {
                        thursdayEnabled = true;
                     } else {
                        thursdayEnabled = false;
                     }

                     boolean fridayEnabled;
                     if(cursor.getInt(fridayEnabledColumn) != 0) {
                        fridayEnabled = true;
                     } else {
                        fridayEnabled = false;
                     }

                     boolean saturdayEnabled;
                     if(cursor.getInt(saturdayEnabledColumn) != 0) {
                        saturdayEnabled = true;
                     } else {
                        saturdayEnabled = false;
                     }

                     // The Sunday flag is decided by the branch itself, which passes a literal
                     // true or false as the last constructor argument. Both branches break out of
                     // readRow after the finally closes the cursor, landing on the last return.
                     if(cursor.getInt(sundayEnabledColumn) != 0) {
                        reminder = new ReminderEntity(id, morningTime, afternoonTime, eveningTime, morningEnabled, afternoonEnabled, eveningEnabled, mondayEnabled, tuesdayEnabled, wednesdayEnabled, thursdayEnabled, fridayEnabled, saturdayEnabled, true);
                        break readRow;
                     }

                     reminder = new ReminderEntity(id, morningTime, afternoonTime, eveningTime, morningEnabled, afternoonEnabled, eveningEnabled, mondayEnabled, tuesdayEnabled, wednesdayEnabled, thursdayEnabled, fridayEnabled, saturdayEnabled, false);
                     break readRow;
                  }

                  // Reached only when the cursor is empty; the finally still closes the cursor
                  // before the return inside the block.
                  reminder = null;
               } finally {
                  cursor.close();
               }

               return reminder;
            }

            // Reached by the breaks above; returns the entity built from the first row.
            return reminder;
         }
      });
   }

   @Override
   public LiveData<List<ReminderEntity>> getAllReminders() {
      // There are no parameters to bind. As in the single-row reader, the pooled query lives as
      // long as the callable and is released in finalize.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM reminder", 0);
      // Re-queried on activation and after each change to the reminder table, emitting the whole
      // table as a new list each time.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"reminder"}, false, new Callable<List<ReminderEntity>>() {
         @Override
         public void finalize() {
            statement.release();
         }

         @Override
         public List<ReminderEntity> call() {
            Cursor cursor = DBUtil.query(ReminderRoomDao.this.__db, statement, false, null);

            ArrayList<ReminderEntity> reminders;
            readRows: {
               try {
                  int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int morningTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "morning_time");
                  int afternoonTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "afternoon_time");
                  int eveningTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evening_time");
                  int morningEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "morning_enabled");
                  int afternoonEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "afternoon_enabled");
                  int eveningEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "evening_enabled");
                  int mondayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "monday_enabled");
                  int tuesdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday_enabled");
                  int wednesdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday_enabled");
                  int thursdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thursday_enabled");
                  int fridayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "friday_enabled");
                  int saturdayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "saturday_enabled");
                  int sundayEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sunday_enabled");
                  // Sized to the row count up front; an empty table yields an empty list, never
                  // null.
                  reminders = new ArrayList<>(cursor.getCount());

                  // moveToNext first moves from before the first row onto row 0. When it returns
                  // false, the labeled break leaves the loop and the finally closes the cursor.
                  // The query has no ORDER BY, so rows come in whatever order SQLite returns them.
                  while(true) {
                     if(cursor.moveToNext()) {
                        String idValue = cursor.getString(idColumn);
                        ReminderType id = ReminderRoomDao.this.__reminderIdConverter.fromId(idValue);
                        String morningTimeValue = cursor.getString(morningTimeColumn);
                        TimeOfDay morningTime = ReminderRoomDao.this.__timeFormatter.parse(morningTimeValue);
                        String afternoonTimeValue = cursor.getString(afternoonTimeColumn);
                        TimeOfDay afternoonTime = ReminderRoomDao.this.__timeFormatter.parse(afternoonTimeValue);
                        String eveningTimeValue = cursor.getString(eveningTimeColumn);
                        TimeOfDay eveningTime = ReminderRoomDao.this.__timeFormatter.parse(eveningTimeValue);
                        boolean morningEnabled;
                        if(cursor.getInt(morningEnabledColumn) != 0) {
                           morningEnabled = true;
                        } else {
                           morningEnabled = false;
                        }

                        boolean afternoonEnabled;
                        if(cursor.getInt(afternoonEnabledColumn) != 0) {
                           afternoonEnabled = true;
                        } else {
                           afternoonEnabled = false;
                        }

                        boolean eveningEnabled;
                        if(cursor.getInt(eveningEnabledColumn) != 0) {
                           eveningEnabled = true;
                        } else {
                           eveningEnabled = false;
                        }

                        boolean mondayEnabled;
                        if(cursor.getInt(mondayEnabledColumn) != 0) {
                           mondayEnabled = true;
                        } else {
                           mondayEnabled = false;
                        }

                        boolean tuesdayEnabled;
                        if(cursor.getInt(tuesdayEnabledColumn) != 0) {
                           tuesdayEnabled = true;
                        } else {
                           tuesdayEnabled = false;
                        }

                        boolean wednesdayEnabled;
                        if(cursor.getInt(wednesdayEnabledColumn) != 0) {
                           wednesdayEnabled = true;
                        } else {
                           wednesdayEnabled = false;
                        }

                        boolean thursdayEnabled;
                        if(cursor.getInt(thursdayEnabledColumn) != 0) {
                           thursdayEnabled = true;
                        } else {
                           thursdayEnabled = false;
                        }

                        boolean fridayEnabled;
                        if(cursor.getInt(fridayEnabledColumn) != 0) {
                           fridayEnabled = true;
                        } else {
                           fridayEnabled = false;
                        }

                        // Defaults to false and flips only on a nonzero value, which gives the
                        // same result as the if/else form used for the other flags.
                        boolean saturdayEnabled = false;
                        if(cursor.getInt(saturdayEnabledColumn) != 0) {
                           saturdayEnabled = true;
                        }

                        boolean sundayEnabled;
                        if(cursor.getInt(sundayEnabledColumn) != 0) {
                           sundayEnabled = true;
                        } else {
                           sundayEnabled = false;
                        }

                        // One entity is built per row, with the fourteen values passed in the same
                        // order as the table's columns.
                        reminders.add(new ReminderEntity(id, morningTime, afternoonTime, eveningTime, morningEnabled, afternoonEnabled, eveningEnabled, mondayEnabled, tuesdayEnabled, wednesdayEnabled, thursdayEnabled, fridayEnabled, saturdayEnabled, sundayEnabled));
                        continue;
                     }

                     break readRows;
                  }
               } finally {
                  cursor.close();
               }
            }

            // Only reached after the loop finishes normally; a thrown error propagates after the
            // cursor is closed.
            return reminders;
         }
      });
   }
}
