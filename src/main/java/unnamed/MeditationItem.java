/*
 * Holds one meditation of a course in final fields. It has no equals of its own, so
 * MeditationCourseAdapter's diff compares id, title, lock, passed and duration one by one.
 */
package unnamed;

/**
 * A meditation as a list entry of its course.
 */
public final class MeditationItem {
    private final long id;
    private final String title;
    /**
     * An int count shown by MeditationCourseAdapter through the meditation_duration_minutes
     * string.
     */
    private final int duration;
    private final long courseId;
    private final long position;
    private final String mediaId;
    /**
     * Checked before passed when MeditationCourseAdapter picks a row's icon.
     */
    private final boolean locked;
    private final String description;
    private final boolean passed;

    public MeditationItem(long id, String title, int duration, long courseId, long position, String mediaId, boolean locked, String description, boolean passed) {
        this.id = id;
        this.title = title;
        this.duration = duration;
        this.courseId = courseId;
        this.position = position;
        this.mediaId = mediaId;
        this.locked = locked;
        this.description = description;
        this.passed = passed;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final int getDuration() {
        return duration;
    }

    public final long getCourseId() {
        return courseId;
    }

    public final long getPosition() {
        return position;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isPassed() {
        return passed;
    }
}
