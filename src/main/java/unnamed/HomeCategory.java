/*
 * Holds one home category row, with final fields, and the DAO over that table. The static
 * insertAll in DefaultImpls gives an upsert: it inserts through insertAndReturnIds, then passes
 * the items whose returned id is -1 to updateAll. observeAll yields each category with its
 * content, and getById is a suspending lookup that takes a Continuation.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * One row of table home_category.
 */
public final class HomeCategory {
    private final long id;
    private final String title;
    private final HomeCategoryType categoryType;
    private final int position;

    public HomeCategory(long id, String title, HomeCategoryType categoryType, int position) {
        this.id = id;
        this.title = title;
        this.categoryType = categoryType;
        this.position = position;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final HomeCategoryType getCategoryType() {
        return categoryType;
    }

    public final int getPosition() {
        return position;
    }

    public interface HomeCategoryDao {
        void deleteByIds(List<Long> ids);

        void insertAll(List<HomeCategory> categories);
        List<Long> insertAndReturnIds(List<HomeCategory> categories);
        void deleteNotIn(List<Long> ids);
        Object getById(long id, Continuation<? super HomeCategory> continuation);
        LiveData<List<HomeCategoryWithContent>> observeAll();
        void updateAll(List<HomeCategory> categories);
        final class DefaultImpls {
            // Inserts the items and updates those whose insert was ignored (id -1).
            public static void insertAll(HomeCategoryDao dao, List<HomeCategory> items) {
                List<Long> result = dao.insertAndReturnIds(items);
                ArrayList<HomeCategory> itemsForUpdate = new ArrayList<>();
                // Ids and items are matched by index, so insertAndReturnIds must return one id per
                // item in item order; for example, items [a, b, c] with ids [5, -1, 7] leave only
                // b for updateAll.
                for (int index = 0; index < result.size(); index++) {
                    if (result.get(index) == -1L) {
                        itemsForUpdate.add(items.get(index));
                    }
                }
                // updateAll is skipped when every insert succeeded or the list was empty.
                if (!itemsForUpdate.isEmpty()) {
                    dao.updateAll(itemsForUpdate);
                }
            }
        }
    }
}
