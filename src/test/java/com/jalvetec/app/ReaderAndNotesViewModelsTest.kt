/*
 * Builds the Bible reader's and the journal's view models from the app's own factory and drives
 * them with their public calls. Results are read from LiveData with BibleTest's await, which waits
 * for a value that passes a predicate. The reader test loads a chapter, selects a verse, moves to
 * the next chapter, and advances the main looper's clock. This checks that only the chapter stayed
 * on for more than five seconds is marked passed on the backend. The journal test orders a draft
 * above a saved note and deletes the saved one through the editor view model.
 */
package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import com.jalvetec.app.BibleTest.Companion.await
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.journal.models.Note
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.JournalNoteViewModel
import unnamed.JournalViewModel
import unnamed.ViewModelBibleBook
import unnamed.ViewModelBibleReading
import unnamed.toNetworkResponse
import java.time.Duration

/** The Bible reader's and the journal list's view models, from the app's start against the backend stand-in. */
@RunWith(AppTestRunner::class)
class ReaderAndNotesViewModelsTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Each test passes its own device id, so the two tests do not share one ANDROID_ID.
     */
    private fun start(device: String): JalveTecApplication {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        return app
    }

    /**
     * Creates view models from the component holder's factory, so view models made here share that
     * factory's scope.
     */
    private fun <T : androidx.lifecycle.ViewModel> JalveTecApplication.viewModel(type: Class<T>): T =
        componentHolder.viewModelsComponent.viewModelFactory().create(type)

    @Test
    fun readerShowsVersesSelectsGoesToNextChapterAndMarksOnlyTheChapterReadFiveSeconds() = runBlocking {
        val app = start("device-reader")
        app.viewModel(ViewModelBibleBook::class.java).run {   // the book screen stores John's chapters
            selectChapter(3)
            chaptersLiveData.await { it.isNotEmpty() }
        }
        val reader = app.viewModel(ViewModelBibleReading::class.java)

        // Loads one chapter by id and waits for its verses before reading the first one.
        reader.loadChapter(301)
        val verses = reader.filteredVerses.await { it.isNotEmpty() }
        assertTrue(verses.first().text.startsWith("In the beginning"))
        assertEquals("John 3", reader.nextChapter.await()!!.title)

        reader.selectVerse(verses[1])
        // Selecting the second verse checks only that one: the first two flags read false, true.
        assertEquals(listOf(false, true), reader.filteredVerses.await { it.any { v -> v.isChecked } }.take(2).map { it.isChecked })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // leaves John 1 before 5 s
        reader.playNextChapter()
        // After moving on, the list holds the next chapter's verses, three of them, and no longer
        // starts with the first chapter's text.
        assertEquals(3, reader.filteredVerses.await { it.firstOrNull()?.text?.startsWith("In the beginning") == false }.size)
        assertEquals("John 1", reader.previousChapter.await { it?.title == "John 1" }!!.title)

        // Six more seconds on the new chapter pass the five-second mark, while the first chapter
        // was left after only two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val repository = app.appComponent.componentProvider().getBibleComponent().repositoryBible()
        suspend fun passed(id: Long) = (repository.fetchChapter(id).toNetworkResponse() as ApiSuccess).data.toBibleChapter().isPassed
        // Polls up to 300 times with a 10 ms pause, about three seconds, for the backend to report
        // chapter 302 as passed.
        repeat(300) { if (!passed(302)) Thread.sleep(10) }
        assertTrue(passed(302))
        // The chapter left after two seconds stays unpassed.
        assertFalse(passed(301))
    }

    @Test
    fun journalListCreatesEditsAndHandsNotesToTheEditorToDeleteWithTheDraftFirst() {
        val app = start("device-notes")
        val vm = app.viewModel(JournalNoteViewModel::class.java)
        // onReady starts the list's loading; notes are read only after it.
        vm.onReady()
        // Waits on the notes LiveData until the given predicate holds and returns that list.
        fun notes(until: (List<Note>) -> Boolean) = vm.notes.await(until)

        // A new note starts as an EDITABLE draft in the list.
        vm.createNote()
        assertEquals(Note.Type.EDITABLE, notes { it.isNotEmpty() }.first().type)
        vm.saveNote("Grateful today")
        // Once saved, the draft becomes the single REMOTE note carrying the typed entry.
        val saved = notes { it.singleOrNull()?.type == Note.Type.REMOTE }.single()
        assertEquals("Grateful today", saved.entry)

        // The edit replaces the entry of the saved note; the wait checks that the list shows the
        // new text.
        vm.editNote(saved, null, "Grateful and rested")
        notes { it.singleOrNull()?.entry == "Grateful and rested" }
        vm.createNote()   // a new draft goes above the saved note
        assertEquals(listOf(Note.Type.EDITABLE, Note.Type.REMOTE), notes { it.size == 2 }.map { it.type })

        // The editor view model subscribes before the hand-over below, so its selectedNote gets
        // the note the list passes on.
        val editor = app.viewModel(JournalViewModel::class.java).apply { subscribeSelectedNote() }
        // The saved note is last because the newer draft is first.
        vm.deleteNote(notes { true }.last())   // hands the note to the editor, which deletes it
        assertEquals(saved.id, editor.selectedNote.await()!!.id)
        editor.deleteNote()
        // After the editor deletes the note, only the draft is left.
        assertEquals(listOf(Note.Type.EDITABLE), notes { it.size == 1 }.map { it.type })
    }
}
