/*
 * Builds the schema upgrade steps for the app's SQLite database, one object for each version pair
 * from 1→2 up to 23→24. Each is created once in the constructor and handed out through a getter.
 * When run, a step passes its SQL to the db object it receives and, as its last action, writes its
 * end version to the preferences through setDatabaseVersion. Most steps change a table by renaming
 * it, creating the new shape under the old name, copying rows across and dropping the renamed
 * copy. The 2→3 step lives in MediaPathMigration, which with DownloadCompleteCheck reads the
 * context and table names through the static accessors here and sends its statements through
 * runSql. Later steps read columns and tables that earlier ones create, so an upgrade from version
 * n needs the steps from n onward in ascending order.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatabaseMigrations {
    public static final Companion Companion = new Companion(null);
    /**
     * App context that the 5→6 step and MediaPathMigration use to delete files from app-private
     * storage by name with deleteFile, and to look names up with fileList.
     */
    public final Context context;
    /**
     * Receives the version number that each step writes as its final action; see
     * setDatabaseVersion.
     */
    public final PreferencesRepository repositoryPreferences;

    /**
     * Table names are fixed in the constructor and read only by code that builds SQL by
     * concatenation: the 4→5 and 5→6 steps, MediaPathMigration and DownloadCompleteCheck. Every
     * other statement spells the same names inline, so changing a value here changes only those
     * concatenated statements and leaves the inline ones as they are.
     */
    public final String dwellTableName;

    public final String noteLocalTableName;

    public final String noteRemoteTableName;

    public final String backgroundTableName;

    public final String dwellDownloadTableName;

    public final String meditationTableName;

    public final String meditationCourseTableName;

    public final String meditationDownloadTableName;

    public final String backgroundDownloadTableName;
    /**
     * Each step is built with the version it starts from and the one it ends at, the same pair
     * MediaPathMigration passes to its base constructor. Each is created once, so its getter
     * returns the same instance on every call.
     */
    public final lj migration1To2;
    public final lj migration2To3;
    public final lj migration3To4;
    public final lj migration4To5;
    public final lj migration5To6;
    public final lj migration6To7;
    public final lj migration7To8;
    public final lj migration8To9;
    public final lj migration9To10;
    public final lj migration10To11;
    public final lj migration11To12;
    public final lj migration12To13;
    public final lj migration13To14;
    public final lj migration14To15;
    public final lj migration15To16;
    public final lj migration16To17;
    public final lj migration17To18;
    public final lj migration18To19;
    public final lj migration19To20;
    public final lj migration20To21;
    public final lj migration21To22;
    public final lj migration22To23;
    public final lj migration23To24;

    /**
     * All table names are assigned before any step object is built. The anonymous steps and
     * MediaPathMigration read those names only when a step runs, not while it is being
     * constructed.
     */
    public DatabaseMigrations(Context applicationContext, PreferencesRepository repositoryPreferences) {
        this.context = applicationContext;
        this.repositoryPreferences = repositoryPreferences;

        this.dwellTableName = "dwell";

        this.noteLocalTableName = "note_local";

        this.noteRemoteTableName = "note_remote";

        this.backgroundTableName = "background";

        this.dwellDownloadTableName = "dwell_download";

        this.meditationTableName = "meditation";

        this.meditationCourseTableName = "meditation_course";

        this.meditationDownloadTableName = "meditation_download";

        this.backgroundDownloadTableName = "background_download";

        this.migration1To2 = new lj(1, 2) {
            @Override
            public void a(xj db) {
                // SQLite accepts a NOT NULL column in ADD COLUMN only if it has a non-null
                // default, so DEFAULT 0 is what lets this statement succeed on a table that
                // already has rows; every existing meditation ends up with locked = 0.
                db.s("ALTER TABLE meditation ADD COLUMN locked INTEGER DEFAULT 0 NOT NULL;");
                DatabaseMigrations.this.setDatabaseVersion(2);
            }
        };
        // The 2→3 step changes files on disk as well as the schema, so it is a class of its own.
        // It takes this object for table names, the context and the version write.
        this.migration2To3 = new MediaPathMigration(this, 2, 3);
        this.migration3To4 = new lj(3, 4) {
            @Override
            public void a(xj db) {
                // Indexes are replaced before the Bible tables are created. The two groups touch
                // different tables, and each statement tolerates objects that already exist.
                recreateIndexes(db);
                createBibleTables(db);
                DatabaseMigrations.this.setDatabaseVersion(4);
            }

            // Creates the Bible content tables and three join tables. Each join table uses its
            // pair of ids as a composite primary key, so inserting the same link twice is
            // rejected. Its foreign keys say NO ACTION, so deleting a referenced book, chapter,
            // category or verse is not cascaded to the join rows.
            public final void createBibleTables(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `bible_verse` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL, `position` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `featured` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_book` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT, `position` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `thumbnail` TEXT, `thumbnailFeatured` TEXT, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_chapter` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_book_chapter_join` (`bible_book_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`, `bible_book_id`), FOREIGN KEY(`chapter_id`) REFERENCES `bible_chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`bible_book_id`) REFERENCES `bible_book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_book_chapter_join_bible_book_id` ON `bible_book_chapter_join` (`bible_book_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_book_chapter_join_chapter_id` ON `bible_book_chapter_join` (`chapter_id`)");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_chapter_verse_join` (`chapter_id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`, `verse_id`), FOREIGN KEY(`chapter_id`) REFERENCES `bible_chapter`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`verse_id`) REFERENCES `bible_verse`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_chapter_verse_join_chapter_id` ON `bible_chapter_verse_join` (`chapter_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_chapter_verse_join_verse_id` ON `bible_chapter_verse_join` (`verse_id`)");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_category_bible_book_join` (`category_id` INTEGER NOT NULL, `bible_book_id` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `bible_book_id`), FOREIGN KEY(`category_id`) REFERENCES `bible_category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`bible_book_id`) REFERENCES `bible_book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_category_bible_book_join_bible_book_id` ON `bible_category_bible_book_join` (`bible_book_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_category_bible_book_join_category_id` ON `bible_category_bible_book_join` (`category_id`)");
            }

            // Every statement uses IF NOT EXISTS, so an index that is already present is left
            // alone. Each named table must already exist, because CREATE INDEX on a missing table
            // fails and stops the step before the version is written.
            public final void createIndexes(xj db2) {
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_course_id` ON `meditation` (`course_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_dwell_verse_join_dwell_id` ON `dwell_verse_join` (`dwell_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_dwell_verse_join_verse_id` ON `dwell_verse_join` (`verse_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_dwell_category_join_dwell_id` ON `dwell_category_join` (`dwell_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_background_verse_join_verse_id` ON `background_verse_join` (`verse_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_verse_join_verse_id` ON `meditation_verse_join` (`verse_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_verse_join_meditation_id` ON `meditation_verse_join` (`meditation_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_background_verse_join_background_id` ON `background_verse_join` (`background_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_dwell_category_join_dwell_category_id` ON `dwell_category_join` (`dwell_category_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_check_up_result_line_check_up_result_id` ON `check_up_result_line` (`check_up_result_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_check_up_top_result_details_check_up_top_result_id` ON `check_up_top_result_details` (`check_up_top_result_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_course_category_join_meditation_course_id` ON `meditation_course_category_join` (`meditation_course_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_course_category_join_meditation_category_id` ON `meditation_course_category_join` (`meditation_category_id`)");
            }

            public final void dropOldIndexes(xj db2) {
                db2.s("DROP INDEX IF EXISTS `index_dwell_verse_join_dwell_id_verse_id`");
                db2.s("DROP INDEX IF EXISTS `index_background_verse_join_background_id_verse_id`");
                db2.s("DROP INDEX IF EXISTS `index_meditation_verse_join_meditation_id_verse_id`");
                db2.s("DROP INDEX IF EXISTS `index_dwell_category_join_dwell_id_dwell_category_id`");
                db2.s("DROP INDEX IF EXISTS `index_meditation_course_category_join_meditation_course_id_meditation_category_id`");
            }

            public final void recreateIndexes(xj db2) {
                // The drop runs first. The five composite indexes are removed, and single-column
                // indexes on the same join tables take their place. Thanks to IF EXISTS and IF NOT
                // EXISTS, the pair can run whether or not either set is already there.
                dropOldIndexes(db2);
                createIndexes(db2);
            }
        };
        this.migration4To5 = new lj(4, 5) {
            @Override
            public void a(xj db) {
                // note_emotion_join is created last, after note_remote has been renamed away and
                // rebuilt, so that its foreign keys name the new note_remote and the
                // mood_checker_emotion table made first.
                createMoodCheckerTables(db);
                migrateNoteTables(db);
                createNoteEmotionJoin(db);
                DatabaseMigrations.this.setDatabaseVersion(5);
            }

            public final void createMoodCheckerTables(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `mood_checker_emotion` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `value` INTEGER NOT NULL, `position` INTEGER NOT NULL, `color` TEXT NOT NULL, `orientation` TEXT NOT NULL, `conjunction` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `mood_checker_emotion_gif` (`id` INTEGER NOT NULL, `gif` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `mood_checker_emotion_gif_join` (`gif_id` INTEGER NOT NULL, `emotion_id` INTEGER NOT NULL, PRIMARY KEY(`gif_id`, `emotion_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`gif_id`) REFERENCES `mood_checker_emotion_gif`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_mood_checker_emotion_gif_join_gif_id` ON `mood_checker_emotion_gif_join` (`gif_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_mood_checker_emotion_gif_join_emotion_id` ON `mood_checker_emotion_gif_join` (`emotion_id`)");
            }

            // Rebuilds note_local by rename, create, copy and drop. Only id, entry and created are
            // copied, so every carried note gets a NULL title. The new id is AUTOINCREMENT, so
            // SQLite will not hand out again an id that was used and later deleted.
            public final void migrateNoteLocal(xj db2) {
                String noteLocalTableNameOld = "old_" + DatabaseMigrations.access$getNoteLocalTableName$p(DatabaseMigrations.this);
                db2.s("PRAGMA foreign_keys = OFF");
                db2.s("ALTER TABLE " + DatabaseMigrations.access$getNoteLocalTableName$p(DatabaseMigrations.this) + " RENAME TO " + noteLocalTableNameOld);
                db2.s("CREATE TABLE " + DatabaseMigrations.access$getNoteLocalTableName$p(DatabaseMigrations.this) + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`title` TEXT,`entry` TEXT,`created` INTEGER NOT NULL)");
                // Naming the columns on both sides keeps the copy independent of the old table's
                // column order. For example, an old row with id 5, entry 'hi' and created 42
                // becomes (5, NULL, 'hi', 42).
                db2.s("INSERT INTO " + DatabaseMigrations.access$getNoteLocalTableName$p(DatabaseMigrations.this) + "(`id`, `entry`, `created`) SELECT `id`, `entry`, `created`FROM " + noteLocalTableNameOld);
                db2.s("DROP TABLE " + noteLocalTableNameOld);
                db2.s("PRAGMA foreign_keys = ON");
            }

            // Same rebuild as note_local, except that id stays a plain primary key without
            // AUTOINCREMENT. The new nullable moodCheckerId column, like title, is NULL for every
            // copied row.
            public final void migrateNoteRemote(xj db2) {
                String noteRemoteTableNameOld = "old_" + DatabaseMigrations.access$getNoteRemoteTableName$p(DatabaseMigrations.this);
                db2.s("PRAGMA foreign_keys = OFF");
                db2.s("ALTER TABLE " + DatabaseMigrations.access$getNoteRemoteTableName$p(DatabaseMigrations.this) + " RENAME TO " + noteRemoteTableNameOld);
                db2.s("CREATE TABLE " + DatabaseMigrations.access$getNoteRemoteTableName$p(DatabaseMigrations.this) + "(`id` INTEGER NOT NULL,`title` TEXT,`moodCheckerId` INTEGER,`entry` TEXT,`created` INTEGER NOT NULL,PRIMARY KEY (`id`))");
                db2.s("INSERT INTO " + DatabaseMigrations.access$getNoteRemoteTableName$p(DatabaseMigrations.this) + "(`id`, `entry`, `created`) SELECT `id`, `entry`, `created`FROM " + noteRemoteTableNameOld);
                db2.s("DROP TABLE " + noteRemoteTableNameOld);
                db2.s("PRAGMA foreign_keys = ON");
            }

            public final void migrateNoteTables(xj db2) {
                migrateNoteRemote(db2);
                migrateNoteLocal(db2);
            }

            public final void createNoteEmotionJoin(xj db2) {
                // The composite key allows one row per note and emotion pair. The two
                // single-column indexes serve lookups from either side.
                db2.s("CREATE TABLE IF NOT EXISTS `note_emotion_join` (`note_remote_id` INTEGER NOT NULL, `emotion_id` INTEGER NOT NULL, PRIMARY KEY(`note_remote_id`, `emotion_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`note_remote_id`) REFERENCES `note_remote`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_note_emotion_join_note_remote_id` ON `note_emotion_join` (`note_remote_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_note_emotion_join_emotion_id` ON `note_emotion_join` (`emotion_id`)");
            }
        };
        this.migration5To6 = new lj(5, 6) {
            @Override
            public void a(xj db) {
                // Both new flag columns need DEFAULT 0 for a NOT NULL ADD COLUMN to succeed on
                // tables that already hold rows.
                db.s("ALTER TABLE meditation_category ADD COLUMN isRecentlyAdded INTEGER DEFAULT 0 NOT NULL;");
                db.s("ALTER TABLE meditation_course ADD COLUMN recentlyAddedPosition INTEGER DEFAULT 0 NOT NULL;");
                // The file cleanup must come before the two DELETE statements, because it reads
                // the file names from background_download rows that those statements remove.
                deleteBackgroundDownloads(db);
                // After the cleanup, every row of background and background_download is removed.
                // That includes rows the cleanup did not reach because an exception ended its loop
                // early.
                db.s("DELETE FROM background");
                db.s("DELETE FROM background_download");
                DatabaseMigrations.this.setDatabaseVersion(6);
            }

            // Removes each listed name from app-private storage, then deletes the
            // background_download row with that background_id. The id is spliced in as a number,
            // so it needs no quoting.
            public final void deleteBackgroundFiles(long backgroundId, List<String> fileNames, xj db) {
                Iterator<String> it = fileNames.iterator();
                while (it.hasNext()) {
                    access$getContext$p(DatabaseMigrations.this).deleteFile(it.next());
                }
                db.s("DELETE FROM background_download WHERE background_id = " + backgroundId);
            }

            // Walks every background_download row and passes the background_id and its four
            // file-name columns, video, sound, cover and blurred cover, to deleteBackgroundFiles.
            public final void deleteBackgroundDownloads(xj db) {
                Cursor backgroundsCursor = db.n0("SELECT * FROM " + DatabaseMigrations.access$getBackgroundDownloadTableName$p(DatabaseMigrations.this));
                try {
                    while (backgroundsCursor.moveToNext()) {
                        long id = AndroidExtensionsKt.getLongValue(backgroundsCursor, "background_id");
                        String videoFileName = AndroidExtensionsKt.getStringValue(backgroundsCursor, "video_file_name");
                        String soundFileName = AndroidExtensionsKt.getStringValue(backgroundsCursor, "sound_file_name");
                        String coverFileName = AndroidExtensionsKt.getStringValue(backgroundsCursor, "cover_file_name");
                        deleteBackgroundFiles(id, CollectionsKt.listOf(new String[]{videoFileName, soundFileName, coverFileName, AndroidExtensionsKt.getStringValue(backgroundsCursor, "blurred_cover_file_name")}), db);
                    }
                } catch (Exception e) {
                    // An exception ends the walk and is handed to this call instead of being
                    // rethrown, so the step still goes on to empty both tables and write version
                    // 6. The finally block closes the cursor on both paths.
                    wu2.a().d(e);
                } finally {
                    backgroundsCursor.close();
                }
            }
        };
        this.migration6To7 = new lj(6, 7) {
            @Override
            public void a(xj db) {
                // meditations_passed_array is added without NOT NULL or a default, so existing
                // courses hold NULL. The 8→9 course rebuild reads this column into
                // meditationsPassedArray.
                db.s("ALTER TABLE meditation_course ADD COLUMN meditations_passed_array TEXT");
                db.s("ALTER TABLE dwell_category ADD COLUMN isRecentlyAdded INTEGER DEFAULT 0 NOT NULL;");
                db.s("ALTER TABLE dwell ADD COLUMN recentlyAddedPosition INTEGER DEFAULT 0 NOT NULL;");
                // A plain DROP TABLE: background_verse_join must exist here, or the statement
                // fails and version 7 is not written.
                db.s("DROP TABLE background_verse_join");
                DatabaseMigrations.this.setDatabaseVersion(7);
            }
        };
        this.migration7To8 = new lj(7, 8) {
            @Override
            public void a(xj db) {
                // Both location columns are nullable and have no default, so existing verses get
                // NULL.
                db.s("ALTER TABLE verse ADD COLUMN location TEXT");
                db.s("ALTER TABLE bible_verse ADD COLUMN location TEXT");
                DatabaseMigrations.this.setDatabaseVersion(8);
            }
        };
        this.migration8To9 = new lj(8, 9) {
            @Override
            public void a(xj db) {
                // The content tables are rebuilt first. Then the mood checker tables are dropped
                // and remade, and the join indexes are added last, because they need the join
                // tables that createMoodCheckerTables has just created.
                recreateDwell(db);
                recreateMeditation(db);
                recreateMeditationCourse(db);
                recreateBibleVerse(db);
                createMoodCheckerTables(db);
                createIndexes(db);
                DatabaseMigrations.this.setDatabaseVersion(9);
            }

            // Drops five mood checker tables, losing their rows, and creates three of them again
            // plus suggestion_emotion_meditation_course_join. mood_checker_emotion_gif and its
            // join table are not recreated. mood_checker_emotion gains coefficient and duration,
            // both NOT NULL, and a nullable url.
            public final void createMoodCheckerTables(xj db2) {
                db2.s("DROP TABLE IF EXISTS `mood_checker_emotion`");
                db2.s("DROP TABLE IF EXISTS `mood_checker_emotion_gif`");
                db2.s("DROP TABLE IF EXISTS `mood_checker_emotion_gif_join`");
                db2.s("DROP TABLE IF EXISTS `mood_checker_emotion_verse`");
                db2.s("DROP TABLE IF EXISTS `mood_checker_emotion_verse_join`");
                db2.s("CREATE TABLE IF NOT EXISTS `mood_checker_emotion` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `value` INTEGER NOT NULL, `position` INTEGER NOT NULL, `orientation` TEXT NOT NULL, `color` TEXT NOT NULL, `conjunction` TEXT NOT NULL, `coefficient` INTEGER NOT NULL, `url` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `mood_checker_emotion_verse` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `language` TEXT NOT NULL, `location` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, `chapterTitle` TEXT NOT NULL, `position` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `mood_checker_emotion_verse_join` (`emotionId` INTEGER NOT NULL, `verseId` INTEGER NOT NULL, `recommendedPosition` INTEGER NOT NULL, PRIMARY KEY(`emotionId`, `verseId`), FOREIGN KEY(`emotionId`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`verseId`) REFERENCES `mood_checker_emotion_verse`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE TABLE IF NOT EXISTS `suggestion_emotion_meditation_course_join` (`emotionId` INTEGER NOT NULL, `meditationCourseId` INTEGER NOT NULL, PRIMARY KEY(`emotionId`, `meditationCourseId`), FOREIGN KEY(`emotionId`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`meditationCourseId`) REFERENCES `meditation_course`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            }

            // A plain CREATE INDEX without IF NOT EXISTS works here because both tables were
            // created empty earlier in this step. Run against tables that already carry these
            // index names, the statements would fail.
            public final void createJoinIndexes(xj db2) {
                db2.s("CREATE  INDEX `index_mood_checker_emotion_verse_join_verseId` ON `mood_checker_emotion_verse_join` (`verseId`)");
                db2.s("CREATE  INDEX `index_suggestion_emotion_meditation_course_join_meditationCourseId` ON `suggestion_emotion_meditation_course_join` (`meditationCourseId`)");
            }

            public final void createIndexes(xj db2) {
                createJoinIndexes(db2);
            }

            // Eleven columns are copied. narrator, description and backgroundImage are not in the
            // copy and start NULL. The rename must come before CREATE TABLE because the new table
            // takes the old name.
            public final void recreateDwell(xj db2) {
                db2.s("ALTER TABLE dwell RENAME TO dwell_old");
                db2.s("CREATE TABLE`dwell` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `narrator` TEXT, `description` TEXT, `locked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `url` TEXT, `thumbnail` TEXT NOT NULL, `playerImage` TEXT NOT NULL, `backgroundImage` TEXT, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `recentlyAddedPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO dwell (id, title, author, locked, favorite, url, thumbnail, playerImage, duration, position, recentlyAddedPosition) SELECT id, title, author, locked, favorite, url, thumbnail, playerImage, duration, position, recentlyAddedPosition FROM dwell_old");
                db2.s("DROP TABLE dwell_old");
            }

            // Drops bible_verse outright instead of copying it, so all verse rows are lost and the
            // new table starts empty. The location column added in 7→8 is part of the new
            // definition.
            public final void recreateBibleVerse(xj db2) {
                db2.s("DROP TABLE bible_verse");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_verse` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `language` TEXT NOT NULL, `position` TEXT NOT NULL, `location` TEXT, PRIMARY KEY(`id`))");
            }

            // The copy maps the old snake_case columns to new camelCase ones: meditation_count to
            // meditationCount, thumbnail_featured to thumbnailFeatured, and
            // meditations_passed_array to meditationsPassedArray. description, screenImage and
            // backgroundImage start NULL.
            public final void recreateMeditationCourse(xj db2) {
                db2.s("ALTER TABLE meditation_course RENAME TO meditation_course_old");
                db2.s("CREATE TABLE `meditation_course` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `position` INTEGER NOT NULL, `description` TEXT, `meditationCount` INTEGER NOT NULL, `recentlyAddedPosition` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `thumbnailFeatured` TEXT, `playerImage` TEXT, `screenImage` TEXT, `backgroundImage` TEXT, `author` TEXT, `meditationsPassedArray` TEXT, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO meditation_course (id, title, favorite, locked, passed, position, meditationCount, recentlyAddedPosition, thumbnail, thumbnailFeatured, playerImage, author, meditationsPassedArray) SELECT id, title, favorite, locked, passed, position, meditation_count, recentlyAddedPosition, thumbnail, thumbnail_featured, playerImage, author, meditations_passed_array FROM meditation_course_old");
                db2.s("DROP TABLE meditation_course_old");
            }

            // The index is dropped first because SQLite index names are unique across the schema.
            // After the rename the old index would still exist on meditation_old, and the CREATE
            // INDEX with the same name below would fail. The old summary column is copied into
            // description, while author and narrator start NULL.
            public final void recreateMeditation(xj db2) {
                db2.s("DROP INDEX IF EXISTS `index_meditation_course_id`");
                db2.s("ALTER TABLE meditation RENAME TO meditation_old");
                db2.s("CREATE TABLE `meditation` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `narrator` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `url` TEXT NOT NULL, `course_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX `index_meditation_course_id` ON `meditation` (`course_id`)");
                db2.s("INSERT INTO meditation (id, title, description, duration, passed, url, course_id, position, locked) SELECT id, title, summary, duration, passed, url, course_id, position, locked FROM meditation_old");
                db2.s("DROP TABLE meditation_old");
            }
        };
        this.migration9To10 = new lj(9, 10) {
            @Override
            public void a(xj db) {
                migrateTables(db);
                createIndexes(db);
                DatabaseMigrations.this.setDatabaseVersion(10);
            }

            // Turns each background download with is_default = 0 into up to three download_item
            // rows, one for each non-NULL cover, sound and video file name; the blurred cover is
            // not carried over. For background_id 5, the parent id is 'bg_5' and the media ids are
            // 'cover_bg_5', 'sound_bg_5' and 'video_bg_5'. Each row gets requestId -1 and progress
            // 1.
            public final void insertDownloadItems(xj db2) {
                db2.s("INSERT INTO download_item (parentMediaId, mediaId, requestId, fileName, progress)\nSELECT 'bg_' || background_id, 'cover_bg_' || background_id, -1, cover_file_name, 1 \nFROM background_download\nWHERE is_default = 0 AND cover_file_name IS NOT NULL");
                db2.s("INSERT INTO download_item (parentMediaId, mediaId, requestId, fileName, progress)\nSELECT 'bg_' || background_id, 'sound_bg_' || background_id, -1, sound_file_name, 1 \nFROM background_download\nWHERE is_default = 0 AND sound_file_name IS NOT NULL");
                db2.s("INSERT INTO download_item (parentMediaId, mediaId, requestId, fileName, progress)\nSELECT 'bg_' || background_id, 'video_bg_' || background_id, -1, video_file_name, 1 \nFROM background_download\nWHERE is_default = 0 AND video_file_name IS NOT NULL");
            }

            // Fills download_item from the dwell and meditation download tables, building ids by
            // concatenation. Dwell 7 gives parent and media id 'dwell_7'. Meditation 12 in course
            // 3 gives parent 'meditation_course_3' and media 'meditation_12'. The primary key is
            // the (parentMediaId, mediaId) pair, so two source rows that produce the same pair
            // make the INSERT fail.
            public final void createDownloadItemTable(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `download_item` (`parentMediaId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `requestId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`parentMediaId`, `mediaId`))");
                db2.s("INSERT INTO download_item (parentMediaId, mediaId, requestId, fileName, progress)\nSELECT 'dwell_' || dwell_id, 'dwell_' || dwell_id, -1, sound_file_name, 1 FROM dwell_download");
                db2.s("INSERT INTO download_item (parentMediaId, mediaId, requestId, fileName, progress)\nSELECT 'meditation_course_' || course_id, 'meditation_' || meditation_id, -1, sound_file_name, 1 FROM meditation_download");
                insertDownloadItems(db2);
            }

            // These are the same index names that 8→9 creates, now with IF NOT EXISTS, so a
            // database that already has them passes.
            public final void createVerseIndexes(xj db2) {
                db2.s("CREATE INDEX IF NOT EXISTS `index_mood_checker_emotion_verse_join_verseId` ON `mood_checker_emotion_verse_join` (`verseId`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_suggestion_emotion_meditation_course_join_meditationCourseId` ON `suggestion_emotion_meditation_course_join` (`meditationCourseId`)");
            }

            // Besides rebuilding the course table, adds three flag columns with DEFAULT 0 to
            // meditation_category and meditation. The course copy reads the camelCase columns from
            // the 8→9 shape and writes snake_case ones. title_background_color is new and starts
            // NULL.
            public final void recreateMeditationCourse(xj db2) {
                db2.s("ALTER TABLE meditation_category ADD COLUMN is_daily INTEGER NOT NULL DEFAULT 0");
                db2.s("ALTER TABLE meditation ADD COLUMN is_chargeable INTEGER NOT NULL DEFAULT 0");
                db2.s("ALTER TABLE meditation ADD COLUMN is_free_daily INTEGER NOT NULL DEFAULT 0");
                db2.s("ALTER TABLE meditation_course RENAME TO meditation_course_old");
                db2.s("CREATE TABLE IF NOT EXISTS `meditation_course` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `position` INTEGER NOT NULL, `description` TEXT, `meditation_count` INTEGER NOT NULL, `recently_added_position` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `thumbnail_featured` TEXT, `player_image` TEXT, `screen_image` TEXT, `background_image` TEXT, `author` TEXT, `meditations_passed_array` TEXT, `title_background_color` TEXT, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO meditation_course (id, title, favorite, locked, passed, position, description, meditation_count, recently_added_position, thumbnail, thumbnail_featured, player_image, screen_image, background_image, author, meditations_passed_array)\nSELECT id, title, favorite, locked, passed, position, description, meditationCount, recentlyAddedPosition, thumbnail, thumbnailFeatured, playerImage, screenImage, backgroundImage, author, meditationsPassedArray\nFROM meditation_course_old");
                db2.s("DROP TABLE meditation_course_old");
            }

            // The copy renames playerImage to player_image and recentlyAddedPosition to
            // recently_added_position. It fills is_chargeable with 0 for every row, leaves
            // title_background_color NULL, and does not copy narrator, description or
            // backgroundImage.
            public final void recreateDwell(xj db2) {
                db2.s("ALTER TABLE dwell RENAME TO dwell_old");
                // url becomes NOT NULL in the new table, so NULL urls in dwell_old are set to ''
                // before the copy. Without this UPDATE, the INSERT would fail on the first such
                // row.
                db2.s("UPDATE dwell_old SET `url`='' WHERE `url` IS NULL");
                db2.s("CREATE TABLE `dwell` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `narrator` TEXT, `description` TEXT, `locked` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `url` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `player_image` TEXT NOT NULL, `background_image` TEXT, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `recently_added_position` INTEGER NOT NULL, `is_chargeable` INTEGER NOT NULL, `title_background_color` TEXT, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO dwell (id, title, author, locked, favorite, url, thumbnail, player_image, duration, position, recently_added_position, is_chargeable) \nSELECT id, title, author, locked, favorite, url, thumbnail, playerImage, duration, position, recentlyAddedPosition, 0 \nFROM dwell_old");
                db2.s("DROP TABLE dwell_old");
            }

            public final void migrateTables(xj db2) {
                recreateDwell(db2);
                recreateMeditationCourse(db2);
                createDownloadItemTable(db2);
            }

            public final void createIndexes(xj db2) {
                createVerseIndexes(db2);
            }
        };
        this.migration10To11 = new lj(10, 11) {
            @Override
            public void a(xj db) {
                recreateDownloadTables(db);
                DatabaseMigrations.this.setDatabaseVersion(11);
            }

            // All three tables are renamed before any is recreated, because the new tables reuse
            // the old names. The new definitions declare no foreign keys, unlike those built in
            // 2→3. The indexes from 2→3 go away with the _old tables, and each new table gets an
            // index under a longer name once its copy is done.
            public final void recreateDownloadTables(xj db2) {
                db2.s("ALTER TABLE background_download RENAME TO background_download_old");
                db2.s("ALTER TABLE dwell_download RENAME TO dwell_download_old");
                db2.s("ALTER TABLE meditation_download RENAME TO meditation_download_old");
                db2.s("CREATE TABLE IF NOT EXISTS `background_download` (`background_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `assert_video_path` TEXT, `assert_sound_path` TEXT, `assert_cover_path` TEXT, `assert_blurred_cover_path` TEXT, `video_file_name` TEXT, `sound_file_name` TEXT, `cover_file_name` TEXT, `blurred_cover_file_name` TEXT, PRIMARY KEY(`background_id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `dwell_download` (`dwell_id` INTEGER NOT NULL, `sound_file_name` TEXT NOT NULL, PRIMARY KEY(`dwell_id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `meditation_download` (`meditation_id` INTEGER NOT NULL, `sound_file_name` TEXT NOT NULL, `course_id` INTEGER NOT NULL, PRIMARY KEY(`meditation_id`))");
                db2.s("INSERT INTO background_download (background_id, position, is_default, assert_video_path, assert_sound_path, assert_cover_path, assert_blurred_cover_path, video_file_name, sound_file_name, cover_file_name, blurred_cover_file_name) \nSELECT background_id, position, is_default, assert_video_path, assert_sound_path, assert_cover_path, assert_blurred_cover_path, video_file_name, sound_file_name, cover_file_name, blurred_cover_file_name \nFROM background_download_old");
                db2.s("DROP TABLE background_download_old");
                db2.s("CREATE  INDEX `index_background_download_background_id` ON `background_download` (`background_id`)");
                db2.s("INSERT INTO dwell_download (dwell_id, sound_file_name) \nSELECT dwell_id, sound_file_name \nFROM dwell_download_old");
                db2.s("DROP TABLE dwell_download_old");
                db2.s("CREATE  INDEX `index_dwell_download_dwell_id` ON `dwell_download` (`dwell_id`)");
                db2.s("INSERT INTO meditation_download (meditation_id, sound_file_name, course_id) \nSELECT meditation_id, sound_file_name, course_id \nFROM meditation_download_old");
                db2.s("DROP TABLE meditation_download_old");
                db2.s("CREATE  INDEX `index_meditation_download_meditation_id` ON `meditation_download` (`meditation_id`)");
            }
        };
        this.migration11To12 = new lj(11, 12) {
            @Override
            public void a(xj db) {
                dropVerseJoinTables(db);
                DatabaseMigrations.this.setDatabaseVersion(12);
            }

            // A plain DROP TABLE: both join tables must exist. The indexes made on them in 3→4 are
            // removed along with them.
            public final void dropVerseJoinTables(xj db2) {
                db2.s("DROP TABLE meditation_verse_join");
                db2.s("DROP TABLE dwell_verse_join");
            }
        };
        this.migration12To13 = new lj(12, 13) {
            @Override
            public void a(xj db) {
                createStatsTables(db);
                DatabaseMigrations.this.setDatabaseVersion(13);
            }

            // stats holds one row per days_in_period value, and stats_chart holds one row per
            // (date, orientation) pair. stats_mood_emotion rows reference mood_checker_emotion
            // with NO ACTION on update and delete.
            public final void createStatsTables(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `stats` (`days_in_period` INTEGER NOT NULL, `total_sessions` INTEGER NOT NULL, `time_meditated` TEXT NOT NULL, `bible` INTEGER NOT NULL, `rest` INTEGER NOT NULL, `meditation` INTEGER NOT NULL, `mood_checker` INTEGER NOT NULL, PRIMARY KEY(`days_in_period`))");
                db2.s("CREATE TABLE IF NOT EXISTS `stats_chart` (`date` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`date`, `orientation`))");
                db2.s("CREATE TABLE IF NOT EXISTS `stats_mood_emotion` (`days_in_period` INTEGER NOT NULL, `emotion_id` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`days_in_period`, `emotion_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_stats_mood_emotion_emotion_id` ON `stats_mood_emotion` (`emotion_id`)");
            }
        };
        this.migration13To14 = new lj(13, 14) {
            @Override
            public void a(xj db) {
                createMenuUpdateTable(db);
                DatabaseMigrations.this.setDatabaseVersion(14);
            }

            // menu_update.id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid,
            // so inserting NULL assigns the next id. The two is_new columns give existing courses
            // and dwells 0.
            public final void createMenuUpdateTable(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `menu_update` (`id` INTEGER, `rests` INTEGER NOT NULL, `meditations` INTEGER NOT NULL, `is_rests_visited` INTEGER NOT NULL, `is_meditations_visited` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("ALTER TABLE meditation_course ADD COLUMN is_new INTEGER NOT NULL DEFAULT 0");
                db2.s("ALTER TABLE dwell ADD COLUMN is_new INTEGER NOT NULL DEFAULT 0");
            }
        };
        this.migration14To15 = new lj(14, 15) {
            @Override
            public void a(xj db) {
                addBackgroundColumns(db);
                createSocialInvitesTable(db);
                recreateMeditationCourse(db);
                // Created after the rename above: a rename can rewrite other tables' references, which would
                // point this join at meditation_course_old.
                createHomeCategoryTables(db);
                DatabaseMigrations.this.setDatabaseVersion(15);
            }

            // Adds the same three colour columns to both background and background_download. Each
            // is NOT NULL with the same string default, so every existing row gets that value in
            // all three columns.
            public final void addBackgroundColumns(xj db2) {
                db2.s("ALTER TABLE background ADD COLUMN background_color TEXT NOT NULL DEFAULT '#8D836F'");
                db2.s("ALTER TABLE background ADD COLUMN gradient_color_from TEXT NOT NULL DEFAULT '#8D836F'");
                db2.s("ALTER TABLE background ADD COLUMN gradient_color_to TEXT NOT NULL DEFAULT '#8D836F'");
                db2.s("ALTER TABLE background_download ADD COLUMN background_color TEXT NOT NULL DEFAULT '#8D836F'");
                db2.s("ALTER TABLE background_download ADD COLUMN gradient_color_from TEXT NOT NULL DEFAULT '#8D836F'");
                db2.s("ALTER TABLE background_download ADD COLUMN gradient_color_to TEXT NOT NULL DEFAULT '#8D836F'");
            }

            // This method also adds dwell.thumbnail_featured with an empty-string default, which
            // is unrelated to the course rebuild that follows.
            public final void recreateMeditationCourse(xj db2) {
                db2.s("ALTER TABLE dwell ADD COLUMN thumbnail_featured TEXT NOT NULL DEFAULT ''");
                db2.s("ALTER TABLE meditation_course RENAME TO meditation_course_old");
                db2.s("CREATE TABLE IF NOT EXISTS `meditation_course` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `position` INTEGER NOT NULL, `description` TEXT, `meditation_count` INTEGER NOT NULL, `recently_added_position` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `thumbnail_featured` TEXT NOT NULL, `player_image` TEXT, `screen_image` TEXT, `background_image` TEXT, `author` TEXT, `meditations_passed_array` TEXT, `title_background_color` TEXT, `is_new` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // thumbnail_featured becomes NOT NULL, and coalesce turns NULL into '' so the copy
                // does not fail. A course whose thumbnail_featured was NULL is stored with ''.
                db2.s("INSERT INTO meditation_course (id, title, favorite, locked, passed, position, description, meditation_count, recently_added_position, thumbnail, thumbnail_featured, player_image, screen_image, background_image, author, meditations_passed_array, title_background_color, is_new)\nSELECT id, title, favorite, locked, passed, position, description, meditation_count, recently_added_position, thumbnail, coalesce(thumbnail_featured, ''), player_image, screen_image, background_image, author, meditations_passed_array, title_background_color, is_new\nFROM meditation_course_old");
                db2.s("DROP TABLE meditation_course_old");
            }

            // Each join table has its own AUTOINCREMENT id instead of a composite key, so the same
            // category and course, or category and dwell, can be linked more than once. The
            // CASCADE foreign keys remove or update join rows along with their category, course or
            // dwell while enforcement is on. rest_id points at dwell.
            public final void createHomeCategoryTables(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `home_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `category_type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("CREATE TABLE IF NOT EXISTS `home_category_meditation_course_join` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `home_category_id` INTEGER NOT NULL, `meditation_course_id` INTEGER NOT NULL, FOREIGN KEY(`home_category_id`) REFERENCES `home_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`meditation_course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_home_category_meditation_course_join_home_category_id` ON `home_category_meditation_course_join` (`home_category_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_home_category_meditation_course_join_meditation_course_id` ON `home_category_meditation_course_join` (`meditation_course_id`)");
                db2.s("CREATE TABLE IF NOT EXISTS `home_category_rest_join` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `home_category_id` INTEGER NOT NULL, `rest_id` INTEGER NOT NULL, FOREIGN KEY(`home_category_id`) REFERENCES `home_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`rest_id`) REFERENCES `dwell`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_home_category_rest_join_home_category_id` ON `home_category_rest_join` (`home_category_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_home_category_rest_join_rest_id` ON `home_category_rest_join` (`rest_id`)");
            }

            // Only id, type, status and user_name are NOT NULL; every other column may be NULL.
            public final void createSocialInvitesTable(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `social_invites` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` TEXT NOT NULL, `fall_back_url` TEXT, `user_name` TEXT NOT NULL, `user_id` INTEGER, `user_first_name` TEXT, `user_last_name` TEXT, `avatar` TEXT, PRIMARY KEY(`id`))");
            }
        };
        this.migration15To16 = new lj(15, 16) {
            @Override
            public void a(xj db) {
                addSocialInviteEmail(db);
                recreateCategoryJoins(db);
                createJoinIndexes(db);
                DatabaseMigrations.this.setDatabaseVersion(16);
            }

            public final void addSocialInviteEmail(xj db2) {
                db2.s("ALTER TABLE social_invites ADD COLUMN email TEXT");
            }

            // Each join table is rebuilt by rename, create, copy and drop so that its foreign keys
            // can become ON UPDATE/ON DELETE CASCADE, which ALTER TABLE cannot change in SQLite.
            // In the suggestion join, the copy also maps emotionId and meditationCourseId to
            // emotion_id and meditation_course_id.
            public final void recreateCategoryJoins(xj db2) {
                db2.s("ALTER TABLE dwell_category_join RENAME TO dwell_category_join_old");
                db2.s("CREATE TABLE IF NOT EXISTS `dwell_category_join` (`dwell_id` INTEGER NOT NULL, `dwell_category_id` INTEGER NOT NULL, PRIMARY KEY(`dwell_id`, `dwell_category_id`), FOREIGN KEY(`dwell_id`) REFERENCES `dwell`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`dwell_category_id`) REFERENCES `dwell_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db2.s("INSERT INTO dwell_category_join (dwell_id, dwell_category_id)\nSELECT dwell_id, dwell_category_id\nFROM dwell_category_join_old");
                db2.s("DROP TABLE dwell_category_join_old");
                db2.s("ALTER TABLE meditation_course_category_join RENAME TO meditation_course_category_join_old");
                db2.s("CREATE TABLE IF NOT EXISTS `meditation_course_category_join` (`meditation_course_id` INTEGER NOT NULL, `meditation_category_id` INTEGER NOT NULL, PRIMARY KEY(`meditation_course_id`, `meditation_category_id`), FOREIGN KEY(`meditation_course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`meditation_category_id`) REFERENCES `meditation_category`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db2.s("INSERT INTO meditation_course_category_join (meditation_course_id, meditation_category_id)\nSELECT meditation_course_id, meditation_category_id\nFROM meditation_course_category_join_old");
                db2.s("DROP TABLE meditation_course_category_join_old");
                db2.s("ALTER TABLE suggestion_emotion_meditation_course_join RENAME TO suggestion_emotion_meditation_course_join_old");
                db2.s("CREATE TABLE IF NOT EXISTS `suggestion_emotion_meditation_course_join` (`emotion_id` INTEGER NOT NULL, `meditation_course_id` INTEGER NOT NULL, PRIMARY KEY(`emotion_id`, `meditation_course_id`), FOREIGN KEY(`emotion_id`) REFERENCES `mood_checker_emotion`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`meditation_course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db2.s("INSERT INTO suggestion_emotion_meditation_course_join (emotion_id, meditation_course_id)\nSELECT emotionId, meditationCourseId\nFROM suggestion_emotion_meditation_course_join_old");
                db2.s("DROP TABLE suggestion_emotion_meditation_course_join_old");
                // meditation is dropped and recreated empty instead of being copied, so every
                // meditation row is lost. Its course_id foreign key now cascades.
                db2.s("DROP TABLE meditation");
                db2.s("CREATE TABLE IF NOT EXISTS `meditation` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `narrator` TEXT, `description` TEXT, `duration` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `url` TEXT NOT NULL, `course_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `is_free_daily` INTEGER NOT NULL, `is_chargeable` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`course_id`) REFERENCES `meditation_course`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            }

            // The indexes that lived on the _old tables and on the dropped meditation table went
            // away with them, so these IF NOT EXISTS statements really do create them. The
            // suggestion index keeps its camelCase name but now covers meditation_course_id.
            public final void createJoinIndexes(xj db2) {
                db2.s("CREATE INDEX IF NOT EXISTS `index_dwell_category_join_dwell_id` ON `dwell_category_join` (`dwell_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_dwell_category_join_dwell_category_id` ON `dwell_category_join` (`dwell_category_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_course_category_join_meditation_course_id` ON `meditation_course_category_join` (`meditation_course_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_course_category_join_meditation_category_id` ON `meditation_course_category_join` (`meditation_category_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_suggestion_emotion_meditation_course_join_meditationCourseId` ON `suggestion_emotion_meditation_course_join` (`meditation_course_id`)");
                db2.s("CREATE INDEX IF NOT EXISTS `index_meditation_course_id` ON `meditation` (`course_id`)");
            }
        };
        this.migration16To17 = new lj(16, 17) {
            @Override
            public void a(xj db) {
                recreateCategories(db);
                recreateDownloadItem(db);
                DatabaseMigrations.this.setDatabaseVersion(17);
            }

            // The copy renames isRecentlyAdded to is_recently_added in both category tables. Rows
            // and their other columns are carried over unchanged.
            public final void recreateCategories(xj db2) {
                db2.s("ALTER TABLE dwell_category RENAME TO dwell_category_old");
                db2.s("CREATE TABLE IF NOT EXISTS `dwell_category` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `is_recently_added` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO dwell_category (id, position, title, is_recently_added)\nSELECT id, position, title, isRecentlyAdded\nFROM dwell_category_old");
                db2.s("DROP TABLE dwell_category_old");
                db2.s("ALTER TABLE meditation_category RENAME TO meditation_category_old");
                db2.s("CREATE TABLE IF NOT EXISTS `meditation_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, `is_recently_added` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_daily` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO meditation_category (id, title, is_featured, is_recently_added, position, is_daily)\nSELECT id, title, is_featured, isRecentlyAdded, position, is_daily\nFROM meditation_category_old");
                db2.s("DROP TABLE meditation_category_old");
            }

            // The copy renames every camelCase column to snake_case, for example parentMediaId to
            // parent_media_id. The composite primary key is rebuilt on the new names.
            public final void recreateDownloadItem(xj db2) {
                db2.s("ALTER TABLE download_item RENAME TO download_item_old");
                db2.s("CREATE TABLE IF NOT EXISTS `download_item` (`parent_media_id` TEXT NOT NULL, `media_id` TEXT NOT NULL, `request_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `progress` REAL NOT NULL, PRIMARY KEY(`parent_media_id`, `media_id`))");
                db2.s("INSERT INTO download_item (parent_media_id, media_id, request_id, file_name, progress)\nSELECT parentMediaId, mediaId, requestId, fileName, progress\nFROM download_item_old");
                db2.s("DROP TABLE download_item_old");
            }
        };
        this.migration17To18 = new lj(17, 18) {
            @Override
            public void a(xj db) {
                recreateBibleTables(db);
                DatabaseMigrations.this.setDatabaseVersion(18);
            }

            // bible_book keeps only id, title and position and loses type, favorite and both
            // thumbnails. bible_chapter gains nullable sound_url and duration columns. Both copies
            // set is_passed to 0 for every row.
            public final void recreateBibleTables(xj db2) {
                db2.s("ALTER TABLE bible_book RENAME TO bible_book_old");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_book` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `is_passed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO bible_book (id, title, position, is_passed)\nSELECT id, title, position, 0\nFROM bible_book_old");
                db2.s("DROP TABLE bible_book_old");
                db2.s("ALTER TABLE bible_chapter RENAME TO bible_chapter_old");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_chapter` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `is_passed` INTEGER NOT NULL, `sound_url` TEXT, `duration` INTEGER, PRIMARY KEY(`id`))");
                db2.s("INSERT INTO bible_chapter (id, title, position, is_passed)\nSELECT id, title, position, 0\nFROM bible_chapter_old");
                db2.s("DROP TABLE bible_chapter_old");
            }
        };
        this.migration18To19 = new lj(18, 19) {
            @Override
            public void a(xj db) {
                createBibleDailyPlanTables(db);
                createUserPropertyTable(db);
                DatabaseMigrations.this.setDatabaseVersion(19);
            }

            // A plan points at a bible_verse with ON UPDATE CASCADE and ON DELETE NO ACTION. A
            // bible_daily_plan_passed row is deleted along with its plan. Passed rows carry their
            // own AUTOINCREMENT id, so the same plan can appear in more than one of them.
            public final void createBibleDailyPlanTables(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `bible_daily_plan` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `verses_range` TEXT NOT NULL, `verse_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`verse_id`) REFERENCES `bible_verse`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_daily_plan_verse_id` ON `bible_daily_plan` (`verse_id`)");
                db2.s("CREATE TABLE IF NOT EXISTS `bible_daily_plan_passed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bible_daily_plan_id` INTEGER NOT NULL, FOREIGN KEY(`bible_daily_plan_id`) REFERENCES `bible_daily_plan`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db2.s("CREATE INDEX IF NOT EXISTS `index_bible_daily_plan_passed_bible_daily_plan_id` ON `bible_daily_plan_passed` (`bible_daily_plan_id`)");
            }

            // user_property exists only at this version: the 20→21 step drops it.
            public final void createUserPropertyTable(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `user_property` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `date_value` INTEGER NOT NULL)");
            }
        };
        this.migration19To20 = new lj(19, 20) {
            @Override
            public void a(xj db) {
                createReminderTable(db);
                DatabaseMigrations.this.setDatabaseVersion(20);
            }

            // reminder uses a TEXT primary key, and each of the other thirteen columns is NOT NULL
            // with no default, so every insert must supply all fourteen values.
            public final void createReminderTable(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `reminder` (`id` TEXT NOT NULL, `morning_time` TEXT NOT NULL, `afternoon_time` TEXT NOT NULL, `evening_time` TEXT NOT NULL, `morning_enabled` INTEGER NOT NULL, `afternoon_enabled` INTEGER NOT NULL, `evening_enabled` INTEGER NOT NULL, `monday_enabled` INTEGER NOT NULL, `tuesday_enabled` INTEGER NOT NULL, `wednesday_enabled` INTEGER NOT NULL, `thursday_enabled` INTEGER NOT NULL, `friday_enabled` INTEGER NOT NULL, `saturday_enabled` INTEGER NOT NULL, `sunday_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
        };
        this.migration20To21 = new lj(20, 21) {
            @Override
            public void a(xj db) {
                createJalvetecUserTable(db);
                DatabaseMigrations.this.setDatabaseVersion(21);
            }

            // jalvetec_user is keyed by id. Columns that are NOT NULL without a default, such as
            // first_name, last_name, trial_status and the streak counters, must be supplied on
            // every insert.
            public final void createJalvetecUserTable(xj db2) {
                db2.s("CREATE TABLE IF NOT EXISTS `jalvetec_user` (`id` INTEGER NOT NULL, `is_confirmed` INTEGER NOT NULL, `is_enabled_reminder` INTEGER NOT NULL, `is_facebook_user` INTEGER NOT NULL, `is_temporary` INTEGER NOT NULL, `email` TEXT, `goal` TEXT, `referral_code` TEXT, `first_name` TEXT NOT NULL, `uuid` TEXT, `last_name` TEXT NOT NULL, `api_token` TEXT, `country` TEXT, `city_place_id` TEXT, `city_name` TEXT, `latitude` REAL, `longitude` REAL, `attend_church` TEXT, `church_name` TEXT, `church_website` TEXT, `avatar` TEXT, `facebook_avatar` TEXT, `birthday` TEXT, `gender` TEXT, `created_at` INTEGER, `current_streak` INTEGER NOT NULL, `longest_streak` INTEGER NOT NULL, `total_sessions` INTEGER NOT NULL, `time_meditated` TEXT, `check_up_passed` INTEGER NOT NULL, `trial_status` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_mood_checker_passed` INTEGER NOT NULL, `is_checking_invitation_on_site` INTEGER NOT NULL, `daily_plan_start_date` INTEGER, PRIMARY KEY(`id`))");
                // Plain DROP TABLE: user_property must exist. Its rows are not carried into
                // jalvetec_user.
                db2.s("DROP TABLE `user_property`");
            }
        };
        this.migration21To22 = new lj(21, 22) {
            @Override
            public void a(xj db) {
                addSubscriptionStatus(db);
                DatabaseMigrations.this.setDatabaseVersion(22);
            }

            // subscription_status is nullable with no default, so existing users get NULL.
            public final void addSubscriptionStatus(xj db2) {
                db2.s("ALTER TABLE `jalvetec_user` ADD COLUMN `subscription_status` TEXT");
            }
        };
        this.migration22To23 = new lj(22, 23) {
            @Override
            public void a(xj db) {
                addDailyColumns(db);
                DatabaseMigrations.this.setDatabaseVersion(23);
            }

            // is_daily needs DEFAULT 0 for a NOT NULL ADD COLUMN. daily_meditation_title is
            // nullable and starts NULL.
            public final void addDailyColumns(xj db2) {
                db2.s("ALTER TABLE `meditation_course` ADD COLUMN `is_daily` INTEGER NOT NULL DEFAULT 0");
                db2.s("ALTER TABLE `meditation_course` ADD COLUMN `daily_meditation_title` TEXT");
            }
        };
        this.migration23To24 = new lj(23, 24) {
            @Override
            public void a(xj db) {
                dropCheckUpTables(db);
                DatabaseMigrations.this.setDatabaseVersion(24);
            }

            // Plain DROP TABLE for all four, so each table must exist. The line and details
            // tables, whose columns check_up_result_id and check_up_top_result_id were indexed in
            // 3→4, are dropped before the tables those names point to.
            public final void dropCheckUpTables(xj db2) {
                db2.s("DROP TABLE `check_up_result_line`");
                db2.s("DROP TABLE `check_up_result`");
                db2.s("DROP TABLE `check_up_top_result_details`");
                db2.s("DROP TABLE `check_up_top_result`");
            }
        };
    }

    /**
     * Static accessors through which the anonymous steps, MediaPathMigration and
     * DownloadCompleteCheck read the context and the table names.
     */
    public static final Context access$getContext$p(DatabaseMigrations migrations) {
        return migrations.context;
    }

    public static final String access$getBackgroundDownloadTableName$p(DatabaseMigrations migrations) {
        return migrations.backgroundDownloadTableName;
    }

    public static final String access$getBackgroundTableName$p(DatabaseMigrations migrations) {
        return migrations.backgroundTableName;
    }

    public static final String access$getDwellDownloadTableName$p(DatabaseMigrations migrations) {
        return migrations.dwellDownloadTableName;
    }

    public static final String access$getDwellTableName$p(DatabaseMigrations migrations) {
        return migrations.dwellTableName;
    }

    public static final String access$getMeditationCourseTableName$p(DatabaseMigrations migrations) {
        return migrations.meditationCourseTableName;
    }

    public static final String access$getMeditationDownloadTableName$p(DatabaseMigrations migrations) {
        return migrations.meditationDownloadTableName;
    }

    public static final String access$getMeditationTableName$p(DatabaseMigrations migrations) {
        return migrations.meditationTableName;
    }

    public static final String access$getNoteLocalTableName$p(DatabaseMigrations migrations) {
        return migrations.noteLocalTableName;
    }

    public static final String access$getNoteRemoteTableName$p(DatabaseMigrations migrations) {
        return migrations.noteRemoteTableName;
    }

    /**
     * MediaPathMigration's entry point for SQL. Strings go through executeSqlScript, so each one
     * is cleaned and split before anything is passed to db.
     */
    public static final void runSql(DatabaseMigrations migrations, xj db, String script) {
        migrations.executeSqlScript(db, script);
    }

    /**
     * Each step field has a getter that returns the single instance built in the constructor.
     */
    public final lj getMigration23To24() {
        return this.migration23To24;
    }

    public final lj getMigration3To4() {
        return this.migration3To4;
    }

    public final lj getMigration4To5() {
        return this.migration4To5;
    }

    public final lj getMigration5To6() {
        return this.migration5To6;
    }

    public final lj getMigration6To7() {
        return this.migration6To7;
    }

    public final lj getMigration7To8() {
        return this.migration7To8;
    }

    public final lj getMigration8To9() {
        return this.migration8To9;
    }

    public final lj getMigration9To10() {
        return this.migration9To10;
    }

    // Strips line breaks and tabs, then runs each non-empty ';'-separated statement.
    public final void executeSqlScript(xj db, String script) {
        Iterable statements = sd5.m0(rd5.x(rd5.x(script, "\n", "", false, 4, null), "\t", "", false, 4, null), new char[]{';'}, false, 0, 6, null);
        // For example, "A;B;" splits into A, B and an empty tail. The empty piece is dropped, so
        // no blank statement is sent.
        List<String> queries = new ArrayList<>();
        for (Object statement : statements) {
            if (((String) statement).length() > 0) {
                queries.add((String) statement);
            }
        }
        for (String str : queries) {
            // The split removes every ';', so one is appended back to each kept statement.
            db.s(str + ";");
        }
    }

    /**
     * Each step calls this last with its end version, so the stored value moves only after all of
     * that step's statements have returned. A throw earlier in the step leaves the previous number
     * in place.
     */
    public final void setDatabaseVersion(int version) {
        this.repositoryPreferences.putInt("_database_version", version);
    }

    public final lj getMigration1To2() {
        return this.migration1To2;
    }

    public final lj getMigration10To11() {
        return this.migration10To11;
    }

    public final lj getMigration11To12() {
        return this.migration11To12;
    }

    public final lj getMigration12To13() {
        return this.migration12To13;
    }

    public final lj getMigration13To14() {
        return this.migration13To14;
    }

    public final lj getMigration14To15() {
        return this.migration14To15;
    }

    public final lj getMigration15To16() {
        return this.migration15To16;
    }

    public final lj getMigration16To17() {
        return this.migration16To17;
    }

    public final lj getMigration17To18() {
        return this.migration17To18;
    }

    public final lj getMigration18To19() {
        return this.migration18To19;
    }

    public final lj getMigration19To20() {
        return this.migration19To20;
    }

    public final lj getMigration2To3() {
        return this.migration2To3;
    }

    public final lj getMigration20To21() {
        return this.migration20To21;
    }

    public final lj getMigration21To22() {
        return this.migration21To22;
    }

    public final lj getMigration22To23() {
        return this.migration22To23;
    }

    /**
     * Holds no state; the DefaultConstructorMarker overload only forwards to the no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
