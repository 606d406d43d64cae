/*
 * Room DAO implementation for the meditation course to category join table, whose rows are pairs
 * of course id and category id. The constructor prepares four statement adapters on the given
 * database: insert with replace, insert with ignore, delete by both ids, and update by both ids.
 * Each adapter binds the entity's course id first, then its category id. insertAll runs the
 * ignore-on-conflict insert over a whole list inside one transaction.
 */
package unnamed;

import androidx.room.*; import androidx.room.util.*; import androidx.sqlite.db.*;
import java.util.List;

public final class MeditationCourseCategoryJoinDao_Impl implements MeditationCourseCategoryJoin.MeditationCourseCategoryJoinDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MeditationCourseCategoryJoin> __insertionAdapterOfMeditationCourseCategoryJoin;

    /**
     * Same insert as the adapter above but with OR IGNORE, so a row that would break a uniqueness
     * constraint is skipped instead of replacing the existing one.
     */
    public final EntityInsertionAdapter<MeditationCourseCategoryJoin> __insertionAdapterOfMeditationCourseCategoryJoin_1;

    public final EntityDeletionOrUpdateAdapter<MeditationCourseCategoryJoin> __deletionAdapterOfMeditationCourseCategoryJoin;

    public final EntityDeletionOrUpdateAdapter<MeditationCourseCategoryJoin> __updateAdapterOfMeditationCourseCategoryJoin;

    public final DateConverter __dateConverter = new DateConverter();

    public MeditationCourseCategoryJoinDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMeditationCourseCategoryJoin = new EntityInsertionAdapter<MeditationCourseCategoryJoin>(__db) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `meditation_course_category_join` (`meditation_course_id`,`meditation_category_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    MeditationCourseCategoryJoin entity) {
                statement.bindLong(1, entity.getMeditationCourseId());
                statement.bindLong(2, entity.getMeditationCategoryId());
            }
        };
        this.__insertionAdapterOfMeditationCourseCategoryJoin_1 = new EntityInsertionAdapter<MeditationCourseCategoryJoin>(__db) {

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `meditation_course_category_join` (`meditation_course_id`,`meditation_category_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    MeditationCourseCategoryJoin entity) {
                statement.bindLong(1, entity.getMeditationCourseId());
                statement.bindLong(2, entity.getMeditationCategoryId());
            }
        };
        this.__deletionAdapterOfMeditationCourseCategoryJoin = new EntityDeletionOrUpdateAdapter<MeditationCourseCategoryJoin>(__db) {

            @Override
            public String createQuery() {
                // Rows are matched on both columns, so only the exact course and category pair is
                // removed.
                return "DELETE FROM `meditation_course_category_join` WHERE `meditation_course_id` = ? AND `meditation_category_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    MeditationCourseCategoryJoin entity) {
                statement.bindLong(1, entity.getMeditationCourseId());
                statement.bindLong(2, entity.getMeditationCategoryId());
            }
        };
        this.__updateAdapterOfMeditationCourseCategoryJoin = new EntityDeletionOrUpdateAdapter<MeditationCourseCategoryJoin>(__db) {

            @Override
            public String createQuery() {
                // OR ABORT stops the statement and undoes its changes on a constraint conflict;
                // the entity's ids fill both the SET and the WHERE, so the row chosen is the one
                // whose pair equals the entity's.
                return "UPDATE OR ABORT `meditation_course_category_join` SET `meditation_course_id` = ?,`meditation_category_id` = ? WHERE `meditation_course_id` = ? AND `meditation_category_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    MeditationCourseCategoryJoin entity) {
                // Placeholders 1 and 2 feed the SET and 3 and 4 the WHERE; this order must match
                // the query text.
                statement.bindLong(1, entity.getMeditationCourseId());
                statement.bindLong(2, entity.getMeditationCategoryId());
                statement.bindLong(3, entity.getMeditationCourseId());
                statement.bindLong(4, entity.getMeditationCategoryId());
            }
        };
    }

    @Override
    public List<Long> insertAll(List<MeditationCourseCategoryJoin> __disjointJoins) {
        // Room checks this blocking call is not running on a thread inside a suspending
        // transaction, and fails before any work if it is.
        this.__db.assertNotSuspendingTransaction();
        // One transaction around the whole list makes the batch all or nothing: if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        this.__db.beginTransaction();
        try {
            // Returns one row id per input join, in input order; -1 marks a pair that was ignored.
            List<Long> ids = __insertionAdapterOfMeditationCourseCategoryJoin_1.insertAndReturnIdsList(
                __disjointJoins);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            // In finally so the transaction is always closed, even when an insert throws.
            this.__db.endTransaction();
        }
    }
}
