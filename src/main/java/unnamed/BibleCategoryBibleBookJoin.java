/*
 * Immutable pair of a category ID and a Bible book ID with value equality, so two instances
 * holding the same IDs compare equal and hash alike. The nested DAO adds a findById that takes a
 * Kotlin Continuation, the calling form of a suspend function, and resolves to a BibleCategory.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BibleCategoryBibleBookJoin {
    /**
     * Holds no members; the marker constructor only delegates.
     */
    public static final Companion Companion = new Companion(null);
    public final long bibleBookId;
    public final long categoryId;

    public interface BibleCategoryBibleBookJoinDao extends BaseDao<BibleCategoryBibleBookJoin> {
        Object findById(long id, Continuation<? super BibleCategory> continuation);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BibleCategoryBibleBookJoin)) {
            return false;
        }
        BibleCategoryBibleBookJoin bibleCategoryBibleBookJoin = (BibleCategoryBibleBookJoin) obj;
        return this.categoryId == bibleCategoryBibleBookJoin.categoryId && this.bibleBookId == bibleCategoryBibleBookJoin.bibleBookId;
    }

    @Override
    public int hashCode() {
        // Example: categoryId 1 and bibleBookId 2 give 1 * 31 + 2 = 33, since Long.hashCode of a
        // small non-negative value is the value itself.
        return (Long.hashCode(this.categoryId) * 31) + Long.hashCode(this.bibleBookId);
    }

    @Override
    public String toString() {
        return "BibleCategoryBibleBookJoin(categoryId=" + this.categoryId + ", bibleBookId=" + this.bibleBookId + ")";
    }

    public BibleCategoryBibleBookJoin(long categoryId, long bibleBookId) {
        this.categoryId = categoryId;
        this.bibleBookId = bibleBookId;
    }

    public final long getBibleBookId() {
        return this.bibleBookId;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }
}
