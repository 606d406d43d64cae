package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CheckUpOption {

    public final String title;

    public final int value;

    public final long questionId;

    public final int ordering;

    public CheckUpOption(String title, int value, long questionId, int ordering) {
        this.title = title;
        this.value = value;
        this.questionId = questionId;
        this.ordering = ordering;
    }

    public final int getOrdering() {
        return this.ordering;
    }

    public final long getQuestionId() {
        return this.questionId;
    }

    /**
     * check_up_option has no id column (its key is question, title and value), so an option is
     * named by its place in its question, as the backend lists them: the id sent with an answer.
     */
    public final long getOptionId() {
        return this.ordering;
    }

    /** The option's zero-based place in its question (analytics). */
    public final int getIndex() {
        return this.ordering;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckUpOption) {
                CheckUpOption option = (CheckUpOption)other;
                // The title is compared null-safely, and equality covers the same four fields that
                // hashCode uses.
                if (Intrinsics.areEqual(this.title, option.title) && this.value == option.value && this.questionId == option.questionId && this.ordering == option.ordering) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int result = title != null ? title.hashCode() : 0;
        // Multiply-by-31 hash over the fields equals compares, where a null title contributes 0.
        return ((31 * result + this.value) * 31 + Long.hashCode(this.questionId)) * 31 + this.ordering;
    }

    @Override
    public String toString() {
        return "CheckUpOption(title=" + this.title + ", value=" + this.value + ", questionId=" + this.questionId + ", ordering=" + this.ordering + ")";
    }

    public interface CheckUpOptionContract extends BaseDao<CheckUpOption> {
        /** Removes the options of the given questions. */
        void deleteByIds(List<Long> questionIds);


        void showIds(List<Long> checkUpIds);

        void showOptions(List<CheckUpOption> items);

        List<Long> insertAndGetIds(List<CheckUpOption> items);

        void insertItems(List<CheckUpOption> items);

        final class CheckUpOptionHelper {

            /** Inserts the items, then passes those whose returned id is -1 to insertItems. */
            public static void showOptions(CheckUpOptionContract $this, List<CheckUpOption> items) {
                // Ids are matched to items by position, so this expects one id per item in item
                // order. An id of -1 marks an item to pass on.
                List<Long> ids = $this.insertAndGetIds(items);
                List<CheckUpOption> failed = new ArrayList<>();
                int i = 0;

                // The loop runs over the ids, so items beyond the last returned id are never
                // checked.
                for(int size = ids.size(); i < size; ++i) {
                    long id = ((Number)ids.get(i)).longValue();
                    if (id == -1L) {
                        failed.add(items.get(i));
                    }
                }

                // The second call is skipped entirely when no id is -1, including for an empty
                // list.
                if (!failed.isEmpty()) {
                    $this.insertItems(failed);
                }

            }
        }
    }
}
