/*
 * Holds one chapter-to-verse link as an immutable pair of ids that is compared, hashed and printed
 * by both ids together. The nested DAO extends BaseDao for these rows and adds a query that
 * returns, as LiveData, the BibleTag list for one chapter id.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BibleChapterVerseJoin {
  public static final Companion Companion = new Companion(null);

  public final long chapterId;

  public final long verseId;

  public interface BibleChapterVerseJoinDao extends BaseDao<BibleChapterVerseJoin> {
    LiveData<List<BibleTag>> getVersesByChapterId(long chapterId);
  }

  public BibleChapterVerseJoin(long chapterId, long verseId) {
    this.chapterId = chapterId;
    this.verseId = verseId;
  }

  public final long getChapterId() {
    return this.chapterId;
  }

  public final long getVerseId() {
    return this.verseId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof BibleChapterVerseJoin) {
        BibleChapterVerseJoin bibleChapterVerseJoin = (BibleChapterVerseJoin)obj;
        if (this.chapterId == bibleChapterVerseJoin.chapterId && this.verseId == bibleChapterVerseJoin.verseId) {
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
    // Combines both ids in the usual way. For example, chapterId 1 and verseId 2 give 1 * 31 + 2 =
    // 33, while the swapped pair gives 2 * 31 + 1 = 63, so order matters.
    return Long.hashCode(this.chapterId) * 31 + Long.hashCode(this.verseId);
  }

  @Override
  public java.lang.String toString() {
    return "BibleChapterVerseJoin(chapterId=" + this.chapterId + ", verseId=" + this.verseId + ')';
  }

  /**
   * Has no members beyond its two constructors.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

}
