/*
 * Drives the Bible screens of ActivityMain the way a user would, against a BackendServer started
 * once for the class. Before each test, the application is prepared through AppStart, given an
 * ANDROID_ID and signed in. Each test then opens a screen, either by navigation item or by a
 * navigation helper. Because loading is asynchronous, every step polls the main looper with
 * AppStart.idleUntil until a fragment with a given tag is resumed and shows the expected text.
 * Text lookups go through Screens.texts, whose "id: text" entries the shows and find helpers
 * match.
 */
package com.jalvetec.app

import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.NavigationItem
import unnamed.RequestLogin
import unnamed.navigateToDailyPlan
import unnamed.toNetworkResponse

/** The Bible tab, a book, the reader and the daily plan, opened in ActivityMain for a signed-in user. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
class BibleScreenTest {
    companion object {
        /**
         * Shared by every test in the class; the last test closes it and restarts it on the same
         * port, so the later tests and stopBackend still reach a running server.
         */
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            // Published before any test builds the app graph.
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication

    @Before fun signIn() {
        app = AppStart.app()
        // Robolectric gives no ANDROID_ID, so a fixed one is written before sign-in.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-bible")
        AppStart.signIn(app)
    }

    private fun main() = Robolectric.buildActivity(ActivityMain::class.java).setup().get()

    /**
     * Only a resumed fragment counts, so a wait does not act on a screen that is still being added
     * or already torn down.
     */
    private fun ActivityMain.screen(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }

    /**
     * Matching the suffix ": text" finds an exact text under any view id; for example "tvTitle:
     * John" matches "John", but "John 1" does not.
     */
    private fun View.shows(text: String) = Screens.texts(this).any { it.endsWith(": $text") }

    /** Clicks the nearest clickable view around the shown text [text]. */
    private fun View.click(text: String) {
        // The !! fails the test at once when no visible TextView shows exactly this text.
        var view: View? = find(this, text)!!
        // Climbs to the first ancestor with a click listener, because list rows often put the
        // listener on the row container rather than on its text.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * Depth-first in child order, returning the first hit; isShown also leaves out views whose
     * parents are hidden.
     */
    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun tabs(bible: Fragment) = bible.requireView().findViewById<TabLayout>(R.id.bible_tab_layout)

    @Test
    fun categoriesShowAsTabsAndABookOpensItsChaptersAndTheReaderGoesToTheNextChapter() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.BIBLE)
        // Waits both for the four tabs and for "Genesis", so the first category's books have
        // loaded as well.
        assertTrue(AppStart.idleUntil { activity.screen("BibleFragment")?.let { tabs(it).tabCount == 4 && it.requireView().shows("Genesis") } == true })
        val bible = activity.screen("BibleFragment")!!
        assertEquals(listOf("Old Testament", "New Testament", "For my mood", "Daily plan"), (0 until 4).map { tabs(bible).getTabAt(it)!!.text.toString() })

        tabs(bible).getTabAt(1)!!.select()
        // Selecting a tab also saves it as the last Bible tab, so the wait checks the preference
        // and the New Testament's content together.
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().getLastBibleTab() == 1 && bible.requireView().shows("John") })
        bible.requireView().click("John")

        assertTrue(AppStart.idleUntil { activity.screen("BibleBookFragment")?.requireView()?.shows("John 1") == true })
        activity.screen("BibleBookFragment")!!.requireView().click("John 1")

        // The reader has loaded John 1's verses.
        assertTrue(AppStart.idleUntil { activity.screen("BibleReadingFragment")?.requireView()?.let { Screens.texts(it).any { t -> t.contains("In the beginning was the Word") } } == true })
        val reader = activity.screen("BibleReadingFragment")!!.requireView()
        assertTrue(AppStart.idleUntil { reader.findViewById<View>(R.id.bible_reading_next_chapter).isShown })
        reader.findViewById<View>(R.id.bible_reading_next_chapter).performClick()
        // After John 1 the book's next chapter is John 3, as the backend's book lists only those
        // two.
        assertTrue(AppStart.idleUntil { reader.shows("John 3") })
    }

    /** The reader's close button, and the back key, close it back to the book it was opened from (not to sign-in). */
    @Test
    fun theReaderClosesBackToItsBook() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.BIBLE)
        assertTrue(AppStart.idleUntil { activity.screen("BibleFragment")?.let { tabs(it).tabCount == 4 } == true })
        val bible = activity.screen("BibleFragment")!!
        tabs(bible).getTabAt(1)!!.select()
        assertTrue(AppStart.idleUntil { bible.requireView().shows("John") })
        bible.requireView().click("John")
        val book = { activity.screen("BibleBookFragment")?.takeIf { it.requireView().shows("John 1") } }
        val reader = { activity.supportFragmentManager.findFragmentByTag("BibleReadingFragment") }
        // The same open-and-close round runs twice: first with the reader's close button, then
        // with the back key. Each round starts from the book screen.
        for (close in listOf<() -> Unit>({ reader()!!.requireView().findViewById<View>(R.id.bible_reading_close_button).performClick() }, { activity.onBackPressed() })) {
            assertTrue(AppStart.idleUntil { book() != null })
            book()!!.requireView().click("John 1")
            assertTrue(AppStart.idleUntil { reader()?.isResumed == true })
            close()
            // The reader has gone and the book is resumed again.
            assertTrue(AppStart.idleUntil { reader() == null && book() != null })
        }
        // Neither way of closing started another activity, such as sign-in.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theMoodPageShowsTheStandInsEmotionsAndOneOpensItsReadings() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.BIBLE)
        assertTrue(AppStart.idleUntil { activity.screen("BibleFragment")?.let { tabs(it).tabCount == 4 } == true })
        val bible = activity.screen("BibleFragment")!!
        tabs(bible).getTabAt(2)!!.select()
        // These emotion names come from the backend's mood data.
        assertTrue(AppStart.idleUntil { listOf("Others", "Joyful", "Lonely", "Distant").all { bible.requireView().shows(it) } })
        bible.requireView().click("Lonely")
        assertTrue(AppStart.idleUntil { activity.screen("EmotionReadingFragment")?.requireView()?.let { Screens.texts(it).any { t -> t.contains("Lonely", true) } } == true })
    }

    @Test
    fun theReaderPlaysAndPausesTheChapterAudio() {
        // HttpsURLConnection then accepts the server's media certificate for the chapter audio.
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.tls().socketFactory)   // the stand-in's media certificate
        AppStart.bindAudioService(app)
        val repository = app.appComponent.componentProvider().getBibleComponent().repositoryBible()
        // Storing book 3 with its chapters lets chapter 301 open directly, without going through
        // the Bible tab.
        runBlocking(Dispatchers.IO) { repository.upsertProgress((repository.fetchDayPlan(3).toNetworkResponse() as ApiSuccess).data.book) }   // John, as the bundled database holds it
        val activity = main()
        unnamed.NavigationKt.navigateToBibleChapter(activity.supportFragmentManager, 301, unnamed.AnalyticsSection.BIBLE, null, "")
        assertTrue(AppStart.idleUntil { activity.screen("BibleReadingFragment")?.requireView()?.findViewById<View>(R.id.bible_reading_play_pause_button)?.isShown == true })
        val play = activity.screen("BibleReadingFragment")!!.requireView().findViewById<View>(R.id.bible_reading_play_pause_button)
        // With the choreographer paused, frame callbacks run only as the looper's clock is moved,
        // which the moving helper does in 10 ms steps.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Up to 1500 steps, each moving the clock 10 ms and sleeping 10 ms, so about 15 s; any
        // stops at the first step where done holds.
        val moving = { done: () -> Boolean -> (1..1500).any { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10); done() } }
        play.performClick()
        // The button's selected state marks playback as running.
        assertTrue(moving { play.isSelected })
        play.performClick()
        assertTrue(moving { !play.isSelected })
        play.performClick()   // playing, the next chapter (John 3, no audio) stops it
        assertTrue(moving { play.isSelected })
        activity.screen("BibleReadingFragment")!!.requireView().findViewById<View>(R.id.bible_reading_next_chapter).performClick()
        val music = app.appComponent.componentProvider().getPlayerComponent().playerMusic()
        // The player itself, not only the button, reports that it has stopped.
        assertTrue(moving { !music.isPlaying() })
    }

    @Test
    fun theDailyPlanShowsItsDay() {
        // launch also runs the splash's job 5 to completion before returning.
        AppStart.launch(app)   // the first start installs the bundled database, which holds the plan's days
        val activity = main()
        activity.supportFragmentManager.navigateToDailyPlan()
        // The bundled plan holds three days.
        assertTrue(AppStart.idleUntil { activity.screen("BibleDailyPlanFragment")?.requireView()?.findViewById<RecyclerView>(R.id.bible_daily_plan_list)?.adapter?.itemCount == 3 })
        val plan = activity.screen("BibleDailyPlanFragment")!!.requireView()
        assertTrue(AppStart.idleUntil { plan.shows("of 3") })
    }

    @Test
    fun theIntroStartsThePlanWhoseDayOpensTheReaderOnItsVersesToShareJournalAndMarkPassedOffline() {
        AppStart.launch(app)   // the first start installs the bundled database: the plan's days, their books, chapters and verses
        val repository = app.appComponent.componentProvider().getBibleComponent().repositoryBible()
        // With day 2 passed in advance, its row must show the passed icon, while today's row must
        // not.
        runBlocking(Dispatchers.IO) { repository.passDailyPlanDay(2) }   // tomorrow's day, already read on another device
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.BIBLE)
        assertTrue(AppStart.idleUntil { activity.screen("BibleFragment")?.let { tabs(it).tabCount == 4 } == true })
        val bible = activity.screen("BibleFragment")!!
        tabs(bible).getTabAt(3)!!.select()
        assertTrue(AppStart.idleUntil { bible.requireView().findViewById<View>(R.id.continue_button)?.isShown == true })
        // The intro's continue button starts the plan and shows its days.
        bible.requireView().findViewById<View>(R.id.continue_button).performClick()

        val list = { bible.requireView().findViewById<RecyclerView>(R.id.bible_daily_plan_list) }
        // Today's row is the selected chapter container.
        assertTrue(AppStart.idleUntil { list()?.findViewById<View>(R.id.bible_daily_plan_chapter_container)?.isSelected == true })   // today
        // Row 1 is day 2, passed in advance; the next line checks that row 0 shows no passed icon.
        assertTrue(AppStart.idleUntil { list()!!.childCount == 3 && list()!!.getChildAt(1).findViewById<View>(R.id.bible_daily_plan_passed_icon).isShown })
        assertTrue(!list()!!.getChildAt(0).findViewById<View>(R.id.bible_daily_plan_passed_icon).isShown)
        // findViewById returns the first chapter container in the list's view tree.
        bible.requireView().findViewById<View>(R.id.bible_daily_plan_today_button).performClick()
        list()!!.findViewById<View>(R.id.bible_daily_plan_chapter_container).performClick()

        // today's day reads Psalms 23:1
        assertTrue(AppStart.idleUntil { activity.screen("BibleReadingFragment")?.requireView()?.let { v -> Screens.texts(v).any { it.contains("The LORD is my shepherd") } } == true })
        val reader = activity.screen("BibleReadingFragment")!!.requireView()
        // Only verse 1 of the day's range is shown; the later verses of the psalm are not.
        assertEquals(listOf(true, false, false), listOf("The LORD is my shepherd", "He maketh me", "He restoreth").map { t -> Screens.texts(reader).any { it.contains(t) } })
        // Selecting a verse enables the share button.
        reader.findViewById<RecyclerView>(R.id.bible_reading_verse_list).getChildAt(0).performClick()   // verse 1
        assertTrue(AppStart.idleUntil { reader.findViewById<View>(R.id.bible_reading_share_button_container).isEnabled })
        // The share image is drawn over the screen's background image, which nothing in this build sets yet.
        activity.findViewById<View>(android.R.id.content).background = android.graphics.drawable.BitmapDrawable(
            activity.resources, android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888))
        reader.findViewById<View>(R.id.bible_reading_share_button).performClick()
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser intent does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND to "image/png", send.action to send.type)
        reader.findViewById<View>(R.id.bible_reading_journal_button).performClick()
        // The journal button opens the journal list.
        assertTrue(AppStart.idleUntil { activity.screen("FragmentJournalList") != null })

        // The port is kept so the server can be restarted where the app already points.
        val port = java.net.URI(backend.url()).port
        backend.close()   // offline: after 5 s the day is kept for SyncBibleWorker
        // Moves the main looper's clock past the 5 s wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        // Day 1, read while offline, is now pending in preferences.
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().getBibleDailyPlanPassed() == setOf("1") })
        backend = BackendServer.start(port)
    }
}
