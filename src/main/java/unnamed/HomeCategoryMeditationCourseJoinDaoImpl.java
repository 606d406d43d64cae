/*
 * Writes join rows through DaoStatements on the given database: insert turns each join into a
 * parameter row, and clear empties the table.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room implementation of HomeCategoryMeditationCourseJoin.HomeCategoryMeditationCourseJoinDao (table home_category_meditation_course_join). The interface declares no queries yet.
 */
public final class HomeCategoryMeditationCourseJoinDaoImpl implements HomeCategoryMeditationCourseJoin.HomeCategoryMeditationCourseJoinDao {
  public final RoomDatabase __db;

  public HomeCategoryMeditationCourseJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(HomeCategoryMeditationCourseJoin... joins) {
    java.util.List<Object[]> rows = DaoStatements.rows(joins.length);
    // The array order must match the column list and the placeholders of the statement below.
    for (HomeCategoryMeditationCourseJoin j : joins) rows.add(new Object[]{j.getId(), j.getHomeCategoryId(), j.getMeditationCourseId()});
    // With OR REPLACE, a row that clashes with a stored one on a unique key replaces it instead of
    // failing.
    DaoStatements.write(__db, "INSERT OR REPLACE INTO `home_category_meditation_course_join` (`id`,`home_category_id`,`meditation_course_id`) VALUES (?,?,?)", rows);
  }

  @Override
  public void clear() {
    DaoStatements.write(__db, "DELETE FROM home_category_meditation_course_join");
  }
}
