/*
 * An immutable check_up_question row, with the DAO contract for that table nested inside.
 * insertAll is written in DefaultImpls as an upsert: it inserts through insertAndReturnIds, then
 * passes the items whose insert was skipped to updateAll. deleteNotIn trims questions to a given
 * id list, as CheckUpOptionDaoImpl.showIds does for their options. observeWithOptions returns each
 * question with its options as LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of table check_up_question.
 */
public final class CheckUpQuestion {
    private final long id;
    private final int position;
    private final boolean inverted;
    private final String text;
    private final String hintMin;
    private final String hintMax;

    public CheckUpQuestion(long id, int position, boolean inverted, String text, String hintMin, String hintMax) {
        this.id = id;
        this.position = position;
        this.inverted = inverted;
        this.text = text;
        this.hintMin = hintMin;
        this.hintMax = hintMax;
    }

    public final long getId() {
        return id;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isInverted() {
        return inverted;
    }

    public final String getText() {
        return text;
    }

    public final String getHintMin() {
        return hintMin;
    }

    public final String getHintMax() {
        return hintMax;
    }

    /**
     * Any implementation supplies every method; the insertAll body lives in DefaultImpls and calls
     * insertAndReturnIds and updateAll.
     */
    public interface CheckUpQuestionDao {
        void deleteByIds(List<Long> ids);

        void insertAll(List<CheckUpQuestion> questions);
        List<Long> insertAndReturnIds(List<CheckUpQuestion> questions);
        void deleteNotIn(List<Long> ids);
        void updateAll(List<CheckUpQuestion> questions);
        LiveData<List<QuestionWithOptions>> observeWithOptions();
        final class DefaultImpls {
            // Inserts the items and updates those whose insert was ignored (id -1).
            public static void insertAll(CheckUpQuestionDao dao, List<CheckUpQuestion> items) {
                // The ids are in the same order as items, so index i of the result belongs to
                // items.get(i).
                List<Long> result = dao.insertAndReturnIds(items);
                ArrayList<CheckUpQuestion> itemsForUpdate = new ArrayList<>();
                for (int index = 0; index < result.size(); index++) {
                    // For items [q1, q2, q3] and ids [10, -1, 12], only q2 existed already and is
                    // collected for update.
                    if (result.get(index) == -1L) {
                        itemsForUpdate.add(items.get(index));
                    }
                }
                // When every insert succeeded, no update call is made.
                if (!itemsForUpdate.isEmpty()) {
                    dao.updateAll(itemsForUpdate);
                }
            }
        }
    }
}
