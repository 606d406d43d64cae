package com.jalvetec.app

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.jalvetec.app.app.JalveTecApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DatabaseMigrations

/**
 * A version-21 database file keeps its rows through the app's 21→24 migrations. (Run on the
 * migrations directly: AppDatabase_Impl is not in the build yet, see build-excluded.txt.)
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationsTest {
    @Test
    fun version21DatabaseKeepsItsRowsThroughTheMigrations() {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
        val file = app.getDatabasePath("soul-time-db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `jalvetec_user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `meditation_course` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
            listOf("check_up_result_line", "check_up_result", "check_up_top_result_details", "check_up_top_result")
                .forEach { execSQL("CREATE TABLE `$it` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))") }
            execSQL("INSERT INTO jalvetec_user (id, first_name) VALUES (?, ?)", arrayOf<Any>(5, "Ann"))
            execSQL("INSERT INTO meditation_course (id, title) VALUES (?, ?)", arrayOf<Any>(9, "Peace"))
            version = 21
            close()
        }

        val migrations = DatabaseMigrations(app, app.appComponent.preferencesRepository())
        val steps = listOf(migrations.getMigration21To22(), migrations.getMigration22To23(), migrations.getMigration23To24())
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(app).name("soul-time-db")
                .callback(object : SupportSQLiteOpenHelper.Callback(24) {
                    override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) = Unit
                    override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                        steps.filter { it.startVersion >= oldVersion }.forEach { it.migrate(db) }
                }).build()
        )
        val db = helper.writableDatabase

        db.query("SELECT first_name, subscription_status FROM jalvetec_user WHERE id = 5").use {
            it.moveToFirst()
            assertEquals("Ann", it.getString(0))
            assertEquals(true, it.isNull(1))
        }
        db.query("SELECT title, is_daily FROM meditation_course WHERE id = 9").use {
            it.moveToFirst()
            assertEquals("Peace", it.getString(0))
            assertEquals(0, it.getInt(1))
        }
        db.query("SELECT name FROM sqlite_master WHERE name LIKE 'check_up_%'").use { assertFalse(it.moveToFirst()) }
        assertEquals(24, app.appComponent.preferencesRepository().getInt("_database_version", 0))
        helper.close()
    }
}
