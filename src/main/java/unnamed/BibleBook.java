/*
 * Holds one immutable Bible book row and the DAO contract for it. The DAO inserts, updates and
 * observes books, and its default helper turns an insert-or-ignore into an upsert by updating the
 * rows that were skipped.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of table bible_book.
 */
public final class BibleBook {
    private final long id;
    private final String title;
    private final int position;
    private final boolean passed;

    public BibleBook(long id, String title, int position, boolean passed) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.passed = passed;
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

    public final boolean isPassed() {
        return passed;
    }

    public interface BibleBookDao {
        void insertOrUpdate(List<BibleBook> books);
        List<Long> insertBooks(List<BibleBook> books);
        void updateAll(List<BibleBook> books);
        LiveData<List<BibleBook>> observeBooks(long categoryId);
        LiveData<BibleBook> observeBook(long id);
        final class DefaultImpls {
            // Inserts the items and updates those whose insert was ignored (id -1).
            public static void insertOrUpdate(BibleBookDao dao, List<BibleBook> items) {
                // Relies on insertBooks returning one id per item in the same order, with -1 where
                // an existing key made the insert be ignored. For items A, B and C with result 4,
                // -1, 9, only B is updated; an empty list writes nothing.
                List<Long> result = dao.insertBooks(items);
                ArrayList<BibleBook> itemsForUpdate = new ArrayList<>();
                for (int index = 0; index < result.size(); index++) {
                    if (result.get(index) == -1L) {
                        itemsForUpdate.add(items.get(index));
                    }
                }
                if (!itemsForUpdate.isEmpty()) {
                    dao.updateAll(itemsForUpdate);
                }
            }
        }
    }
}
