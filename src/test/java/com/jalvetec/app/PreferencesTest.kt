/*
 * A round trip through the app's preferences: typed setters and the raw putInt/putString writers
 * store values, and a second PreferencesRepository built on the same application reads each one
 * back.
 */
package com.jalvetec.app

import com.jalvetec.app.app.JalveTecApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.PreferencesRepository

/** What the app's PreferencesRepository writes (its *Edit writers) a new repository reads back under the same key. */
@RunWith(AppTestRunner::class)
class PreferencesTest {
    @Test
    fun valuesWrittenThroughTheRepositoryAreReadBackByANewOne() {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
        val preferences = app.appComponent.preferencesRepository()

        preferences.setAppVersion("6.4.1")
        preferences.setBackgroundSelectedId(7L)
        preferences.setMoodCheckerCount(3)
        preferences.putInt("_database_version", 24)
        preferences.putString("selected_goals", "3,5")

        // A fresh instance shows the values were persisted, not just held in the first object.
        val reread = PreferencesRepository(app)
        assertEquals("6.4.1", reread.appVersion)
        assertEquals(7L, reread.backgroundSelectedId)
        assertEquals(3, reread.moodCheckerCount)
        // The default 0 would come back for a missing key, so 24 proves the raw write landed.
        assertEquals(24, reread.getInt("_database_version", 0))
        assertEquals("3,5", reread.getStringOr("selected_goals", ""))
    }
}
