/*
 * Holds one pairing of a bible-book id with a chapter id as an immutable value with field-wise
 * equality, and nests a DAO interface that adds getChapters(bibleBookId), returning a LiveData
 * list of BibleChapterItem, to the BaseDao operations.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BibleBookChapterJoin {
    public static final Companion Companion = new Companion(null);
    public final long bibleBookId;
    public final long chapterId;

    public BibleBookChapterJoin(long bibleBookId, long chapterId) {
        this.bibleBookId = bibleBookId;
        this.chapterId = chapterId;
    }

    public final long getBibleBookId() {
        return this.bibleBookId;
    }

    public final long getChapterId() {
        return this.chapterId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when both ids match; the same reference short-circuits to
        // true.
        if (this != obj) {
            return (obj instanceof BibleBookChapterJoin) && this.bibleBookId == ((BibleBookChapterJoin) obj).bibleBookId && this.chapterId == ((BibleBookChapterJoin) obj).chapterId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: ids 1 and 2 give Long.hashCode values 1 and 2, so 1 * 31 + 2 = 33; swapping
        // them gives 2 * 31 + 1 = 63, so field order matters.
        return (Long.hashCode(this.bibleBookId) * 31) + Long.hashCode(this.chapterId);
    }

    @Override
    public String toString() {
        return "BibleBookChapterJoin(bibleBookId=" + this.bibleBookId + ", chapterId=" + this.chapterId + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this just runs the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface BibleBookChapterJoinDao extends BaseDao<BibleBookChapterJoin> {
        LiveData<List<BibleChapterItem>> getChapters(long bibleBookId);
    }
}
