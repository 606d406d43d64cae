package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens BibleReadingFragment in the main container. */
public final class BibleChapterNavigator extends BaseNavigator {
    public static final BibleChapterNavigator INSTANCE = new BibleChapterNavigator();

    public final void show(FragmentManager fragmentManager, long chapterId, AnalyticsSection source, Long bookId, String verseRange) {
        // opens BibleReadingFragment: joined when that screen comes into the build
    }
}
