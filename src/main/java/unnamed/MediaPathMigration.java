/*
 * Runs the 2→3 step: replaces the file paths stored in the dwell, meditation and background
 * download tables with bare file names, then rebuilds those three tables around the names. Each
 * pass reads paths from its table, checks whether each file is still on disk or already listed in
 * app-private storage, hands each file to FileTransfer.restoreFiles through copyFile, and writes
 * the name back. When a file is missing or a copy or update throws, the pass deletes the related
 * files and rows instead. a sets the order of the passes. Table names, the context, runSql and the
 * version write all come from the held DatabaseMigrations.
 */
package unnamed;

import android.database.Cursor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class MediaPathMigration extends lj {
    /**
     * Column names from which every statement here is built; changing one changes the column that
     * each statement reads or writes.
     */
    public final String idColumn;
    public final DatabaseMigrations migrations;
    public final String dwellIdColumn;
    public final String positionColumn;
    public final String courseIdColumn;
    public final String isDefaultColumn;
    public final String backgroundIdColumn;
    public final String meditationIdColumn;
    public final String filePathColumn;
    public final String videoPathColumn;
    public final String soundPathColumn;
    public final String coverPathColumn;
    public final String blurredCoverPathColumn;
    public final String videoFileNameColumn;
    public final String soundFileNameColumn;
    public final String coverFileNameColumn;
    public final String blurredCoverFileNameColumn;
    public final String assertVideoPathColumn;
    public final String assertSoundPathColumn;
    public final String assertCoverPathColumn;
    public final String assertBlurredCoverPathColumn;

    public MediaPathMigration(DatabaseMigrations migrations, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.migrations = migrations;
        this.idColumn = "id";
        this.dwellIdColumn = "dwell_id";
        this.positionColumn = "position";
        this.courseIdColumn = "course_id";
        this.isDefaultColumn = "is_default";
        this.backgroundIdColumn = "background_id";
        this.meditationIdColumn = "meditation_id";
        this.filePathColumn = "file_path";
        this.videoPathColumn = "video_path";
        this.soundPathColumn = "sound_path";
        this.coverPathColumn = "cover_path";
        this.blurredCoverPathColumn = "blurred_cover_path";
        this.videoFileNameColumn = "video_file_name";
        this.soundFileNameColumn = "sound_file_name";
        this.coverFileNameColumn = "cover_file_name";
        this.blurredCoverFileNameColumn = "blurred_cover_file_name";
        this.assertVideoPathColumn = "assert_video_path";
        this.assertSoundPathColumn = "assert_sound_path";
        this.assertCoverPathColumn = "assert_cover_path";
        this.assertBlurredCoverPathColumn = "assert_blurred_cover_path";
    }

    public static final String access$getCourseIdColumn$p(MediaPathMigration migration) {
        return migration.courseIdColumn;
    }

    public static final String access$getIdColumn$p(MediaPathMigration migration) {
        return migration.idColumn;
    }

    public static final String access$getMeditationIdColumn$p(MediaPathMigration migration) {
        return migration.meditationIdColumn;
    }

    /**
     * Adds eight nullable TEXT columns to background_download. They must exist before
     * migrateBackgrounds writes the file names and before rebuildBackgroundTable copies all eight.
     */
    public final void addFileColumns(xj db) {
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.videoFileNameColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.soundFileNameColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.coverFileNameColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.blurredCoverFileNameColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.assertVideoPathColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.assertSoundPathColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.assertCoverPathColumn + " TEXT DEFAULT NULL");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.assertBlurredCoverPathColumn + " TEXT DEFAULT NULL");
    }

    /**
     * Existing courses get position 0. None of the rebuilds in this class touch meditation_course.
     */
    public final void addPositionColumn(xj db) {
        db.s("ALTER TABLE " + DatabaseMigrations.access$getMeditationCourseTableName$p(this.migrations) + " ADD COLUMN position INTEGER DEFAULT 0 NOT NULL");
    }

    /**
     * For each dwell_download row, hands the file at file_path to copyFile and stores its name in
     * the new sound_file_name column. If copyFile or the UPDATE throws, the file is deleted from
     * its path and from app-private storage and the row is removed. Rows that pass through here
     * therefore either get a name or are gone before rebuildDwellTable copies that column into a
     * NOT NULL one.
     */
    public final void migrateDwells(xj db) {
        DatabaseMigrations.runSql(this.migrations, db, "ALTER TABLE " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.soundFileNameColumn + " TEXT DEFAULT NULL;");
        Cursor oldDwellCursor = db.n0("SELECT * FROM " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations));
        while (oldDwellCursor.moveToNext()) {
            long dwellId = AndroidExtensionsKt.getLongValue(oldDwellCursor, this.dwellIdColumn);
            String soundPath = AndroidExtensionsKt.getStringValue(oldDwellCursor, this.filePathColumn);
            try {
                String fileName = copyFile(soundPath);
                // Single quotes in the name are doubled so the literal stays valid SQL; for
                // example, it's.mp3 is written as 'it''s.mp3'.
                DatabaseMigrations.runSql(this.migrations, db, "UPDATE " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + " SET " + this.soundFileNameColumn + " = '" + fileName.replace("'", "''") + "' WHERE " + this.dwellIdColumn + " = " + dwellId + ";");
            } catch (Exception e) {
                deleteFiles(CollectionsKt.listOf(new File(soundPath)), false);
                DatabaseMigrations.runSql(this.migrations, db, "DELETE FROM " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + " WHERE " + this.dwellIdColumn + " = " + dwellId + ";");
            }
        }
        oldDwellCursor.close();
    }

    /**
     * Each file is removed both at its path and, by its name alone, from app-private storage, so a
     * copy in either place goes.
     */
    public final void deleteFiles(List<? extends File> files, boolean errorAfter) {
        try {
            for (File file : files) {
                file.delete();
                DatabaseMigrations.access$getContext$p(this.migrations).deleteFile(file.getName());
            }
            // When errorAfter is true, this throw comes only after every file has been deleted. It
            // is how the missing-file branches reach their callers' catch blocks, and sneakyThrow
            // passes it on unchanged.
            if (errorAfter) {
                throw new Exception("Not enough files");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * For each meditation_download row of the course, deletes the file at file_path, then, in the
     * finally block, an app-private file whose name is taken from that path. The rows themselves
     * are removed by the caller afterwards.
     */
    public final void deleteCourseFiles(long courseId, xj db) {
        Cursor filesCursor = db.n0("SELECT " + this.filePathColumn + " FROM " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " WHERE " + this.courseIdColumn + " = " + courseId + ";");
        while (filesCursor.moveToNext()) {
            String path = AndroidExtensionsKt.getStringValue(filesCursor, this.filePathColumn);
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                new File(path).delete();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                String filename = sd5.A0(path, "/", null, 2, null);
                DatabaseMigrations.access$getContext$p(this.migrations).deleteFile(filename);
            }
        }
        filesCursor.close();
    }

    /**
     * A FileNotFoundException from restoreFiles is logged and ignored when the app-private files
     * already hold that name, and the name is still returned; otherwise it is rethrown. Other
     * IOExceptions reach the caller's catch, which deletes the row.
     */
    public final String copyFile(String filePath) throws IOException {
        File file = new File(filePath);
        try {
            FileTransfer.instance.restoreFiles(DatabaseMigrations.access$getContext$p(this.migrations), file);
        } catch (FileNotFoundException e) {
            if (!ArraysKt.contains(DatabaseMigrations.access$getContext$p(this.migrations).fileList(), file.getName())) {
                throw e;
            }
            Logger4.log("Context already contains this file");
        }
        // Only the last path segment is returned; /a/b/c.mp3 gives c.mp3, which is the value the
        // passes store in the tables.
        String name = file.getName();
        return name;
    }

    @Override
    public void a(xj db) {
        // position is added first, and the three rebuilds run last. rebuildDwellTable and
        // rebuildMeditationTable copy sound_file_name into NOT NULL columns, so the passes before
        // them must already have filled that name or removed the row. Version 3 is written only
        // after all of this has returned.
        addPositionColumn(db);
        migrateDwells(db);
        migrateMeditationCourses(db);
        migrateBackgrounds(db);
        rebuildTables(db);
        this.migrations.setDatabaseVersion(3);
    }

    /**
     * Adds sound_file_name to meditation_download, then treats each course as a unit. If
     * DownloadCompleteCheck finds as many download rows as meditations, the course's files are
     * migrated; otherwise all its files and download rows are removed. For example, a course with
     * 4 meditations and 2 downloads loses both downloads.
     */
    public final void migrateMeditationCourses(xj db) {
        DownloadCompleteCheck hasAllMeditationsDownloaded;
        hasAllMeditationsDownloaded = new DownloadCompleteCheck(this, db);
        DatabaseMigrations.runSql(this.migrations, db, "ALTER TABLE " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " ADD COLUMN " + this.soundFileNameColumn + " TEXT DEFAULT NULL;");
        Cursor meditationCourseIdsCursor = db.n0("SELECT " + this.idColumn + " FROM " + DatabaseMigrations.access$getMeditationCourseTableName$p(this.migrations));
        while (meditationCourseIdsCursor.moveToNext()) {
            long courseId = AndroidExtensionsKt.getLongValue(meditationCourseIdsCursor, this.idColumn);
            if (hasAllMeditationsDownloaded.hasAllMeditationsDownloaded(courseId)) {
                migrateMeditationsForCourse(courseId, db);
            } else {
                deleteCourseFiles(courseId, db);
                DatabaseMigrations.runSql(this.migrations, db, "DELETE FROM " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " WHERE " + this.courseIdColumn + " = " + courseId + ";");
            }
        }
        meditationCourseIdsCursor.close();
    }

    /**
     * All rows of the course are read before anything changes. If a file is missing,
     * deleteFilesDefault deletes every file of the course and throws into the catch; an exception
     * from copyFile or from an UPDATE lands there too. The catch deletes the files again and
     * removes every download row of the course, including rows already updated.
     */
    public final void migrateMeditationsForCourse(long courseId, xj db) {
        Cursor meditationCursor = db.n0("SELECT * FROM " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " WHERE " + this.courseIdColumn + " = " + courseId + ";");
        List meditationPairs = new ArrayList();
        while (meditationCursor.moveToNext()) {
            long meditationId = AndroidExtensionsKt.getLongValue(meditationCursor, this.meditationIdColumn);
            String stringValue = AndroidExtensionsKt.getStringValue(meditationCursor, this.filePathColumn);
            meditationPairs.add(TuplesKt.to(Long.valueOf(meditationId), new File(stringValue)));
        }
        try {
            // First file that is neither on disk nor in the app's private files.
            Object missingPair = null;
            for (Object element : meditationPairs) {
                File file = (File) ((kotlin.Pair) element).getSecond();
                // A file counts as present if it is still at its path or its name already appears
                // in the app's private file list.
                if (!file.exists()) {
                    String[] contextFiles = DatabaseMigrations.access$getContext$p(this.migrations).fileList();
                    if (!ArraysKt.contains(contextFiles, file.getName())) {
                        missingPair = element;
                        break;
                    }
                }
            }

            if (missingPair != null) {
                List files = new ArrayList(CollectionsKt.collectionSizeOrDefault(meditationPairs, 10));
                for (Object element : meditationPairs) {
                    files.add((File) ((kotlin.Pair) element).getSecond());
                }
                deleteFilesDefault(this, files, false, 2, null);
            } else {
                updateMeditationFiles(meditationPairs, db);
            }
        } catch (Exception e) {
            List meditationFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(meditationPairs, 10));
            for (Object element : meditationPairs) {
                meditationFiles.add((File) ((kotlin.Pair) element).getSecond());
            }
            deleteFiles(meditationFiles, false);
            DatabaseMigrations.runSql(this.migrations, db, "DELETE FROM " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " WHERE " + this.courseIdColumn + " = " + courseId + ";");
        }
        meditationCursor.close();
    }

    /**
     * Hands each file to copyFile, then stores file.getName(), the same value copyFile returns.
     * The first failure stops the loop and is handled by the caller's catch.
     */
    public final void updateMeditationFiles(List<? extends kotlin.Pair<Long, ? extends File>> meditationIdsAndFiles, xj db) throws IOException {
        Iterator it = meditationIdsAndFiles.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) it.next();
            long meditationId = ((Number) pair.getFirst()).longValue();
            File file = (File) pair.getSecond();
            String filePath = file.getPath();
            copyFile(filePath);
            DatabaseMigrations.runSql(this.migrations, db, "UPDATE " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " SET " + this.soundFileNameColumn + " = '" + file.getName().replace("'", "''") + "' WHERE " + this.meditationIdColumn + " = " + meditationId + ";");
        }
    }

    /**
     * Rows with is_default = 1 are deleted before the scan, so they are neither copied nor kept.
     * Each remaining row's four paths go to migrateBackground, which either updates the row or
     * deletes it.
     */
    public final void migrateBackgrounds(xj db) {
        Logger4.e("Backgrounds migrate started: " + System.currentTimeMillis());
        addFileColumns(db);
        deleteDownloadedBackgrounds(db);
        Cursor backgroundsCursor = db.n0("SELECT * FROM " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations));
        while (backgroundsCursor.moveToNext()) {
            long backgroundId = AndroidExtensionsKt.getLongValue(backgroundsCursor, this.backgroundIdColumn);
            String videoPath = AndroidExtensionsKt.getStringValue(backgroundsCursor, this.videoPathColumn);
            String soundPath = AndroidExtensionsKt.getStringValue(backgroundsCursor, this.soundPathColumn);
            String coverPath = AndroidExtensionsKt.getStringValue(backgroundsCursor, this.coverPathColumn);
            String blurredCoverPath = AndroidExtensionsKt.getStringValue(backgroundsCursor, this.blurredCoverPathColumn);
            migrateBackground(backgroundId, videoPath, soundPath, coverPath, blurredCoverPath, db);
        }
        backgroundsCursor.close();
    }

    public final void deleteDownloadedBackgrounds(xj db) {
        db.s("DELETE FROM " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " WHERE " + this.isDefaultColumn + " = 1;");
    }

    /**
     * All four files go through copyFile before anything is written, so a failure on any of them
     * leaves the row unchanged for the caller's catch to delete.
     */
    public final void updateBackgroundPaths(long backgroundId, String videoPath, String soundPath, String coverPath, String blurredCoverPath, xj db) throws IOException {
        String newVideoFileName = copyFile(videoPath);
        String newSoundFileName = copyFile(soundPath);
        String newCoverFileName = copyFile(coverPath);
        String newBlurredCoverFileName = copyFile(blurredCoverPath);
        // One UPDATE sets all four file-name columns together, each with its single quotes
        // doubled.
        DatabaseMigrations.runSql(this.migrations, db, "UPDATE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " SET\n                        " + this.videoFileNameColumn + " = '" + newVideoFileName.replace("'", "''") + "',\n                        " + this.soundFileNameColumn + " = '" + newSoundFileName.replace("'", "''") + "',\n                        " + this.coverFileNameColumn + " = '" + newCoverFileName.replace("'", "''") + "',\n                        " + this.blurredCoverFileNameColumn + " = '" + newBlurredCoverFileName.replace("'", "''") + "' WHERE " + this.backgroundIdColumn + " = " + backgroundId + ";");
    }

    /**
     * If any of the four files is missing, deleteFilesDefault with mask 2 deletes all four and
     * throws. The catch then logs the media id, deletes the files again and removes the row. If
     * all four are present, updateBackgroundPaths records their names, and any failure there takes
     * the same catch.
     */
    public final void migrateBackground(long backgroundId, String videoPath, String soundPath, String coverPath, String blurredCoverPath, xj db) {
        List mediaFiles = CollectionsKt.listOf(new File[]{new File(videoPath), new File(soundPath), new File(coverPath), new File(blurredCoverPath)});
        // First file that is neither on disk nor in the app's private files.
        File missingFile = null;
        for (Object element : mediaFiles) {
            File file = (File) element;
            if (!file.exists()) {
                String[] contextFiles = DatabaseMigrations.access$getContext$p(this.migrations).fileList();
                if (!ArraysKt.contains(contextFiles, file.getName())) {
                    missingFile = file;
                    break;
                }
            }
        }
        try {
            if (missingFile != null) {
                deleteFilesDefault(this, mediaFiles, false, 2, null);
            } else {
                updateBackgroundPaths(backgroundId, videoPath, soundPath, coverPath, blurredCoverPath, db);
            }
        } catch (Exception e) {
            Logger4.e("Broken item mediaId: " + Background.companion.toMediaId(backgroundId));
            deleteFiles(mediaFiles, false);
            DatabaseMigrations.runSql(this.migrations, db, "DELETE FROM " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " WHERE " + this.backgroundIdColumn + " = " + backgroundId + ";");
        }
    }

    /**
     * The dwell, meditation and background download tables are each rebuilt with foreign keys off,
     * by rename, create, copy, index and drop. Each new table gains a foreign key to its content
     * table.
     */
    public final void rebuildTables(xj db) {
        rebuildDwellTable(db);
        rebuildMeditationTable(db);
        rebuildBackgroundTable(db);
    }

    /**
     * Only dwell_id and sound_file_name survive; file_path and any other old columns go with
     * old_dwell_download. sound_file_name becomes NOT NULL, so a row still NULL there would make
     * the INSERT fail.
     */
    public final void rebuildDwellTable(xj db) {
        String oldDwellDownload = "old_" + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations);
        db.s("PRAGMA foreign_keys = OFF;");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + " RENAME TO " + oldDwellDownload + ";");
        db.s("CREATE TABLE " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + " (" + this.dwellIdColumn + " INTEGER NOT NULL PRIMARY KEY," + this.soundFileNameColumn + " TEXT NOT NULL, FOREIGN KEY (" + this.dwellIdColumn + ") REFERENCES " + DatabaseMigrations.access$getDwellTableName$p(this.migrations) + '(' + this.idColumn + "));");
        db.s("INSERT INTO " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + '(' + this.dwellIdColumn + ", " + this.soundFileNameColumn + ") SELECT " + this.dwellIdColumn + ", " + this.soundFileNameColumn + " FROM " + oldDwellDownload + ";");
        // The index is named from the column, giving index_dwell_id. The 10→11 step drops it along
        // with dwell_download_old.
        db.s("CREATE INDEX index_" + this.dwellIdColumn + " ON " + DatabaseMigrations.access$getDwellDownloadTableName$p(this.migrations) + " (" + this.dwellIdColumn + ");");
        db.s("DROP TABLE " + oldDwellDownload + ";");
        db.s("PRAGMA foreign_keys = ON;");
    }

    /**
     * Keeps meditation_id, sound_file_name and course_id. The copy into the NOT NULL
     * sound_file_name column relies on migrateMeditationCourses having filled or removed each row.
     */
    public final void rebuildMeditationTable(xj db) {
        String oldMeditationDownload = "old_" + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations);
        db.s("PRAGMA foreign_keys = OFF;");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " RENAME TO " + oldMeditationDownload + ";");
        db.s("CREATE TABLE " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + '(' + this.meditationIdColumn + " INTEGER NOT NULL PRIMARY KEY," + this.soundFileNameColumn + " TEXT NOT NULL," + this.courseIdColumn + " INTEGER NOT NULL, FOREIGN KEY (" + this.meditationIdColumn + ") REFERENCES " + DatabaseMigrations.access$getMeditationTableName$p(this.migrations) + '(' + this.idColumn + "));");
        db.s("INSERT INTO " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + '(' + this.meditationIdColumn + ", " + this.soundFileNameColumn + ", " + this.courseIdColumn + ") SELECT " + this.meditationIdColumn + ", " + this.soundFileNameColumn + ", " + this.courseIdColumn + " FROM " + oldMeditationDownload + ";");
        db.s("CREATE INDEX index_" + this.meditationIdColumn + " ON " + DatabaseMigrations.access$getMeditationDownloadTableName$p(this.migrations) + " (" + this.meditationIdColumn + ");");
        db.s("DROP TABLE " + oldMeditationDownload + ";");
        db.s("PRAGMA foreign_keys = ON;");
    }

    /**
     * Drops the four *_path columns and keeps position, is_default, the four assert_* paths and
     * the four file names. Unlike the other two rebuilds, the file-name columns here stay
     * nullable.
     */
    public final void rebuildBackgroundTable(xj db) {
        String oldBackgroundDownload = "old_" + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations);
        db.s("PRAGMA foreign_keys = OFF");
        db.s("ALTER TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " RENAME TO " + oldBackgroundDownload);
        db.s("CREATE TABLE " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + '(' + this.backgroundIdColumn + " INTEGER NOT NULL PRIMARY KEY," + this.positionColumn + " INTEGER NOT NULL," + this.isDefaultColumn + " INTEGER NOT NULL," + this.assertVideoPathColumn + " TEXT," + this.assertSoundPathColumn + " TEXT," + this.assertCoverPathColumn + " TEXT," + this.assertBlurredCoverPathColumn + " TEXT," + this.videoFileNameColumn + " TEXT," + this.soundFileNameColumn + " TEXT," + this.coverFileNameColumn + " TEXT," + this.blurredCoverFileNameColumn + " TEXT, FOREIGN KEY (" + this.backgroundIdColumn + ") REFERENCES " + DatabaseMigrations.access$getBackgroundTableName$p(this.migrations) + '(' + this.idColumn + "))");
        db.s("INSERT INTO " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + '(' + this.backgroundIdColumn + ", " + this.positionColumn + ", " + this.isDefaultColumn + ", " + this.assertVideoPathColumn + ", " + this.assertSoundPathColumn + ", " + this.assertCoverPathColumn + ", " + this.assertBlurredCoverPathColumn + ", " + this.videoFileNameColumn + ", " + this.soundFileNameColumn + ", " + this.coverFileNameColumn + ", " + this.blurredCoverFileNameColumn + ") SELECT " + this.backgroundIdColumn + ", " + this.positionColumn + ", " + this.isDefaultColumn + ", " + this.assertVideoPathColumn + ", " + this.assertSoundPathColumn + ", " + this.assertCoverPathColumn + ", " + this.assertBlurredCoverPathColumn + ", " + this.videoFileNameColumn + ", " + this.soundFileNameColumn + ", " + this.coverFileNameColumn + ", " + this.blurredCoverFileNameColumn + " FROM " + oldBackgroundDownload);
        db.s("CREATE INDEX index_" + this.backgroundIdColumn + " ON " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(this.migrations) + " (" + this.backgroundIdColumn + ')');
        db.s("DROP TABLE " + oldBackgroundDownload);
        db.s("PRAGMA foreign_keys = ON");
    }

    /**
     * Bit 2 of defaultsMask forces errorAfter to true: mask 2 gives 2 & 2 = 2, so deleteFiles
     * throws after deleting, while mask 0 keeps the value passed in. Both callers pass 2.
     */
    public static void deleteFilesDefault(MediaPathMigration migration, List files, boolean errorAfter, int defaultsMask, Object marker) {
        migration.deleteFiles(files, (defaultsMask & 2) != 0 ? true : errorAfter);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
