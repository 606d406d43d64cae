/*
 * Holds one category row together with a list of cards, and nests the DAO for the table. The first
 * constructor builds a stored row with an empty, mutable item list. The second builds a catalogue
 * page, fixing position at 0 and daily at false and copying the given items. The DAO helper turns
 * one batch of mixed new and existing rows into an insert followed by an update of only the
 * rejected ones.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * One row of table meditation_category.
 */
public final class MeditationCategory {
    private final long id;
    private final String title;
    private final boolean featured;
    private final boolean recentlyAdded;
    private final int position;
    private final boolean daily;

    public MeditationCategory(long id, String title, boolean featured, boolean recentlyAdded, int position, boolean daily) {
        this.id = id;
        this.title = title;
        this.featured = featured;
        this.recentlyAdded = recentlyAdded;
        this.position = position;
        this.daily = daily;
        this.items = new ArrayList<>();
    }

    /** A page of the catalogue: the category with its cards (ViewModelMeditationCategories.groupCoursesByCategory). */
    public MeditationCategory(String title, long id, boolean featured, boolean recentlyAdded, List<? extends ListItem> items) {
        // Argument order differs: this constructor takes title before id and passes both to the
        // other constructor in its own order.
        this(id, title, featured, recentlyAdded, 0, false);
        // Copied into a new ArrayList, so later changes to the caller's list do not reach this
        // page.
        this.items = new ArrayList<>(items);
    }

    /**
     * Not final because the page constructor replaces the empty list after delegating to the row
     * constructor.
     */
    private List<ListItem> items;

    /** The page's cards; empty for a stored row. */
    public final List<ListItem> getItems() {
        return items;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isFeatured() {
        return featured;
    }

    public final boolean isRecentlyAdded() {
        return recentlyAdded;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isDaily() {
        return daily;
    }

    public interface MeditationCategoryDao {
        void insertAll(List<MeditationCategory> categories);
        void updateAll(List<MeditationCategory> categories);
        List<Long> insertIgnoreAndGetIds(List<MeditationCategory> categories);
        LiveData<List<CategoryWithCourse>> observeCategoriesWithCourses();
        void deleteExcept(List<Long> ids);
        Object findById(long id, Continuation<? super MeditationCategory> continuation);
        final class DefaultImpls {
            // Inserts the items and updates those whose insert was ignored (id -1).
            public static void insertAll(MeditationCategoryDao dao, List<MeditationCategory> items) {
                List<Long> result = dao.insertIgnoreAndGetIds(items);
                ArrayList<MeditationCategory> itemsForUpdate = new ArrayList<>();
                // Result index i belongs to items index i: for results [5, -1, 7] only the second
                // item is updated.
                for (int index = 0; index < result.size(); index++) {
                    if (result.get(index) == -1L) {
                        itemsForUpdate.add(items.get(index));
                    }
                }
                // An all-new batch makes no update call.
                if (!itemsForUpdate.isEmpty()) {
                    dao.updateAll(itemsForUpdate);
                }
            }
        }
    }
}
