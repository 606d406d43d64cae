/*
 * Immutable verse row with id, text, language, position and location. verse() turns it into a
 * ReadableVerse, and the nested DAO contract pairs insert-or-ignore with update.
 */
package unnamed;

import com.jalvetec.app.data.universal.models.ReadableVerse;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of table bible_verse.
 */
public final class BibleTag {
    private final long id;
    private final String text;
    private final String language;
    private final String position;
    private final String location;

    public BibleTag(long id, String text, String language, String position, String location) {
        this.id = id;
        this.text = text;
        this.language = language;
        this.position = position;
        this.location = location;
    }

    public final long getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getPosition() {
        return position;
    }

    public final String getLocation() {
        return location;
    }

    /** The verse as the reader shows it: no chapter stamped yet, not selected. */
    public final ReadableVerse verse() {
        // Arguments go location then position, the opposite of this class's field order. The
        // trailing null and false leave no chapter set and the verse unselected.
        return new ReadableVerse(id, text, language, location, position, null, false);
    }

    /**
     * A plain insert and an insert that returns row ids; DefaultImpls builds an upsert from the
     * latter plus update.
     */
    public interface BibleVerseDao {
        void insert(List<BibleTag> list);
        List<Long> insertAndReturnIds(List<BibleTag> list);
        void update(List<BibleTag> list);
        final class DefaultImpls {
            // Inserts the items and updates those whose insert was ignored (id -1).
            public static void insert(BibleVerseDao dao, List<BibleTag> items) {
                // The returned ids must line up with items by index. For example items [a, b, c]
                // with ids [5, -1, 7] send only b to update.
                List<Long> result = dao.insertAndReturnIds(items);
                ArrayList<BibleTag> itemsForUpdate = new ArrayList<>();
                for (int index = 0; index < result.size(); index++) {
                    // Boxed Long is unboxed for the comparison, so a null id would throw.
                    if (result.get(index) == -1L) {
                        itemsForUpdate.add(items.get(index));
                    }
                }
                // Skips the update call entirely when every insert succeeded.
                if (!itemsForUpdate.isEmpty()) {
                    dao.update(itemsForUpdate);
                }
            }
        }
    }
}
