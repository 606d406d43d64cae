/*
 * Drives the journal screens inside a Robolectric-built ActivityMain, against a BackendServer that
 * is started once for the class and whose URL is handed over through the backend.url system
 * property. Each UI test signs in with signedInMain and opens the list with openList. It then
 * finds rows by their text with row and waits for a resumed editor with editor. stored() reads the
 * server's notes through the app's own Retrofit JournalNoteApi, so a test can check what a save,
 * edit or delete actually sent. Because the server keeps notes across tests, entries carry
 * System.nanoTime(), so row and stored() match only the current test's note.
 */
package com.jalvetec.app

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.ui.journal.FragmentNoteEditor
import com.jalvetec.app.ui.journal.starter.JournalsListStarter
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticsSection
import unnamed.ApiSuccess
import unnamed.toNetworkResponse
import unnamed.JournalNoteApi
import unnamed.NavigationKt
import unnamed.NoteActionsDialog
import unnamed.DayTaskJournal
import com.jalvetec.app.data.journal.models.Note
import java.util.Date
import unnamed.NoteRequest

/** The journal's screens from ActivityMain, for a signed-in user, against the backend stand-in
 *  (which keeps the user's notes from test to test: each test writes its own texts). */
@RunWith(AppTestRunner::class)
class JournalScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        /**
         * Runs once before any test, so backend.url names this server for every test in the class
         * until stopBackend closes it.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Evaluated once per test instance, on first use, rather than when JUnit builds the instance.
     */
    private val app by lazy { AppStart.app() }
    /**
     * A getter, so each use builds a JournalNoteApi from the app component's Retrofit as it is at
     * that moment.
     */
    private val api get() = app.appComponent.retrofit().create(JournalNoteApi::class.java)
    /**
     * Blocks on the server's list and keeps only the entry texts; a null entry becomes an empty
     * string, so the `in` checks below never meet null.
     */
    private fun stored(): List<String> = api.getJournalNotes().blockingGet().map { it.remote.entry.orEmpty() }

    /**
     * The fixed ANDROID_ID is written before AppStart.signIn, so the sign-in and the activity see
     * the same device id in every test; intent is passed on as given, null by default.
     */
    private fun signedInMain(intent: Intent? = null): FragmentActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-journal-screen")
        AppStart.signIn(app)
        return Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get()
    }

    /**
     * Waits until FragmentJournalList has a view; the Boolean from idleUntil is not checked here,
     * so a list that never appears only fails later, in row or findViewById.
     */
    private fun openList(activity: FragmentActivity) {
        JournalsListStarter.showJournalList(activity.supportFragmentManager)
        AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentJournalList")?.view != null }
    }

    /** The list's row that shows [entry], once it is shown. */
    private fun row(activity: FragmentActivity, entry: String): View? {
        // Reassigned on each poll, so the value returned comes from the last check: null if no row
        // ever matched.
        var found: View? = null
        AppStart.idleUntil {
            val list = activity.supportFragmentManager.findFragmentByTag("FragmentJournalList")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            // Only the RecyclerView's current children are scanned. A row matches when any of its
            // texts ends with ": " plus the entry, e.g. a text "label: Grateful 123" matches the
            // entry "Grateful 123".
            found = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { Screens.texts(it).any { t -> t.endsWith(": $entry") } }
            found != null
        }
        return found
    }

    private fun editor(activity: FragmentActivity): FragmentNoteEditor {
        // Requires the FragmentNoteEditor to be resumed, not just added, before the test touches
        // its binding; the fragment is looked up again below because the predicate keeps nothing.
        assertTrue(AppStart.idleUntil { (activity.supportFragmentManager.findFragmentByTag("FragmentNoteEditor") as? FragmentNoteEditor)?.isResumed == true })
        return activity.supportFragmentManager.findFragmentByTag("FragmentNoteEditor") as FragmentNoteEditor
    }

    @Test
    fun theListShowsTheStandInsNotesWithTheirLabelsAndARowOpensTheNoteActions() {
        val activity = signedInMain()
        val entry = "Grateful " + System.nanoTime()
        // The note is created directly through the API before the list opens, so the list has to
        // show what the server holds.
        api.createJournalNote(NoteRequest(null, entry)).blockingGet()
        openList(activity)
        val row = row(activity, entry)!!
        // The assertion message prints the row's texts, so a missing label shows what the row had
        // instead.
        assertTrue(Screens.texts(row).toString(), Screens.texts(row).any { it.endsWith("Today I feel:") })
        row.performClick()
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag(NoteActionsDialog.TAG) != null })
    }

    @Test
    fun theEditorCreatesEditsAndDeletesANote() {
        val activity = signedInMain()
        openList(activity)
        activity.findViewById<View>(R.id.btnAddEntry).performClick()
        var editor = editor(activity)
        // With the entry still empty, the save button starts disabled; setting text enables it.
        assertFalse(editor.binding.btnAction.isEnabled)
        val entry = "A new page " + System.nanoTime()
        editor.binding.etEntry.setText(entry)
        assertTrue(editor.binding.btnAction.isEnabled)
        editor.binding.btnAction.performClick()
        // The exact entry has to reach the server, which shows the save went through the API.
        assertTrue(AppStart.idleUntil { entry in stored() })

        // The row's own edit button reopens the editor; the editor is looked up again rather than
        // reusing the earlier reference.
        row(activity, entry)!!.findViewById<View>(R.id.btnEdit).performClick()
        editor = editor(activity)
        // Waits for the editor to load the note's text, so the rewrite below replaces it instead
        // of racing the load.
        assertTrue(AppStart.idleUntil { editor.binding.etEntry.text.toString() == entry })
        editor.binding.etEntry.setText("$entry, rewritten")
        editor.binding.btnAction.performClick()
        // Both halves are needed: the rewritten text exists and the original is gone, so the edit
        // replaced the note rather than adding one.
        assertTrue(AppStart.idleUntil { "$entry, rewritten" in stored() && entry !in stored() })

        // the second save (of 2, 4, 8...) offers the journal reminder
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentReminderSimple") != null })
        openList(activity)
        row(activity, "$entry, rewritten")!!.performClick()
        AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag(NoteActionsDialog.TAG) != null }
        AppStart.idleUntil(500) { false }   // the selected note reaches the dialog's view model
        // The fragment is cast to reach its AlertDialog; item 1 of its list is clicked next, and
        // the wait that follows expects that click to delete the note.
        val actions = activity.supportFragmentManager.findFragmentByTag(NoteActionsDialog.TAG) as DialogFragment
        (actions.dialog as AlertDialog).listView.performItemClick(null, 1, 1)
        // startsWith covers both the original and the rewritten text, so neither may remain.
        assertTrue(AppStart.idleUntil { stored().none { it.startsWith(entry) } })
    }

    /** A check-up's note under edit (found by its mood checker id) gets the editable row below an ordinary note. */
    @Test
    fun theNoteUnderEditGetsTheEditableRowWhereverItStands() {
        // The 7L given to DayTaskJournal equals the 7L in note 2, which picks that note as the one
        // under edit; note 1 has null in that place.
        val adapter = DayTaskJournal("I feel", "Today", "Yesterday", "ago", 7L, null)
        adapter.setItems(listOf(Note(1L, "Kept", "Read only", Date(), null, null, Note.Type.LOCAL), Note(2L, null, "", Date(), 7L, null, Note.Type.REMOTE)))
        // The holder is created for position 1's view type, so the view type alone must select the
        // editable layout; a themed FrameLayout serves as its parent.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(android.view.ContextThemeWrapper(app, R.style.AppTheme)), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        assertTrue(holder.itemView.findViewById<View>(R.id.etEntry) != null)
    }

    /** From the Bible reader the list starts a note with the selected verse; saved inline it reaches the stand-in,
     *  and back returns to the reader. */
    @Test
    fun openedFromTheReaderItStartsANoteWithTheVerseSavedInlineAndBackReturnsThere() {
        val activity = signedInMain()
        // The Bible repository from the app's component graph, used to store data locally before
        // the reader opens.
        val bible = app.appComponent.componentProvider().getBibleComponent().repositoryBible()
        runBlocking(Dispatchers.IO) {   // John and its chapter 3, as the bundled database and the Bible tab store them
            // Each cast to ApiSuccess fails the test if its fetch fails; chapter 302 is fetched
            // and saved here, and the reader below is opened on that same id.
            bible.upsertProgress((bible.fetchDayPlan(3).toNetworkResponse() as ApiSuccess).data.book)
            bible.saveChapter((bible.fetchChapter(302).toNetworkResponse() as ApiSuccess).data)
        }
        NavigationKt.navigateToBibleChapter(activity.supportFragmentManager, 302, AnalyticsSection.BIBLE, null, "")
        // Lambdas, so each call looks the fragments up afresh; reader() stays null until
        // BibleReadingFragment is resumed.
        val reader = { activity.supportFragmentManager.findFragmentByTag("BibleReadingFragment")?.takeIf { it.isResumed }?.view }
        val verses = { reader()?.findViewById<RecyclerView>(R.id.bible_reading_verse_list) }
        assertTrue(AppStart.idleUntil { (verses()?.childCount ?: 0) > 0 })
        // Selects the first verse; the share container becoming enabled is taken as the sign that
        // the selection took, before the journal button is pressed.
        verses()!!.getChildAt(0).performClick()
        assertTrue(AppStart.idleUntil { reader()!!.findViewById<View>(R.id.bible_reading_share_button_container).isEnabled })
        reader()!!.findViewById<View>(R.id.bible_reading_journal_button).performClick()
        val list = { activity.supportFragmentManager.findFragmentByTag("FragmentJournalList")?.view }
        // The list's first child is where the test expects the inline note, prefilled with the
        // verse.
        val draft = { list()?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) }
        assertTrue(AppStart.idleUntil { draft()?.findViewById<EditText>(R.id.etEntry)?.text?.startsWith("There was a man") == true })
        draft()!!.findViewById<EditText>(R.id.etEntry).append(" Amen")
        // Read after the append, so it holds the verse plus " Amen" and must be stored exactly.
        val entry = draft()!!.findViewById<EditText>(R.id.etEntry).text.toString()
        draft()!!.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(AppStart.idleUntil { entry in stored() })
        list()!!.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(AppStart.idleUntil { reader() != null })
    }
}
