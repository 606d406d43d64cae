/*
 * Carries one course card's id, title, author, thumbnail and lock flag in final fields set once by
 * the constructor. A card never changes after creation, so changing any value means building a new
 * card.
 */
package unnamed;

/**
 * A meditation course as a card; locked is already resolved against the caller's ignoreLock.
 */
public final class MeditationCourseCard {
    private final long id;
    private final String title;
    private final String author;
    private final String thumbnail;
    private final boolean locked;

    public MeditationCourseCard(long id, String title, String author, String thumbnail, boolean locked) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.thumbnail = thumbnail;
        this.locked = locked;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final boolean isLocked() {
        return locked;
    }
}
