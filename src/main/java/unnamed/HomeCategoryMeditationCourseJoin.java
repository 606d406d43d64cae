/*
 * Links one home category to one meditation course by their ids, one row per link, with a DAO that
 * adds links and empties the table.
 */
package unnamed;

/**
 * One row of table home_category_meditation_course_join.
 */
public final class HomeCategoryMeditationCourseJoin {
    private final Long id;
    private final long homeCategoryId;
    private final long meditationCourseId;

    public HomeCategoryMeditationCourseJoin(Long id, long homeCategoryId, long meditationCourseId) {
        this.id = id;
        this.homeCategoryId = homeCategoryId;
        this.meditationCourseId = meditationCourseId;
    }

    public final Long getId() {
        return id;
    }

    public final long getHomeCategoryId() {
        return homeCategoryId;
    }

    public final long getMeditationCourseId() {
        return meditationCourseId;
    }

    public interface HomeCategoryMeditationCourseJoinDao {
        /**
         * Varargs, so one call writes any number of links, including none.
         */
        void insert(HomeCategoryMeditationCourseJoin... joins);
        void clear();

    }
}
