/*
 * Tells, for one course id, whether the meditation table and meditation_download hold the same
 * number of rows for that course. MediaPathMigration uses it during the 2→3 step to decide whether
 * a course's downloads are kept. invoke unboxes the id and boxes the answer.
 */
package unnamed;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadCompleteCheck extends Lambda implements Function1 {
    public final xj database;
    public final MediaPathMigration migration;

    public DownloadCompleteCheck(MediaPathMigration migration, xj database) {
        super(1);

        this.migration = migration;
        this.database = database;
    }

    @Override
    public Object invoke(Object courseId) {
        return Boolean.valueOf(hasAllMeditationsDownloaded(((Number) courseId).longValue()));
    }

    // True when every meditation of the course has a download row.
    public final boolean hasAllMeditationsDownloaded(long courseId) {
        Cursor meditationCursor = this.database.n0("SELECT " + MediaPathMigration.access$getIdColumn$p(this.migration) + " FROM " + DatabaseMigrations.access$getMeditationTableName$p(this.migration.migrations) + " WHERE " + MediaPathMigration.access$getCourseIdColumn$p(this.migration) + " = " + courseId + ";");
        Cursor meditationDownloadCursor = this.database.n0("SELECT " + MediaPathMigration.access$getMeditationIdColumn$p(this.migration) + " FROM " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migration.migrations) + " WHERE " + MediaPathMigration.access$getCourseIdColumn$p(this.migration) + " = " + courseId + ';');
        int meditationsCount = meditationCursor.getCount();
        // With 5 meditations and 5 download rows the difference is 0, so the result is true; 5 and
        // 3 give 2, so it is false. Only counts are compared, so 0 and 0 also count as complete.
        int downloadsCount = meditationsCount - meditationDownloadCursor.getCount();
        meditationCursor.close();
        meditationDownloadCursor.close();
        return downloadsCount == 0;
    }
}
