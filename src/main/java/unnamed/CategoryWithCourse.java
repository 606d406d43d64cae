package unnamed;

import com.jalvetec.app.data.meditation.db.MeditationCourse;

/**
 * One meditation category joined with one of its courses; isDownloaded tells whether the course has a download.
 */
public final class CategoryWithCourse {
    private final CategoryInfo category;
    private final boolean isDownloaded;
    private final int orderPosition;
    private final MeditationCourse course;

    public CategoryWithCourse(CategoryInfo category, boolean isDownloaded, int orderPosition, MeditationCourse course) {
        this.category = category;
        this.isDownloaded = isDownloaded;
        this.orderPosition = orderPosition;
        this.course = course;
    }

    public final CategoryInfo getCategory() {
        return category;
    }

    public final boolean isDownloaded() {
        return isDownloaded;
    }

    public final int getOrderPosition() {
        return orderPosition;
    }

    public final MeditationCourse getCourse() {
        return course;
    }

    /** The course as a card of its category's page (ViewModelMeditationCategories groups these). */
    public final MeditationCourseItem getItem() {
        return MeditationCourseItem.Companion.create(course, isDownloaded, category.isFeatured(), category.getId());
    }
}
