/*
 * Pairs one stored chapter with its verse rows; the constructor keeps both references as given,
 * and the getters return them unchanged.
 */
package unnamed;

import com.jalvetec.app.data.bible.db.BibleChapter;
import java.util.List;

/**
 * A bible chapter with its verses.
 */
public final class BibleChapterItem {
    private final BibleChapter chapter;
    private final List<BibleTag> verses;

    public BibleChapterItem(BibleChapter chapter, List<BibleTag> verses) {
        this.chapter = chapter;
        this.verses = verses;
    }

    public final BibleChapter getChapter() {
        return chapter;
    }

    public final List<BibleTag> getVerses() {
        return verses;
    }
}
