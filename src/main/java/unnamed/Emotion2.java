/*
 * Holds one mood checker emotion row as immutable fields and turns it into the app's Emotion model
 * through getEmotion. The nested EmotionDao interface declares how rows are stored and read: an
 * insert of any number of rows, LiveData streams of all rows or of one row by id, and a one-shot
 * lookup by id. The lookup is written in the Java form of a Kotlin suspend function, and
 * EmotionDaoImpl implements the interface.
 */
package unnamed;

/**
 * One row of table mood_checker_emotion.
 */
public final class Emotion2 {
    private final long id;
    private final String name;
    private final String category;
    private final int value;
    private final int position;
    private final String orientation;
    private final String color;
    private final String conjunction;
    private final int coefficient;
    private final String url;
    private final long duration;

    public Emotion2(long id, String name, String category, int value, int position, String orientation, String color, String conjunction, int coefficient, String url, long duration) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.value = value;
        this.position = position;
        this.orientation = orientation;
        this.color = color;
        this.conjunction = conjunction;
        this.coefficient = coefficient;
        this.url = url;
        this.duration = duration;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getCategory() {
        return category;
    }

    public final int getValue() {
        return value;
    }

    public final int getPosition() {
        return position;
    }

    public final String getOrientation() {
        return orientation;
    }

    public final String getColor() {
        return color;
    }

    public final String getConjunction() {
        return conjunction;
    }

    public final int getCoefficient() {
        return coefficient;
    }

    public final String getUrl() {
        return url;
    }

    public final long getDuration() {
        return duration;
    }

    /** This row as the app's Emotion model. */
    public final com.jalvetec.app.data.soulstate.models.Emotion getEmotion() {
        // The Emotion constructor takes duration before url, the reverse of this class's field
        // order, so these two arguments must stay in this order.
        return new com.jalvetec.app.data.soulstate.models.Emotion(id, name, category, value, position, orientation, color, conjunction, coefficient, duration, url);
    }

    public interface EmotionDao {
        void insert(Emotion2... emotions);
        androidx.lifecycle.LiveData<java.util.List<Emotion2>> observeEmotions();
        androidx.lifecycle.LiveData<Emotion2> observeById(long id);

        /**
         * The Continuation parameter and the Object return type are how a Kotlin suspend function
         * appears in Java; the result resumes the caller with the row, or with null when no row
         * has that id.
         */
        Object getMeditationSession(long id, kotlin.coroutines.Continuation<? super Emotion2> continuation);
    }
}
