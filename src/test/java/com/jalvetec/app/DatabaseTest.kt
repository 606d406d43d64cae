package com.jalvetec.app

import android.database.sqlite.SQLiteDatabase
import com.jalvetec.app.app.JalveTecApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.DownloadRequest

/**
 * The app's Room database (AppComponent.appDatabase) opens, writes and reads through its DAOs, and
 * upgrades an old-version file through its migrations. Room refuses the main thread, so the work
 * runs on another one.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join(10_000) }
        return result!!.getOrThrow()
    }

    @Test
    fun downloadRequestSavedThroughItsDaoIsReadBackGroupedByParent() {
        val db = app.appComponent.appDatabase()
        val items = offMain {
            db.getMenuUpdateDao().save(DownloadRequest("bg_1", "bg_1_video", 3L, "video.mp4", 0.5f))
            db.getNoteEmotionJoinDao().getAllItems()
        }
        assertEquals(listOf("bg_1"), items.map { it.mediaId })
        assertEquals("video.mp4", items[0].requests.single().fileName)
    }

    @Test
    fun version21FileIsMigratedTo24AndKeepsItsRows() {
        offMain {
            app.appComponent.appDatabase().openHelper.writableDatabase.apply {
                execSQL("INSERT INTO meditation_course (id, title, favorite, locked, passed, position, meditation_count, recently_added_position, thumbnail, thumbnail_featured, is_new) VALUES (9, 'Peace', 0, 0, 0, 1, 3, 0, 't', 'tf', 0)")
            }
            app.appComponent.appDatabase().close()
        }
        // Turn the file back into version 21: the columns 21→23 add go, the tables 23→24 drops come back.
        SQLiteDatabase.openDatabase(app.getDatabasePath("soul-time-db").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("ALTER TABLE jalvetec_user DROP COLUMN subscription_status")
            execSQL("ALTER TABLE meditation_course DROP COLUMN is_daily")
            execSQL("ALTER TABLE meditation_course DROP COLUMN daily_meditation_title")
            listOf("check_up_result_line", "check_up_result", "check_up_top_result_details", "check_up_top_result")
                .forEach { execSQL("CREATE TABLE `$it` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))") }
            version = 21
            close()
        }

        val title = offMain {
            AppComponent(app).appDatabase().openHelper.readableDatabase
                .query("SELECT title, is_daily FROM meditation_course WHERE id = 9").use {
                    it.moveToFirst()
                    it.getString(0) + "/" + it.getInt(1)
                }
        }
        assertEquals("Peace/0", title)
    }
}
