package unnamed;

/**
 * One row of table mood_checker_emotion_verse_join.
 */
public final class MoodCheckerEmotionVerseJoin {
    private final long emotionId;
    private final long verseId;
    private final int recommendedPosition;

    public MoodCheckerEmotionVerseJoin(long emotionId, long verseId, int recommendedPosition) {
        this.emotionId = emotionId;
        this.verseId = verseId;
        this.recommendedPosition = recommendedPosition;
    }

    public final long getEmotionId() {
        return emotionId;
    }

    public final long getVerseId() {
        return verseId;
    }

    public final int getRecommendedPosition() {
        return recommendedPosition;
    }

    public interface MoodCheckerEmotionVerseJoinDao {
        void insert(MoodCheckerEmotionVerseJoin... links);
        void deleteAll();
        /** Removes the emotion's course links (suggestion_emotion_meditation_course_join). */
        void deleteLinksFor(long emotionId);
        /** Removes the emotion's verse positions (its rows of this join). */
        void deletePositionsFor(long emotionId);
        /** The emotion's verses in their recommended order. */
        androidx.lifecycle.LiveData<java.util.List<EmotionVerseWithPosition>> observeById(long emotionId);

    }
}
