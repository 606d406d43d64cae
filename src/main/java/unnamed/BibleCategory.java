/*
 * Holds one immutable Bible category row and the DAO contract for it. The default insert helper
 * writes categories with insertAndReturnIds, then passes those that came back as -1 to update, so
 * saving the same ids again refreshes their titles, positions and featured flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of table bible_category.
 */
public final class BibleCategory {
    private final long id;
    private final String title;
    private final int position;
    private final boolean featured;

    public BibleCategory(long id, String title, int position, boolean featured) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.featured = featured;
    }

    public final long getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isFeatured() {
        return featured;
    }

    public interface CategoryDao {
        List<Long> insertAndReturnIds(List<BibleCategory> list);
        void update(List<BibleCategory> list);
        void insert(List<BibleCategory> list);
        final class DefaultImpls {
            // Inserts the items and updates those whose insert was ignored (id -1).
            public static void insert(CategoryDao dao, List<BibleCategory> items) {
                // Matches result to items by index. With two categories whose ids already exist,
                // result is -1, -1 and both go to update in a single call.
                List<Long> result = dao.insertAndReturnIds(items);
                ArrayList<BibleCategory> itemsForUpdate = new ArrayList<>();
                for (int index = 0; index < result.size(); index++) {
                    if (result.get(index) == -1L) {
                        itemsForUpdate.add(items.get(index));
                    }
                }
                if (!itemsForUpdate.isEmpty()) {
                    dao.update(itemsForUpdate);
                }
            }
        }
    }
}
