/*
 * Stores and reads user profiles in the `jalvetec_user` table through Room. The constructor builds
 * one statement adapter per write shape, each binding the 36 UserProfile columns in a fixed order.
 * Three converters turn gender, dates and subscription status into storable strings or longs and
 * back. insert upserts profiles synchronously inside one transaction, and syncUser deletes every
 * row on a Room coroutine. getUser returns LiveData that re-queries whenever the table is
 * invalidated, and fetchUser does a one-shot suspending read. Both reads rebuild a profile column
 * by column and yield null when the table is empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.concurrent.Callable;

// Room DAO for the single locally stored user row in `jalvetec_user`.
public final class UserDaoImpl implements UserProfile.UserDao {
  /**
   * Database that every adapter and query runs against. Its transaction calls frame the writes,
   * and its invalidation tracker tells getUser's LiveData when to re-run the query.
   */
  public final RoomDatabase __db;

  /**
   * Upsert adapter used by insert. INSERT OR REPLACE means a profile whose id already exists
   * replaces the stored row instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  /**
   * Maps Gender to and from the text stored in the gender column. Every bind method and both
   * readers share it, so encode and decode must stay inverses or a round trip changes the value.
   */
  public final EnumConverter __enumConverter = new EnumConverter();

  /**
   * Maps Date to and from the Long stored in created_at and daily_plan_start_date. A null Long
   * from toTimestamp is bound as SQL NULL, and a NULL column is passed to toDate as null.
   */
  public final DateConverter __dateConverter = new DateConverter();

  /**
   * Maps SubscriptionStatus to and from the text in subscription_status, used the same way as the
   * gender converter.
   */
  public final StateConverter __stateConverter = new StateConverter();

  /**
   * Second insertion adapter with the same 36-column binding but INSERT OR IGNORE: when the id
   * already exists, the stored row is kept and the new profile is dropped without an error.
   */
  public final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile_1;

  /**
   * Deletes the single row whose id matches the given profile; only the id is bound, so no other
   * field of the profile matters.
   */
  public final EntityDeletionOrUpdateAdapter<UserProfile> __deletionAdapterOfUserProfile;

  /**
   * Rewrites every column of the row whose id matches; UPDATE OR ABORT makes a constraint
   * violation abort the statement and leave the row as it was.
   */
  public final EntityDeletionOrUpdateAdapter<UserProfile> __updateAdapterOfUserProfile;

  /**
   * Reusable statement that empties the table, acquired and released around each syncUser call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters are created once here and keep the database reference; each compiles its SQL from
   * createQuery when first used rather than at construction.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 36, and bind below must use exactly
        // this order; adding a column means updating the list, the question marks and every bind
        // index together.
        return "INSERT OR REPLACE INTO `jalvetec_user` (`id`,`is_confirmed`,`is_enabled_reminder`,`is_facebook_user`,`is_temporary`,`email`,`goal`,`referral_code`,`first_name`,`uuid`,`last_name`,`api_token`,`country`,`city_place_id`,`city_name`,`latitude`,`longitude`,`attend_church`,`church_name`,`church_website`,`avatar`,`facebook_avatar`,`birthday`,`gender`,`created_at`,`current_streak`,`longest_streak`,`total_sessions`,`time_meditated`,`check_up_passed`,`trial_status`,`is_paid`,`is_mood_checker_passed`,`is_checking_invitation_on_site`,`daily_plan_start_date`,`subscription_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // The id is the conflict key. With REPLACE, an existing row with this id is removed and
        // the new values are inserted in its place.
        stmt.bindLong(1, value.getUserId());
        // Booleans are stored as 1 or 0; the readers turn any non-zero integer back into true.
        final int _tmp = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isEnabledReminder() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.isFacebookUser() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.isTemporary() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // Each nullable text field takes SQL NULL when its getter returns null, so it reads back
        // as null rather than as an empty string.
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getGoal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoal());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferralCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastName());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApiToken());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCityPlaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCityPlaceId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCityName());
        }
        // Latitude is a boxed Double. It is checked for null before unboxing because bindDouble
        // takes a primitive, and unboxing null would throw.
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLatitude());
        }
        // Longitude follows the same null check as latitude.
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLongitude());
        }
        if (value.getAttendChurch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAttendChurch());
        }
        if (value.getChurchName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChurchName());
        }
        if (value.getChurchWebsite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChurchWebsite());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatar());
        }
        if (value.getFacebookAvatar() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFacebookAvatar());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBirthday());
        }
        // The encoded gender, not the enum itself, is what gets stored; if the converter returns
        // null for a given value, the column becomes NULL.
        final String _tmp_4 = __enumConverter.encode(value.getGender());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        // createdAt is stored as a Long from the date converter. A null result keeps the column
        // NULL so the readers can restore a null Date.
        final Long _tmp_5 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        // The three counters are primitives and cannot be null, so they are bound directly with no
        // NULL branch.
        stmt.bindLong(26, value.getCurrentStreak());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getTotalSessions());
        if (value.getTimeMeditated() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTimeMeditated());
        }
        // check_up_passed uses the same 1/0 encoding as the other flags.
        final int _tmp_6 = value.getCheckUpPassed() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        if (value.getTrialStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTrialStatus());
        }
        final int _tmp_7 = value.isPaid() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        final int _tmp_8 = value.isMoodCheckerPassed() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        final int _tmp_9 = value.isCheckingInvitationOnSite() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        // The daily plan start date uses the same Date-to-Long path as createdAt at index 25.
        final Long _tmp_10 = __dateConverter.toTimestamp(value.getDailyPlanStartDate());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_10);
        }
        // The subscription status is encoded to text by the state converter. This is the last of
        // the 36 parameters, so the insert statement is fully bound here.
        final String _tmp_11 = __stateConverter.encode(value.getSubscriptionStatus());
        if (_tmp_11 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_11);
        }
      }
    };
    // Identical binding to the REPLACE adapter; only the conflict clause in createQuery differs,
    // so changes to one bind method must be mirrored in the other.
    this.__insertionAdapterOfUserProfile_1 = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a duplicate id a silent no-op. For example, inserting a profile with id
        // 5 when row 5 exists keeps the old email and streaks.
        return "INSERT OR IGNORE INTO `jalvetec_user` (`id`,`is_confirmed`,`is_enabled_reminder`,`is_facebook_user`,`is_temporary`,`email`,`goal`,`referral_code`,`first_name`,`uuid`,`last_name`,`api_token`,`country`,`city_place_id`,`city_name`,`latitude`,`longitude`,`attend_church`,`church_name`,`church_website`,`avatar`,`facebook_avatar`,`birthday`,`gender`,`created_at`,`current_streak`,`longest_streak`,`total_sessions`,`time_meditated`,`check_up_passed`,`trial_status`,`is_paid`,`is_mood_checker_passed`,`is_checking_invitation_on_site`,`daily_plan_start_date`,`subscription_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // Indexes 1 to 36 line up with the same column list as the REPLACE statement.
        stmt.bindLong(1, value.getUserId());
        final int _tmp = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isEnabledReminder() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.isFacebookUser() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.isTemporary() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getGoal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoal());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferralCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastName());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApiToken());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCityPlaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCityPlaceId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCityName());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLongitude());
        }
        if (value.getAttendChurch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAttendChurch());
        }
        if (value.getChurchName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChurchName());
        }
        if (value.getChurchWebsite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChurchWebsite());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatar());
        }
        if (value.getFacebookAvatar() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFacebookAvatar());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBirthday());
        }
        final String _tmp_4 = __enumConverter.encode(value.getGender());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        stmt.bindLong(26, value.getCurrentStreak());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getTotalSessions());
        if (value.getTimeMeditated() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTimeMeditated());
        }
        // check_up_passed at index 30 sits between the text column time_meditated and
        // trial_status, matching its place in the column list.
        final int _tmp_6 = value.getCheckUpPassed() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        if (value.getTrialStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTrialStatus());
        }
        final int _tmp_7 = value.isPaid() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        final int _tmp_8 = value.isMoodCheckerPassed() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        final int _tmp_9 = value.isCheckingInvitationOnSite() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        final Long _tmp_10 = __dateConverter.toTimestamp(value.getDailyPlanStartDate());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_10);
        }
        final String _tmp_11 = __stateConverter.encode(value.getSubscriptionStatus());
        if (_tmp_11 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_11);
        }
      }
    };
    // Delete adapter keyed only on id, so a profile with stale field values still removes the row
    // that has its id.
    this.__deletionAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `jalvetec_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // Binds the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getUserId());
      }
    };
    // The update adapter binds 37 parameters: 36 SET values followed by the id again for the WHERE
    // clause.
    this.__updateAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // SET includes `id` as well, so the new id and the WHERE id must be equal or the row's key
        // would change; both come from getUserId below.
        return "UPDATE OR ABORT `jalvetec_user` SET `id` = ?,`is_confirmed` = ?,`is_enabled_reminder` = ?,`is_facebook_user` = ?,`is_temporary` = ?,`email` = ?,`goal` = ?,`referral_code` = ?,`first_name` = ?,`uuid` = ?,`last_name` = ?,`api_token` = ?,`country` = ?,`city_place_id` = ?,`city_name` = ?,`latitude` = ?,`longitude` = ?,`attend_church` = ?,`church_name` = ?,`church_website` = ?,`avatar` = ?,`facebook_avatar` = ?,`birthday` = ?,`gender` = ?,`created_at` = ?,`current_streak` = ?,`longest_streak` = ?,`total_sessions` = ?,`time_meditated` = ?,`check_up_passed` = ?,`trial_status` = ?,`is_paid` = ?,`is_mood_checker_passed` = ?,`is_checking_invitation_on_site` = ?,`daily_plan_start_date` = ?,`subscription_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // Index 1 is the new id value, and the rest of the SET values follow in the same order as
        // the insert column list.
        stmt.bindLong(1, value.getUserId());
        final int _tmp = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isEnabledReminder() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.isFacebookUser() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.isTemporary() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getGoal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoal());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReferralCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastName());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApiToken());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCityPlaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCityPlaceId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCityName());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLongitude());
        }
        if (value.getAttendChurch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAttendChurch());
        }
        if (value.getChurchName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChurchName());
        }
        if (value.getChurchWebsite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChurchWebsite());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatar());
        }
        if (value.getFacebookAvatar() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFacebookAvatar());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBirthday());
        }
        final String _tmp_4 = __enumConverter.encode(value.getGender());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        stmt.bindLong(26, value.getCurrentStreak());
        stmt.bindLong(27, value.getLongestStreak());
        stmt.bindLong(28, value.getTotalSessions());
        if (value.getTimeMeditated() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTimeMeditated());
        }
        final int _tmp_6 = value.getCheckUpPassed() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        if (value.getTrialStatus() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTrialStatus());
        }
        final int _tmp_7 = value.isPaid() ? 1 : 0;
        stmt.bindLong(32, _tmp_7);
        final int _tmp_8 = value.isMoodCheckerPassed() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        final int _tmp_9 = value.isCheckingInvitationOnSite() ? 1 : 0;
        stmt.bindLong(34, _tmp_9);
        final Long _tmp_10 = __dateConverter.toTimestamp(value.getDailyPlanStartDate());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_10);
        }
        final String _tmp_11 = __stateConverter.encode(value.getSubscriptionStatus());
        if (_tmp_11 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_11);
        }
        // Parameter 37 fills `WHERE id = ?`. For example, a profile with id 12 updates only row
        // 12, and if no such row exists nothing changes.
        stmt.bindLong(37, value.getUserId());
      }
    };
    // Delete-everything statement. Being shared, it is handed out by acquire and must be returned
    // by release after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed.
        final String _query = "DELETE FROM jalvetec_user";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserProfile... users) {
    // Throws if called while a suspending Room transaction is active on this thread, since this
    // blocking call would interfere with it.
    __db.assertNotSuspendingTransaction();
    // All given profiles go in inside one transaction, so either all of them are stored or, if any
    // insert throws, none are.
    __db.beginTransaction();
    try {
      // Each profile is upserted by id; with an empty varargs array nothing is written and the
      // empty transaction still commits.
      __insertionAdapterOfUserProfile.insert(users);
      // Marks the transaction for commit; if an exception skips this line, endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public Object syncUser(final Continuation<? super Unit> p0) {
    // The true flag runs the callable inside a Room transaction on Room's executor and resumes p0
    // with Unit or the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Borrows the shared compiled statement; it must be released in the finally block below so
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes all rows; the returned count of deleted rows is not used.
          _stmt.executeUpdateDelete();
          // Commits the delete; without this the endTransaction below would undo it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released, and both run even when the
          // delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public LiveData<UserProfile> getUser() {
    // LIMIT 1 yields at most one profile, and with no ORDER BY the row chosen is not fixed when
    // several rows exist.
    final String _sql = "SELECT * FROM jalvetec_user LIMIT 1";
    // The query has no parameters, hence the argument count 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array lists what to watch for invalidation, and the false flag means each
    // re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"jalvetec_user"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() {
        // Runs the query with no result copy and no cancellation signal; the cursor must be closed
        // by the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order produced by SELECT * does not matter; a
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirmed");
          final int _cursorIndexOfEnabledReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled_reminder");
          final int _cursorIndexOfFacebookUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_facebook_user");
          final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_temporary");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referral_code");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "api_token");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCityPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_place_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttendChurch = CursorUtil.getColumnIndexOrThrow(_cursor, "attend_church");
          final int _cursorIndexOfChurchName = CursorUtil.getColumnIndexOrThrow(_cursor, "church_name");
          final int _cursorIndexOfChurchWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "church_website");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFacebookAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_avatar");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCurrentStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "current_streak");
          final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "longest_streak");
          final int _cursorIndexOfTotalSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sessions");
          final int _cursorIndexOfTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_meditated");
          final int _cursorIndexOfCheckUpPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_up_passed");
          final int _cursorIndexOfTrialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_status");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfMoodCheckerPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mood_checker_passed");
          final int _cursorIndexOfIsCheckingInvitationOnSite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checking_invitation_on_site");
          final int _cursorIndexOfDailyPlanStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_plan_start_date");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
          final UserProfile _result;
          // An empty table makes moveToFirst return false, and the LiveData then emits null
          // instead of a profile.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConfirmed);
            // Any non-zero stored integer becomes true, matching the 1/0 written by the adapters.
            _tmpIsConfirmed = _tmp != 0;
            final boolean _tmpIsEnabledReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabledReminder);
            _tmpIsEnabledReminder = _tmp_1 != 0;
            final boolean _tmpIsFacebookUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFacebookUser);
            _tmpIsFacebookUser = _tmp_2 != 0;
            final boolean _tmpIsTemporary;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
            _tmpIsTemporary = _tmp_3 != 0;
            final String _tmpEmail;
            // Text columns need no isNull check because getString returns null for an SQL NULL
            // value.
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpGoal;
            _tmpGoal = _cursor.getString(_cursorIndexOfGoal);
            final String _tmpReferralCode;
            _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpApiToken;
            _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpCityPlaceId;
            _tmpCityPlaceId = _cursor.getString(_cursorIndexOfCityPlaceId);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final Double _tmpLatitude;
            // Doubles need an explicit isNull check, because getDouble on NULL returns 0.0 and a
            // missing latitude would otherwise look like a real coordinate.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpAttendChurch;
            _tmpAttendChurch = _cursor.getString(_cursorIndexOfAttendChurch);
            final String _tmpChurchName;
            _tmpChurchName = _cursor.getString(_cursorIndexOfChurchName);
            final String _tmpChurchWebsite;
            _tmpChurchWebsite = _cursor.getString(_cursorIndexOfChurchWebsite);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpFacebookAvatar;
            _tmpFacebookAvatar = _cursor.getString(_cursorIndexOfFacebookAvatar);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final Gender _tmpGender;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGender);
            // The stored text, possibly null, is passed to the converter to restore the Gender
            // enum.
            _tmpGender = __enumConverter.decode(_tmp_4);
            final Date _tmpCreatedAt;
            final Long _tmp_5;
            // A NULL timestamp is kept as a null Long so the date converter receives null rather
            // than 0.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp_5);
            final int _tmpCurrentStreak;
            // Counters are read as plain ints; a NULL stored in these columns would read as 0.
            _tmpCurrentStreak = _cursor.getInt(_cursorIndexOfCurrentStreak);
            final int _tmpLongestStreak;
            _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
            final int _tmpTotalSessions;
            _tmpTotalSessions = _cursor.getInt(_cursorIndexOfTotalSessions);
            final String _tmpTimeMeditated;
            _tmpTimeMeditated = _cursor.getString(_cursorIndexOfTimeMeditated);
            final boolean _tmpCheckUpPassed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCheckUpPassed);
            _tmpCheckUpPassed = _tmp_6 != 0;
            final String _tmpTrialStatus;
            _tmpTrialStatus = _cursor.getString(_cursorIndexOfTrialStatus);
            final boolean _tmpIsPaid;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpIsPaid = _tmp_7 != 0;
            final boolean _tmpIsMoodCheckerPassed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMoodCheckerPassed);
            _tmpIsMoodCheckerPassed = _tmp_8 != 0;
            final boolean _tmpIsCheckingInvitationOnSite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckingInvitationOnSite);
            _tmpIsCheckingInvitationOnSite = _tmp_9 != 0;
            final Date _tmpDailyPlanStartDate;
            final Long _tmp_10;
            // The start date gets the same NULL-preserving read as createdAt before conversion.
            if (_cursor.isNull(_cursorIndexOfDailyPlanStartDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDailyPlanStartDate);
            }
            _tmpDailyPlanStartDate = __dateConverter.toDate(_tmp_10);
            final SubscriptionStatus _tmpSubscriptionStatus;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            // The subscription text is decoded back to SubscriptionStatus by the same converter
            // that encoded it on insert.
            _tmpSubscriptionStatus = __stateConverter.decode(_tmp_11);
            // Arguments are positional and must follow the UserProfile constructor's parameter
            // order exactly; swapping two fields of the same type would compile but store them
            // crossed.
            _result = new UserProfile(_tmpUserId,_tmpIsConfirmed,_tmpIsEnabledReminder,_tmpIsFacebookUser,_tmpIsTemporary,_tmpEmail,_tmpGoal,_tmpReferralCode,_tmpFirstName,_tmpUuid,_tmpLastName,_tmpApiToken,_tmpCountry,_tmpCityPlaceId,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpAttendChurch,_tmpChurchName,_tmpChurchWebsite,_tmpAvatar,_tmpFacebookAvatar,_tmpBirthday,_tmpGender,_tmpCreatedAt,_tmpCurrentStreak,_tmpLongestStreak,_tmpTotalSessions,_tmpTimeMeditated,_tmpCheckUpPassed,_tmpTrialStatus,_tmpIsPaid,_tmpIsMoodCheckerPassed,_tmpIsCheckingInvitationOnSite,_tmpDailyPlanStartDate,_tmpSubscriptionStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays open because later
          // invalidations run the same callable again.
          _cursor.close();
        }
      }

      // The query object is reused on every re-run, so it is released only when this callable
      // object is finalized by the garbage collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object fetchUser(final Continuation<? super UserProfile> p0) {
    final String _sql = "SELECT * FROM jalvetec_user LIMIT 1";
    // Acquired per call, unlike the LiveData query, because this callable runs only once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag reads without opening a transaction; Room runs the callable off the caller
    // and resumes p0 with the result.
    return CoroutinesRoom.execute(__db, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() {
        // Same query as getUser, rebuilding the profile with the same column mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirmed");
          final int _cursorIndexOfEnabledReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled_reminder");
          final int _cursorIndexOfFacebookUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_facebook_user");
          final int _cursorIndexOfTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_temporary");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referral_code");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "api_token");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCityPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_place_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAttendChurch = CursorUtil.getColumnIndexOrThrow(_cursor, "attend_church");
          final int _cursorIndexOfChurchName = CursorUtil.getColumnIndexOrThrow(_cursor, "church_name");
          final int _cursorIndexOfChurchWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "church_website");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFacebookAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_avatar");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCurrentStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "current_streak");
          final int _cursorIndexOfLongestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "longest_streak");
          final int _cursorIndexOfTotalSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sessions");
          final int _cursorIndexOfTimeMeditated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_meditated");
          final int _cursorIndexOfCheckUpPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "check_up_passed");
          final int _cursorIndexOfTrialStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_status");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfMoodCheckerPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mood_checker_passed");
          final int _cursorIndexOfIsCheckingInvitationOnSite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checking_invitation_on_site");
          final int _cursorIndexOfDailyPlanStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_plan_start_date");
          final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
          final UserProfile _result;
          // With no row, the result is null and the caller receives null.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConfirmed);
            _tmpIsConfirmed = _tmp != 0;
            final boolean _tmpIsEnabledReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabledReminder);
            _tmpIsEnabledReminder = _tmp_1 != 0;
            final boolean _tmpIsFacebookUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFacebookUser);
            _tmpIsFacebookUser = _tmp_2 != 0;
            final boolean _tmpIsTemporary;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTemporary);
            _tmpIsTemporary = _tmp_3 != 0;
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpGoal;
            _tmpGoal = _cursor.getString(_cursorIndexOfGoal);
            final String _tmpReferralCode;
            _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpApiToken;
            _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpCityPlaceId;
            _tmpCityPlaceId = _cursor.getString(_cursorIndexOfCityPlaceId);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final Double _tmpLatitude;
            // Null-checked for the same reason as in getUser: getDouble would turn NULL into 0.0.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpAttendChurch;
            _tmpAttendChurch = _cursor.getString(_cursorIndexOfAttendChurch);
            final String _tmpChurchName;
            _tmpChurchName = _cursor.getString(_cursorIndexOfChurchName);
            final String _tmpChurchWebsite;
            _tmpChurchWebsite = _cursor.getString(_cursorIndexOfChurchWebsite);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpFacebookAvatar;
            _tmpFacebookAvatar = _cursor.getString(_cursorIndexOfFacebookAvatar);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final Gender _tmpGender;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGender);
            _tmpGender = __enumConverter.decode(_tmp_4);
            final Date _tmpCreatedAt;
            final Long _tmp_5;
            // created_at keeps NULL as a null Long before it goes through the date converter.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp_5);
            final int _tmpCurrentStreak;
            _tmpCurrentStreak = _cursor.getInt(_cursorIndexOfCurrentStreak);
            final int _tmpLongestStreak;
            _tmpLongestStreak = _cursor.getInt(_cursorIndexOfLongestStreak);
            final int _tmpTotalSessions;
            _tmpTotalSessions = _cursor.getInt(_cursorIndexOfTotalSessions);
            final String _tmpTimeMeditated;
            _tmpTimeMeditated = _cursor.getString(_cursorIndexOfTimeMeditated);
            final boolean _tmpCheckUpPassed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCheckUpPassed);
            _tmpCheckUpPassed = _tmp_6 != 0;
            final String _tmpTrialStatus;
            _tmpTrialStatus = _cursor.getString(_cursorIndexOfTrialStatus);
            final boolean _tmpIsPaid;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpIsPaid = _tmp_7 != 0;
            final boolean _tmpIsMoodCheckerPassed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfMoodCheckerPassed);
            _tmpIsMoodCheckerPassed = _tmp_8 != 0;
            final boolean _tmpIsCheckingInvitationOnSite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckingInvitationOnSite);
            _tmpIsCheckingInvitationOnSite = _tmp_9 != 0;
            final Date _tmpDailyPlanStartDate;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDailyPlanStartDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfDailyPlanStartDate);
            }
            _tmpDailyPlanStartDate = __dateConverter.toDate(_tmp_10);
            final SubscriptionStatus _tmpSubscriptionStatus;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            _tmpSubscriptionStatus = __stateConverter.decode(_tmp_11);
            // Builds the profile in constructor order, the same sequence used by getUser.
            _result = new UserProfile(_tmpUserId,_tmpIsConfirmed,_tmpIsEnabledReminder,_tmpIsFacebookUser,_tmpIsTemporary,_tmpEmail,_tmpGoal,_tmpReferralCode,_tmpFirstName,_tmpUuid,_tmpLastName,_tmpApiToken,_tmpCountry,_tmpCityPlaceId,_tmpCityName,_tmpLatitude,_tmpLongitude,_tmpAttendChurch,_tmpChurchName,_tmpChurchWebsite,_tmpAvatar,_tmpFacebookAvatar,_tmpBirthday,_tmpGender,_tmpCreatedAt,_tmpCurrentStreak,_tmpLongestStreak,_tmpTotalSessions,_tmpTimeMeditated,_tmpCheckUpPassed,_tmpTrialStatus,_tmpIsPaid,_tmpIsMoodCheckerPassed,_tmpIsCheckingInvitationOnSite,_tmpDailyPlanStartDate,_tmpSubscriptionStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the query is released; both run even if reading a
          // column throws.
          _cursor.close();
          // Releasing here is correct only because this statement is never run again after this
          // call.
          _statement.release();
        }
      }
    }, p0);
  }
}
