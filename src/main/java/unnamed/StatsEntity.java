/*
 * Holds one stored stats summary, keyed by its MoodPeriod, with session, meditation-time and
 * per-feature counters, plus the DAO contract for observing a period's row and inserting rows.
 */
package unnamed;

import androidx.lifecycle.LiveData;

/**
 * One row of table stats: the summary of one stats period.
 */
public final class StatsEntity {
    /**
     * Named for days but holds the period itself, and observeByDay looks rows up by it.
     */
    private final MoodPeriod daysInPeriod;
    private final int totalSessions;
    /**
     * Kept as text rather than a number; when built from PeriodSummary it is never null, because a
     * missing time becomes an empty string.
     */
    private final String timeMeditated;
    private final int bible;
    private final int rest;
    private final int meditation;
    private final int moodChecker;

    public StatsEntity(MoodPeriod daysInPeriod, int totalSessions, String timeMeditated, int bible, int rest, int meditation, int moodChecker) {
        this.daysInPeriod = daysInPeriod;
        this.totalSessions = totalSessions;
        this.timeMeditated = timeMeditated;
        this.bible = bible;
        this.rest = rest;
        this.meditation = meditation;
        this.moodChecker = moodChecker;
    }

    public final MoodPeriod getDaysInPeriod() {
        return daysInPeriod;
    }

    public final int getTotalSessions() {
        return totalSessions;
    }

    public final String getTimeMeditated() {
        return timeMeditated;
    }

    public final int getBible() {
        return bible;
    }

    public final int getRest() {
        return rest;
    }

    public final int getMeditation() {
        return meditation;
    }

    public final int getMoodChecker() {
        return moodChecker;
    }

    public interface StatsEntityDao {
        LiveData<StatsEntity> observeByDay(MoodPeriod dayInPeriod);

        void insertAll(StatsEntity... statsEntities);
    }
}
