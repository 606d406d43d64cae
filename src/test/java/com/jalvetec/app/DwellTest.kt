/*
 * Tests the dwell repository and the JobSyncDwells sync job against the BackendServer, without
 * screens. Each test signs in by storing a token issued for a user id, then fetches and saves the
 * catalogue before reading it back. Changes that fail to send are queued in preferences:
 * dwells_favorite as a string set and dwells_listen as a comma-joined string of ids. JobSyncDwells
 * sends those queues, and the tests check what reaches the server's store and what stays queued.
 * The companion's waitFor and await run the main looper and are also used by DownloadsTest.
 */
package com.jalvetec.app

import android.app.job.JobScheduler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.dwell.JobSyncDwells
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** Rest/sleep (dwell) below its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class DwellTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()

        /** Runs the main looper until [done] holds (bounded). */
        fun waitFor(done: () -> Boolean) {
            // Up to 500 rounds of idling the main looper and sleeping 10 ms, roughly 5 s of real
            // time, before failing with an AssertionError.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(10)
            }
            throw AssertionError("condition not reached")
        }

        /**
         * Observes without a lifecycle owner, waits until the latest value passes done, then
         * removes the observer; a passing value already replaced by a later one is not seen.
         */
        fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
            var last: T? = null
            val observer = androidx.lifecycle.Observer<T> { last = it }
            observeForever(observer)
            waitFor { last?.let(done) == true }
            removeObserver(observer)
            return last!!
        }
    }

    /** A device always has an ANDROID_ID (the x-uuid header); Robolectric's has none. */
    @Before fun device() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-dwell")
    }

    /**
     * Getters, so each use reads the current application and its components rather than keeping
     * them across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication
    private val repository get() = app.appComponent.componentProvider().getDwellComponent().repository()

    private fun signIn(userId: Long) {
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(userId)
    }

    @Test
    fun catalogueIsStoredWithLockFavoriteNewAndDownloadedMarks() = runBlocking {
        signIn(2)   // has not paid
        backend.store.dwellFavorites[2L] = mutableSetOf(13L)
        val body = (repository.fetchDwells().toNetworkResponse() as ApiSuccess).data
        repository.saveDwells(body.categories)
        // Waits for four entries, each carrying its category, which is why dwell 13 is checked
        // with a filter over every entry that has its id.
        val summaries = repository.observeDwells().await { it.size == 4 }

        assertEquals(listOf("Sleep Stories", "Sleep Stories", "Sleep Stories", "Nature Sounds"), summaries.map { it.category.title })
        val rain = summaries.first { it.dwell.id == 12L }.dwell
        assertTrue(rain.isLocked && !rain.isFavorite)
        val night = summaries.first { it.dwell.id == 11L }.dwell
        assertTrue(!night.isLocked && night.isNew && !night.isDownloaded)
        assertTrue(summaries.filter { it.dwell.id == 13L }.all { it.dwell.isFavorite })
        // The stored url is built on the server's media base, backend.mediaUrl().
        assertEquals("${backend.mediaUrl()}media/dwell-quiet-night.wav", repository.getDwell(11)!!.url)
    }

    @Test
    fun offlineFavoriteAndListensAreSentByJobSyncDwellsOnce() = runBlocking {
        signIn(1)
        val body = (repository.fetchDwells().toNetworkResponse() as ApiSuccess).data
        repository.saveDwells(body.categories)
        val prefs = app.appComponent.preferencesRepository()

        // the favorite request fails (no token): the toggle waits in dwells_favorite, job 1 is scheduled
        prefs.apiToken = null
        // With no token the request fails, yet the local favourite flips at once and id 11 is
        // queued as a string.
        repository.favoriteDwell(11)
        assertTrue(repository.getDwell(11)!!.favorite)
        assertEquals(setOf("11"), prefs.getStringSet2("dwells_favorite"))
        val scheduler = app.getSystemService(JobScheduler::class.java)
        assertNotNull(scheduler.getPendingJob(1))
        // listens that failed to be reported, as RepositoryPlayer.saveDwellForSync stores them
        prefs.putString("dwells_listen", ",12,12,13")

        // The listen queue above is a comma-joined string with a leading comma; 12 appearing twice
        // must reach the server as a count of 2.
        signIn(1)
        val job = serviceInTest(JobSyncDwells::class.java)
        // onStartJob returns true when it has work to send and finishes later, which waitFor
        // detects through the job's shadow.
        assertTrue(job.onStartJob(null))
        waitFor { shadowOf(job).isJobFinished }
        // what was sent is cleared: a second run has nothing to send
        assertFalse(serviceInTest(JobSyncDwells::class.java).onStartJob(null))
        // A second instance returning false shows the queues were emptied after the send, and the
        // server holds exactly what was queued.
        assertEquals(setOf(11L), backend.store.dwellFavorites[1L])
        assertEquals(mapOf(12L to 2, 13L to 1), backend.store.dwellListens[1L])
        assertTrue(prefs.getStringSet2("dwells_favorite").isEmpty())
    }

    /** A favourite toggled and a listen recorded while JobSyncDwells' request is in flight are kept for the next sync. */
    @Test
    fun changesMadeWhileJobSyncDwellsRunsAreKept() = runBlocking {
        signIn(3)
        val body = (repository.fetchDwells().toNetworkResponse() as ApiSuccess).data
        repository.saveDwells(body.categories)
        val prefs = app.appComponent.preferencesRepository()
        prefs.putStringSet("dwells_favorite", mutableSetOf("11"))
        prefs.putString("dwells_listen", ",12")

        val job = serviceInTest(JobSyncDwells::class.java)
        assertTrue(job.onStartJob(null))
        // the stand-in has taken the request; its completion waits on the main looper
        repeat(500) { if (backend.store.dwellListens[3L] == null) Thread.sleep(10) }
        // The loop above only sleeps and never idles the main looper, so the job's completion
        // stays pending while the queues are changed.
        assertEquals(mapOf(12L to 1), backend.store.dwellListens[3L])
        prefs.apiToken = null
        // Both this change and the listen below are made before the job's completion has run.
        repository.favoriteDwell(13)   // fails (no token): the toggle waits in dwells_favorite
        prefs.putString("dwells_listen", prefs.getStringOr("dwells_listen", "") + ",12")
        waitFor { shadowOf(job).isJobFinished }

        // After the job finishes, only the changes made meanwhile remain: favourite 13, and one
        // listen of 12, with the sent listen removed and no leading comma left.
        assertEquals(setOf("13"), prefs.getStringSet2("dwells_favorite"))
        assertEquals("12", prefs.getStringOr("dwells_listen", ""))
    }
}
