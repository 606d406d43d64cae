/*
 * Pairs one course id with one category id as a row of the link table. It also nests the DAO,
 * whose insertAll takes a batch of pairs and returns a list of Long values.
 */
package unnamed;

import java.util.List;

/**
 * One row of table meditation_course_category_join.
 */
public final class MeditationCourseCategoryJoin {
    private final long meditationCourseId;
    private final long meditationCategoryId;

    public MeditationCourseCategoryJoin(long meditationCourseId, long meditationCategoryId) {
        this.meditationCourseId = meditationCourseId;
        this.meditationCategoryId = meditationCategoryId;
    }

    public final long getMeditationCourseId() {
        return meditationCourseId;
    }

    public final long getMeditationCategoryId() {
        return meditationCategoryId;
    }

    public interface MeditationCourseCategoryJoinDao {
        List<Long> insertAll(List<MeditationCourseCategoryJoin> joins);
    }
}
