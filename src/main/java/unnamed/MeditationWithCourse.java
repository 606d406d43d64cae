/*
 * An immutable holder pairing a Meditation with the title and thumbnail of its course.
 * toSearchResult turns it into a search row, using the course title as the subtitle and the course
 * thumbnail as the image.
 */
package unnamed;

import com.jalvetec.app.data.meditation.db.Meditation;

/**
 * A meditation found by search, with the title and thumbnail of its course.
 */
public final class MeditationWithCourse {
    private final Meditation meditation;
    /**
     * Set once at construction, like the other fields; the getters return them unchanged.
     */
    private final String courseTitle;
    private final String courseThumbnail;

    public MeditationWithCourse(Meditation meditation, String courseTitle, String courseThumbnail) {
        this.meditation = meditation;
        this.courseTitle = courseTitle;
        this.courseThumbnail = courseThumbnail;
    }

    public final Meditation getMeditation() {
        return meditation;
    }

    public final String getCourseTitle() {
        return courseTitle;
    }

    public final String getCourseThumbnail() {
        return courseThumbnail;
    }
}
