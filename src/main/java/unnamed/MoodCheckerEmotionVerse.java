/*
 * An immutable row of mood_checker_emotion_verse: a verse's text, book, language, location,
 * chapter and position, keyed by id. The nested DAO declares a batch insert and a delete of all
 * rows. MoodCheckerEmotionVerseDaoImpl writes all eight fields in constructor order.
 * MoodCheckerEmotionVerseJoinDaoImpl reads a subset of them, ordered by the join's recommended
 * position.
 */
package unnamed;

/**
 * One row of table mood_checker_emotion_verse.
 */
public final class MoodCheckerEmotionVerse {
    /**
     * The key that verseId in mood_checker_emotion_verse_join refers to in the joined query.
     */
    private final long id;
    private final String text;
    private final long bookId;
    private final String language;
    private final String location;
    private final long chapterId;
    private final String chapterTitle;
    /**
     * Kept as text. Lists of an emotion's verses are ordered by the join's recommendedPosition,
     * not by this value.
     */
    private final String position;

    public MoodCheckerEmotionVerse(long id, String text, long bookId, String language, String location, long chapterId, String chapterTitle, String position) {
        this.id = id;
        this.text = text;
        this.bookId = bookId;
        this.language = language;
        this.location = location;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.position = position;
    }

    public final long getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final long getBookId() {
        return bookId;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getLocation() {
        return location;
    }

    public final long getChapterId() {
        return chapterId;
    }

    public final String getChapterTitle() {
        return chapterTitle;
    }

    public final String getPosition() {
        return position;
    }

    public interface MoodCheckerEmotionVerseDao {
        /**
         * Takes any number of verses, written in one call. An empty call writes nothing.
         */
        void insert(MoodCheckerEmotionVerse... verses);
        void deleteAll();

    }
}
