/*
 * Immutable bundle of one book, one chapter and that chapter's verses, each kept as the reference
 * passed in.
 */
package unnamed;

import com.jalvetec.app.data.bible.db.BibleChapter;
import java.util.List;

/**
 * The chapter being read, with its book and verses.
 */
public final class BibleSelection {
    private final BibleBook book;
    private final BibleChapter chapter;
    private final List<BibleTag> verses;

    public BibleSelection(BibleBook book, BibleChapter chapter, List<BibleTag> verses) {
        this.book = book;
        this.chapter = chapter;
        this.verses = verses;
    }

    public final BibleBook getBook() {
        return book;
    }

    public final BibleChapter getChapter() {
        return chapter;
    }

    public final List<BibleTag> getVerses() {
        return verses;
    }

    /**
     * Reads the title from the chapter on each call. Throws NullPointerException if the selection
     * was built with a null chapter.
     */
    public final String getChapterTitle() {
        return chapter.getTitle();
    }
}
