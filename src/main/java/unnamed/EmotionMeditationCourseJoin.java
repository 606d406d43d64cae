/*
 * Pairs an emotion id with a meditation course id as one immutable link row, and declares its DAO,
 * which inherits its operations from BaseDao and adds none of its own.
 */
package unnamed;

/**
 * One row of table suggestion_emotion_meditation_course_join.
 */
public final class EmotionMeditationCourseJoin {
    private final long emotionId;
    private final long meditationCourseId;

    public EmotionMeditationCourseJoin(long emotionId, long meditationCourseId) {
        this.emotionId = emotionId;
        this.meditationCourseId = meditationCourseId;
    }

    public final long getEmotionId() {
        return emotionId;
    }

    public final long getMeditationCourseId() {
        return meditationCourseId;
    }

    public interface EmotionMeditationCourseDao extends BaseDao<EmotionMeditationCourseJoin> {
    }
}
