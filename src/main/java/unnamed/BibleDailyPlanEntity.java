/*
 * Immutable row of one plan day: id, its place in the plan, a range of verses as text and a verse
 * id, stored exactly as passed to the constructor.
 */
package unnamed;

/**
 * One row of table bible_daily_plan: a day of the bible reading plan.
 */
public final class BibleDailyPlanEntity {
    private final long id;
    private final int position;
    /**
     * Free text; nothing here parses or checks its format.
     */
    private final String versesRange;
    private final long verseId;

    public BibleDailyPlanEntity(long id, int position, String versesRange, long verseId) {
        this.id = id;
        this.position = position;
        this.versesRange = versesRange;
        this.verseId = verseId;
    }

    public final long getId() {
        return id;
    }

    public final int getPosition() {
        return position;
    }

    public final String getVersesRange() {
        return versesRange;
    }

    public final long getVerseId() {
        return verseId;
    }
}
