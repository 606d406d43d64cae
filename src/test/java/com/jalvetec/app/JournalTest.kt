/*
 * Tests the journal's NoteRepository and JobSyncJournal directly, without screens, against a
 * BackendServer whose port is remembered so a test can close it and start a new one at the same
 * address. Before each test, device() sets a fresh ANDROID_ID and hands the repository a
 * CompositeDisposable, which stop() disposes after the test. notes() polls the repository's
 * observed list until a condition holds. One test checks create, edit and delete while online. The
 * other goes offline partway through and checks that JobSyncJournal turns the local note and the
 * pending edit and delete marks into server notes.
 */
package com.jalvetec.app

import android.app.job.JobScheduler
import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.journal.models.Note
import com.jalvetec.app.ui.journal.JobSyncJournal
import com.jalvetec.backend.BackendServer
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The journal below its screens: JournalComponent's NoteRepository and JobSyncJournal against the backend stand-in. */
@RunWith(AppTestRunner::class)
class JournalTest {
    companion object {
        private lateinit var backend: BackendServer
        /**
         * Kept so a test can restart the server on the same port after closing it, which leaves
         * backend.url valid.
         */
        private var port = 0

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            port = java.net.URI(backend.url()).port
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication
    private val repository get() = app.appComponent.componentProvider().getJournalComponent().repository()
    /**
     * One per test instance: handed to setListener in device() and disposed in stop().
     */
    private val listener = CompositeDisposable()

    @Before fun device() {
        // nanoTime gives each test a distinct device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-journal-" + System.nanoTime())
        repository.setListener(listener)
    }

    @After fun stop() = listener.dispose()

    /**
     * Up to 500 rounds, each idling the main looper and then sleeping 10 ms, so it waits roughly
     * five seconds or more before throwing. It returns the first list that satisfies until, and
     * the error message shows the last value seen.
     */
    private fun notes(until: (List<Note>) -> Boolean): List<Note> {
        repeat(500) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // A null value is skipped rather than passed to until.
            repository.observeNotes().value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("notes: ${repository.observeNotes().value}")
    }

    @Test
    fun createEditAndDeleteANote() {
        val created = repository.saveNote(null, "Grateful today").blockingGet()
        // REMOTE shows the note was stored on the server rather than only locally.
        assertEquals(Note.Type.REMOTE, created.type)
        notes { it.map { n -> n.entry } == listOf("Grateful today") }

        repository.editNote(created.id, null, "Grateful and rested", Note.Type.REMOTE).blockingAwait()
        notes { it.map { n -> n.entry } == listOf("Grateful and rested") }

        repository.deleteNote(created.id, Note.Type.REMOTE).blockingAwait()
        notes { it.isEmpty() }
        repository.refreshNotes().blockingAwait()   // the stand-in no longer has it either
        // notes { true } returns the current list as soon as there is one.
        assertTrue(notes { true }.isEmpty())
    }

    /** Offline, a new note is kept locally, an edit and a delete are marked pending; JobSyncJournal sends the batch,
     *  stores the notes the stand-in answers and clears the marks. */
    @Test
    fun offlineChangesAreSentByJobSyncJournal() {
        val kept = repository.saveNote(null, "Kept").blockingGet()
        val dropped = repository.saveNote(null, "Dropped").blockingGet()
        notes { it.size == 2 }
        // With the server closed, the new save fails, while the edit and delete below still
        // complete and are kept as pending marks.
        backend.close()
        assertTrue(runCatching { repository.saveNote(null, "Written offline").blockingGet() }.isFailure)
        repository.editNote(kept.id, null, "Kept, edited offline", Note.Type.REMOTE).blockingAwait()
        notes { n -> n.any { it.entry == "Kept, edited offline" } }   // before the delete, which rewrites the pending edits
        repository.deleteNote(dropped.id, Note.Type.REMOTE).blockingAwait()
        val local = notes { n -> n.map { it.entry }.toSet() == setOf("Written offline", "Kept, edited offline") }
        assertEquals(Note.Type.LOCAL, local.single { it.entry == "Written offline" }.type)
        val preferences = app.appComponent.preferencesRepository()
        // The marks are stored as sets of id strings under journal_edit and journal_delete,
        // holding one id each here.
        assertEquals(setOf("${kept.id}") to setOf("${dropped.id}"), preferences.getStringSet2("journal_edit") to preferences.getStringSet2("journal_delete"))
        // A job with id 3 must be pending with the JobScheduler.
        assertNotNull(app.getSystemService(JobScheduler::class.java).getPendingJob(3))

        backend = BackendServer.start(port).apply { repeat(2) { store.nextId() } }   // its ids go on past the notes it lost
        val job = serviceInTest(JobSyncJournal::class.java)
        // onStartJob returns true, so the job goes on after the call; the job is checked as
        // finished only once both notes come back REMOTE.
        assertTrue(job.onStartJob(null))
        notes { n -> n.size == 2 && n.all { it.type == Note.Type.REMOTE } }   // the new note as the stand-in answered it
        assertTrue(shadowOf(job).isJobFinished)
        assertTrue(preferences.getStringSet2("journal_edit").isEmpty() && preferences.getStringSet2("journal_delete").isEmpty())
    }
}
