/*
 * Immutable row for one day of the reading plan: the stored plan entity plus values worked out
 * elsewhere, namely the passed flag, the date, the chapter's title and id, the verse text and
 * whether the day is today. The constructor stores each argument as given and nothing is checked
 * or computed here.
 */
package unnamed;

import java.util.Date;

/**
 * A day of the bible reading plan with whether it is passed, its date, and its chapter and verse.
 */
public final class BibleDailyPlan {
    private final BibleDailyPlanEntity dailyPlan;
    private final boolean isPassed;
    private final Date date;
    private final String chapterTitle;
    private final long chapterId;
    private final String verse;
    /**
     * Kept separately from date, so callers read it as given instead of comparing the date with
     * the clock themselves.
     */
    private final boolean isToday;

    public BibleDailyPlan(BibleDailyPlanEntity dailyPlan, boolean isPassed, Date date, String chapterTitle, long chapterId, String verse, boolean isToday) {
        this.dailyPlan = dailyPlan;
        this.isPassed = isPassed;
        this.date = date;
        this.chapterTitle = chapterTitle;
        this.chapterId = chapterId;
        this.verse = verse;
        this.isToday = isToday;
    }

    public final BibleDailyPlanEntity getDailyPlan() {
        return dailyPlan;
    }

    public final boolean isPassed() {
        return isPassed;
    }

    public final Date getDate() {
        return date;
    }

    public final String getChapterTitle() {
        return chapterTitle;
    }

    public final long getChapterId() {
        return chapterId;
    }

    public final String getVerse() {
        return verse;
    }

    public final boolean isToday() {
        return isToday;
    }
}
