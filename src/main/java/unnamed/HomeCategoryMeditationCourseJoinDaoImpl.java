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
}
