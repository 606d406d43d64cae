package com.jalvetec.app

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.jalvetec.app.data.journal.models.Note
import com.jalvetec.app.ui.journal.FragmentNoteEditor
import com.jalvetec.app.ui.journal.starter.JournalsListStarter
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationKt
import unnamed.toNetworkResponse

/** The journal's screens from ActivityMain, for a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class JournalScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app() }
    private val repository get() = app.appComponent.componentProvider().getJournalComponent().repository()

    private fun signedInMain(): FragmentActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-journal-screen-" + System.nanoTime())
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        runBlocking { auth.login().toNetworkResponse() }
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    private fun shown(activity: FragmentActivity) = Screens.texts(activity.window.decorView)

    /** The notes the stand-in holds, as the app reads them back. */
    private fun stored(): List<String> {
        repository.refreshNotes().blockingAwait()
        return repository.observeNotes().value.orEmpty().map { it.entry.orEmpty() }
    }

    @Test
    fun theListShowsTheStandInsNotesWithTheirLabels() {
        val activity = signedInMain()
        repository.saveNote(null, "Grateful today").blockingGet()
        JournalsListStarter.INSTANCE.showJournalList(activity.supportFragmentManager, null, null, null)
        assertTrue(shown(activity).toString(), AppStart.idleUntil { shown(activity).any { it.endsWith("Grateful today") } })
        assertTrue(shown(activity).toString(), shown(activity).any { it.endsWith("Today I feel:") })
    }

    @Test
    fun theEditorCreatesEditsAndDeletesANote() {
        val activity = signedInMain()
        val fm = activity.supportFragmentManager
        NavigationKt.navigateToJournalEditor(fm, FragmentNoteEditor.Mode.CREATE)
        AppStart.idleUntil { fm.findFragmentByTag("FragmentNoteEditor")?.view != null }
        var editor = fm.findFragmentByTag("FragmentNoteEditor") as FragmentNoteEditor
        assertTrue(!editor.binding.btnAction.isEnabled)
        editor.binding.etEntry.setText("A new page")
        editor.binding.btnAction.performClick()
        assertTrue(AppStart.idleUntil { stored() == listOf("A new page") })

        val note: Note = repository.observeNotes().value!!.single()
        repository.deleteNote(note)   // selects it, as a row click does
        NavigationKt.navigateToJournalEditor(fm, FragmentNoteEditor.Mode.EDIT)
        AppStart.idleUntil { (fm.findFragmentByTag("FragmentNoteEditor") as? FragmentNoteEditor)?.binding?.etEntry?.text?.toString() == "A new page" }
        editor = fm.findFragmentByTag("FragmentNoteEditor") as FragmentNoteEditor
        editor.binding.etEntry.setText("A page, rewritten")
        editor.binding.btnAction.performClick()
        assertTrue(AppStart.idleUntil { stored() == listOf("A page, rewritten") })

        repository.deleteNote(repository.observeNotes().value!!.single())
        NavigationKt.navigateToJournalEditor(fm, FragmentNoteEditor.Mode.EDIT)
        AppStart.idleUntil { (fm.findFragmentByTag("FragmentNoteEditor") as? FragmentNoteEditor)?.binding?.etEntry?.text?.isNotEmpty() == true }
        (fm.findFragmentByTag("FragmentNoteEditor") as FragmentNoteEditor).binding.btnDelete.performClick()
        assertTrue(AppStart.idleUntil { stored().isEmpty() })
        assertEquals(emptyList<String>(), stored())
    }
}
