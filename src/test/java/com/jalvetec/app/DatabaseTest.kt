/*
 * Runs each test on a real SQLite file under Robolectric and sends the database work through
 * offMain, so it runs off the main thread and its failures still reach the test. One migration
 * test writes through the app's own database, rolls the file back to version 21 with raw SQLite,
 * and reopens it through a new AppComponent so that Room upgrades it. The other two build a bare
 * old-version file with oldDatabase and call a single migration from DatabaseMigrations on it
 * directly. Results are checked by reading raw SQL rows, sqlite_master text or file contents.
 */
package com.jalvetec.app

import android.database.sqlite.SQLiteDatabase
import com.jalvetec.app.app.JalveTecApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.DownloadRequest

/**
 * The app's Room database (AppComponent.appDatabase) opens, writes and reads through its DAOs, and
 * upgrades an old-version file through its migrations. Room refuses the main thread, so the work
 * runs on another one.
 */
@RunWith(AppTestRunner::class)
class DatabaseTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    /**
     * runCatching keeps either the value or the exception, and getOrThrow rethrows it on the test
     * thread. If the block is still running after ten seconds, result is still null and the !!
     * fails the test.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join(10_000) }
        return result!!.getOrThrow()
    }

    /** A database file ([name], or in memory for null) made at [version] from [schema], with no upgrade of its own. */
    private fun oldDatabase(name: String?, version: Int, schema: List<String>) = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(app).name(name).callback(object : androidx.sqlite.db.SupportSQLiteOpenHelper.Callback(version) {
            // The statements run in list order, so a schema's CREATE TABLE lines must come before
            // the INSERT lines that fill them.
            override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) = schema.forEach(db::execSQL)
            override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }).build()).writableDatabase

    @Test
    fun downloadRequestSavedThroughItsDaoIsReadBackGroupedByParent() {
        val db = app.appComponent.appDatabase()
        val items = offMain {
            // The row is saved through getMenuUpdateDao and read back through
            // getNoteEmotionJoinDao. Both calls sit in one offMain block, so neither runs on the
            // main thread.
            db.getMenuUpdateDao().save(DownloadRequest("bg_1", "bg_1_video", 3L, "video.mp4", 0.5f))
            db.getNoteEmotionJoinDao().getAllItems()
        }
        // One parent, "bg_1", comes back, holding the single request saved above.
        assertEquals(listOf("bg_1"), items.map { it.mediaId })
        assertEquals("video.mp4", items[0].requests.single().fileName)
    }

    @Test
    fun version21FileIsMigratedTo24AndKeepsItsRows() {
        offMain {
            // The row is written with the current-version columns, before the file is rolled back.
            app.appComponent.appDatabase().openHelper.writableDatabase.apply {
                execSQL("INSERT INTO meditation_course (id, title, favorite, locked, passed, position, meditation_count, recently_added_position, thumbnail, thumbnail_featured, is_new) VALUES (9, 'Peace', 0, 0, 0, 1, 3, 0, 't', 'tf', 0)")
            }
            // Closing releases Room's connection, so the raw SQLiteDatabase below can edit the
            // same file.
            app.appComponent.appDatabase().close()
        }
        // Turn the file back into version 21: the columns 21→23 add go, the tables 23→24 drops come back.
        SQLiteDatabase.openDatabase(app.getDatabasePath("soul-time-db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("ALTER TABLE jalvetec_user DROP COLUMN subscription_status")
            execSQL("ALTER TABLE meditation_course DROP COLUMN is_daily")
            execSQL("ALTER TABLE meditation_course DROP COLUMN daily_meditation_title")
            listOf("check_up_result_line", "check_up_result", "check_up_top_result_details", "check_up_top_result")
                .forEach { execSQL("CREATE TABLE `$it` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))") }
            // This sets the file's user_version. The next Room open then sees version 21 and runs
            // its migrations up to 24.
            version = 21
            close()
        }

        val title = offMain {
            // A new AppComponent builds a fresh database instance, because the app's own was
            // closed above. Opening it runs the upgrade.
            AppComponent(app).appDatabase().openHelper.readableDatabase
                .query("SELECT title, is_daily FROM meditation_course WHERE id = 9").use {
                    it.moveToFirst()
                    it.getString(0) + "/" + it.getInt(1)
                }
        }
        // The old row keeps its title, and the re-added is_daily column reads 0 for it.
        assertEquals("Peace/0", title)
    }

    @Test
    fun version14CoursesRebuiltKeepTheHomeJoinPointingAtThem() {
        // The schema has no home_category_meditation_course_join table, so the SQL read back below
        // is whatever migration14To15 created.
        val schema = listOf("background", "background_download", "dwell").map { "CREATE TABLE $it (id INTEGER PRIMARY KEY)" }
            .plus("CREATE TABLE meditation_course (id INTEGER PRIMARY KEY, title TEXT, favorite INTEGER, locked INTEGER, passed INTEGER, position INTEGER, description TEXT, meditation_count INTEGER, recently_added_position INTEGER, thumbnail TEXT, thumbnail_featured TEXT, player_image TEXT, screen_image TEXT, background_image TEXT, author TEXT, meditations_passed_array TEXT, title_background_color TEXT, is_new INTEGER)")
        val joinSql = offMain {
            val db = oldDatabase(null, 14, schema)
            db.execSQL("PRAGMA legacy_alter_table = OFF")   // a rename then rewrites the references to the table, as SQLite does by default
            unnamed.DatabaseMigrations(app, app.appComponent.preferencesRepository()).migration14To15.migrate(db)
            db.query("SELECT sql FROM sqlite_master WHERE name = 'home_category_meditation_course_join'").use { it.moveToFirst(); it.getString(0) }
        }
        // joinSql is passed as the failure message, so a failing run shows the table's actual SQL.
        assertTrue(joinSql, joinSql.contains("REFERENCES `meditation_course`"))
    }

    @Test
    fun version2DownloadPathsBecomeFileNamesInPrivateStorage() {
        // This is a real download directory in cacheDir, holding one existing file whose full path
        // is stored in the dwell_download row.
        val old = java.io.File(app.cacheDir, "downloads").apply { mkdirs() }
        val sound = java.io.File(old, "rain.mp3").apply { writeText("rain") }
        // The background_download row points only at files that were never created.
        val schema = listOf("CREATE TABLE meditation_course (id INTEGER PRIMARY KEY)", "CREATE TABLE meditation (id INTEGER PRIMARY KEY, course_id INTEGER)",
            "CREATE TABLE dwell (id INTEGER PRIMARY KEY)", "CREATE TABLE background (id INTEGER PRIMARY KEY)",
            "CREATE TABLE dwell_download (dwell_id INTEGER PRIMARY KEY, file_path TEXT)",
            "CREATE TABLE meditation_download (meditation_id INTEGER PRIMARY KEY, course_id INTEGER, file_path TEXT)",
            "CREATE TABLE background_download (background_id INTEGER PRIMARY KEY, position INTEGER, is_default INTEGER, video_path TEXT, sound_path TEXT, cover_path TEXT, blurred_cover_path TEXT)",
            "INSERT INTO dwell_download VALUES (11, '${sound.path}')",
            "INSERT INTO background_download VALUES (5, 0, 0, '${old.path}/gone.mp4', '${old.path}/gone.mp3', '${old.path}/gone.jpg', '${old.path}/gone-b.jpg')")
        val rows = offMain {
            val db = oldDatabase("v2.db", 2, schema)
            // as Room runs a migration: inside the upgrade's transaction
            db.beginTransaction()
            unnamed.DatabaseMigrations(app, app.appComponent.preferencesRepository()).migration2To3.migrate(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            db.close()
            // the rows outlive the migration's connection
            val reopened = SQLiteDatabase.openDatabase(app.getDatabasePath("v2.db").path, null, SQLiteDatabase.OPEN_READONLY)
            reopened.rawQuery("SELECT sound_file_name FROM dwell_download", null).use { it.moveToFirst(); it.getString(0) } to
                reopened.rawQuery("SELECT COUNT(*) FROM background_download", null).use { it.moveToFirst(); it.getInt(0) }
        }
        // The dwell's full path becomes the bare name "rain.mp3", and the background row whose
        // files are missing is gone, leaving a count of 0.
        assertEquals("rain.mp3" to 0, rows)
        // The sound's content is now found under filesDir under its file name.
        assertEquals("rain", java.io.File(app.filesDir, "rain.mp3").readText())
    }
}
