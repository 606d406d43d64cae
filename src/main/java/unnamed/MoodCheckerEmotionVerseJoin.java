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
    }
}
