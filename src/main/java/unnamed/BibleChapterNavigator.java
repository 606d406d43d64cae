package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens BibleReadingFragment in the main container. */
public final class BibleChapterNavigator extends BaseNavigator {
    public static final BibleChapterNavigator INSTANCE = new BibleChapterNavigator();

    /** dailyPlanId: the plan day the chapter is read for (marked passed by the reader), or null. */
    public final void show(FragmentManager fragmentManager, long chapterId, AnalyticsSection source, Long dailyPlanId, String verseRange) {
        BibleReadingFragment fragment = new BibleReadingFragment();
        fragment.setVerseArguments(chapterId, dailyPlanId, verseRange != null ? verseRange : "");
        if (source != null) {
            fragment.setSourceNavigation(source);
        }
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "BibleReadingFragment")
                .addToBackStack("FragmentBibleReading")
                .commit();
    }
}
