/*
 * Immutable value holding one stats_mood_emotion row, paired with the DAO contract that writes
 * such rows and watches the rows of one period. StatsMoodEmotionDaoImpl implements that contract.
 */
package unnamed;

/**
 * One row of table stats_mood_emotion.
 */
public final class StatsMoodEmotion {
    private final int daysInPeriod;
    private final long emotionId;
    private final double value;

    public StatsMoodEmotion(int daysInPeriod, long emotionId, double value) {
        this.daysInPeriod = daysInPeriod;
        this.emotionId = emotionId;
        this.value = value;
    }

    public final int getDaysInPeriod() {
        return daysInPeriod;
    }

    public final long getEmotionId() {
        return emotionId;
    }

    public final double getValue() {
        return value;
    }

    /**
     * StatsMoodEmotionDaoImpl implements this, and the rows it observes come back ordered by
     * value, highest first.
     */
    public interface StatsMoodEmotionDao {
        void insert(StatsMoodEmotion... items);
        androidx.lifecycle.LiveData<java.util.List<StatsMoodEmotion>> observeByPeriod(MoodPeriod period);

    }
}
