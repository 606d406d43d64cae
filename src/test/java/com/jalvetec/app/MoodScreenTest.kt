/*
 * Drives the mood checker, stats, emotion reading and check-up questionnaire screens inside a real
 * ActivityMain under Robolectric, against a BackendServer started once per class. signedInMain
 * gives each run a fresh ANDROID_ID, signs in a seeded user, builds the activity and lets the home
 * screen settle; screens are then opened through NavigationKt or StatsStarter and looked up by
 * fragment tag. Most waits go through waitFor, which polls AppStart.idleUntil and fails with a
 * message built once polling ends. Throttled buttons are clicked after afterOneClickPause, and
 * results are checked on screen as well as through SoulStateRemoteSource or the backend's store.
 */
package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.profile.editor.ActivityAdditionalInfo
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.LocationPermissionDialog
import unnamed.MoodEmotion
import unnamed.NavigationKt
import unnamed.RequestLogin
import unnamed.RequestMoodAnswers
import unnamed.SoulStateRemoteSource
import unnamed.StatsFragment
import unnamed.StatsStarter
import unnamed.MoodPeriod
import com.jalvetec.app.ui.subscriptions.ActivitySubscriptions
import unnamed.toNetworkResponse

/** The mood checker, stats and check-up questionnaire screens in ActivityMain, signed in, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MoodScreenTest {
    /**
     * The server outlives individual tests, so a user marked paid in one test stays paid for later
     * ones.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Built on first use by AppStart.app(), which also starts WorkManager for the Application.
     */
    private val app by lazy { AppStart.app() }
    /**
     * A getter, so each use builds a fresh SoulStateRemoteSource from the app's current Retrofit.
     */
    private val remote get() = app.appComponent.retrofit().create(SoulStateRemoteSource::class.java)

    private fun signedInMain(email: String = "free@example.com", password: String = "free-pass-2"): FragmentActivity {
        // The nanoTime suffix gives every sign-in its own device id, so no two runs share one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mood-screen-" + System.nanoTime())
        AppStart.signIn(app, email, password)
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The condition is never true, so this idles for the full 2000 and its result is ignored.
        AppStart.idleUntil(2000) { false }   // the home screen settles first
        return activity
    }

    /**
     * Returns the visible texts of the tagged fragment's view, or an empty list while the fragment
     * or its view is absent.
     */
    private fun shown(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { Screens.texts(it) }.orEmpty()

    private fun recycler(activity: FragmentActivity, tag: String, id: Int): RecyclerView? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById(id)

    @Test
    fun theMoodCheckerSendsTheChosenEmotionsAndOpensTheStats() {
        val activity = signedInMain()
        val before = AppStart.moodAnswersStored(app)
        // the first, second, fourth... check-up of a user who sent no invite returns home for the social tutorial
        app.appComponent.preferencesRepository().moodCheckerCount = 2
        NavigationKt.navigateToMoodChecker(activity.supportFragmentManager)
        // One pass per tab; on the last tab the next button is hidden and the finish button is
        // clicked instead.
        repeat(3) {
            // one emotion per tab (myself, others, God), then next / finish
            assertTrue(AppStart.idleUntil { (recycler(activity, "FragmentMoodChecker", R.id.moodCheckerEmotionList)?.childCount ?: 0) > 0 })
            // The first emotion is always the one chosen, so the test does not depend on the
            // emotions the server lists.
            recycler(activity, "FragmentMoodChecker", R.id.moodCheckerEmotionList)!!.getChildAt(0).performClick()
            afterOneClickPause()
            val root = activity.supportFragmentManager.findFragmentByTag("FragmentMoodChecker")!!.requireView()
            val next = root.findViewById<View>(R.id.moodCheckerNextButton)
            (if (next.isShown) next else root.findViewById(R.id.moodCheckerFinishButton)).performClick()
        }
        // The message lists the fragments present when the wait ran out, to show where navigation
        // ended.
        waitFor({ "${activity.supportFragmentManager.fragments}" }) { activity.supportFragmentManager.findFragmentByTag("FragmentStats")?.view != null }
        // Exactly one new answer was stored, so the three tabs were sent together once.
        assertEquals(before + 1, AppStart.moodAnswersStored(app))
        // from the mood checker, with its reminder off, the close button offers that reminder
        activity.supportFragmentManager.findFragmentByTag("FragmentStats")!!.requireView().findViewById<View>(R.id.btnSkip).performClick()
        waitFor({ "no reminder" }) { activity.supportFragmentManager.findFragmentByTag("FragmentReminderSimple") != null }
    }

    @Test
    fun theStatsShowTheStoredAnswer() {
        val activity = signedInMain()
        runBlocking {
            // The emotion is looked up by name in the server's options so its id is not
            // hard-coded.
            val emotions = (remote.getOptions().toNetworkResponse() as ApiSuccess).data.emotions
            val anxious = emotions.first { it.name == "Anxious" }
            // Posts an answer with value 20 carrying one Anxious emotion, which the stats must
            // then show.
            remote.getDetails(RequestMoodAnswers(20f, null, null, mutableListOf(MoodEmotion(anxious.emotionId, 1))))
        }
        StatsStarter.show(activity.supportFragmentManager)
        waitFor({ shown(activity, "FragmentStats").toString() }) {
            // Scrolling happens inside the condition, so each poll brings the newly added rows
            // into view again.
            recycler(activity, "FragmentStats", R.id.statsRecyclerView)?.scrollToPosition(1)   // the list keeps its first row as rows come in above it
            shown(activity, "FragmentStats").any { it.contains("Anxious") }
        }
        // a category with fewer than two points shows its own placeholder behind the empty label
        val list = recycler(activity, "FragmentStats", R.id.statsRecyclerView)!!
        // Rebuilt on every call, since recycled rows mean an earlier view may no longer be the
        // chart.
        val chart = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.itemStatsChartGodChip) != null } }
        waitFor({ "no chart" }) { list.scrollToPosition(0); chart() != null }
        chart()!!.findViewById<View>(R.id.itemStatsChartGodChip).performClick()
        val empty = chart()!!.findViewById<View>(R.id.itemStatsChartEmptyTextView)
        assertTrue(empty.isShown)
        // The placeholder is a GradientDrawable, and its fill colour is compared as an opaque ARGB
        // int.
        assertEquals(0xFF5B8FD0.toInt(), (empty.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
    }

    /**
     * Null while the tag is missing or holds a fragment of another type.
     */
    private fun stats(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag("FragmentStats") as? StatsFragment

    /** An unpaid (confirmed) user choosing 4 weeks sees the stats locked, and the offer opens the paywall. */
    @Test
    fun aLockedPeriodGoesToThePaywall() {
        val activity = signedInMain("hold@example.com", "hold-pass-3")
        StatsStarter.show(activity.supportFragmentManager)
        // Waiting for the confirmed flag means the user's state has loaded before the period is
        // chosen.
        waitFor({ "no stats" }) { stats(activity)?.getViewModel()?.statsState?.value?.isConfirmed == true }
        val root = stats(activity)!!.requireView()
        root.findViewById<View>(R.id.statsPeriodMonthButton).performClick()
        // Read straight after the click with no idling, so the lock check takes effect at once.
        assertTrue(stats(activity)!!.getViewModel().isStatsLocked())
        val offer = root.findViewById<View>(R.id.statsUnsubscribedTextView)
        waitFor({ "no offer" }) { offer.isShown }
        offer.performClick()
        // The offer starts the subscriptions activity instead of opening a screen inside
        // ActivityMain.
        assertEquals(ActivitySubscriptions::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A paid user (the stand-in's) gets the 4- and 12-week stats unlocked; a mood card shares its composed image,
     *  its journal button opens the journal and the chart's button the mood checker. */
    @Test
    fun aPaidUserSeesTheLongerPeriodsSharesAndFollowsTheLinks() {
        AppStart.markPaid(backend)
        val activity = signedInMain("paid@example.com", "paid-pass-1")
        // Posts an answer with value 70 and emotion id 2 so the longer periods have data to
        // summarise.
        runBlocking { remote.getDetails(RequestMoodAnswers(70f, null, null, mutableListOf(MoodEmotion(2, 1)))) }
        StatsStarter.show(activity.supportFragmentManager)
        waitFor({ "no stats" }) { stats(activity)?.getViewModel()?.statsState?.value?.isPaid == true }
        val list = { stats(activity)!!.requireView().findViewById<RecyclerView>(R.id.statsRecyclerView) }
        val rows = { (0 until list().childCount).map { list().getChildAt(it) } }
        // A row qualifies only if its share button is shown and laid out below the list's top
        // edge.
        val card = { rows().firstOrNull { it.findViewById<View>(R.id.itemStatsMoodShareButton)?.let { b -> b.isShown && b.top > 0 } == true } }
        // Each period button is clicked in turn, and each must give a summary for that period with
        // at least one check-up, unlocked, with a mood card in view.
        for ((button, period) in listOf(R.id.statsPeriodMonthButton to MoodPeriod.WEEK_4, R.id.statsPeriodQuarterButton to MoodPeriod.WEEK_12)) {
            stats(activity)!!.requireView().findViewById<View>(button).performClick()
            val model = stats(activity)!!.getViewModel()
            waitFor({ "${model.summary.value}" }) { model.summary.value?.daysInPeriod == period && (model.summary.value?.moodChecker ?: 0) > 0 }
            assertFalse(model.isStatsLocked())
            waitFor({ "mood card" }) { list().scrollToPosition(1); card() != null }
        }
        val image = java.io.ByteArrayOutputStream()   // no MediaStore here: the stream for the first image put in it
        shadowOf(app.contentResolver).registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), image)
        card()!!.findViewById<View>(R.id.itemStatsMoodShareButton).performClick()
        assertTrue(image.size() > 0)
        // The started activity is a chooser whose EXTRA_INTENT holds the actual send intent.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND to "image/png", send.action to send.type)
        card()!!.findViewById<View>(R.id.itemStatsMoodJournalButton).performClick()
        waitFor({ "no journal" }) { activity.supportFragmentManager.findFragmentByTag("FragmentJournalList") != null }
        // Popping the journal returns to the stats, so the list lambdas find their views again.
        activity.supportFragmentManager.popBackStackImmediate()
        // Finds the first row whose social button is shown, or null.
        val social = { rows().firstNotNullOfOrNull { it.findViewById<View>(R.id.itemStatsSocialButton)?.takeIf { b -> b.isShown } } }
        waitFor({ "no chart" }) { list().scrollToPosition(0); social() != null }
        social()!!.performClick()
        waitFor({ "no mood checker" }) { activity.supportFragmentManager.findFragmentByTag("FragmentMoodChecker") != null }
    }

    /** The buttons take one click per half second of SystemClock, which Robolectric's paused looper only moves when told. */
    private fun afterOneClickPause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /**
     * held is computed before message(), so the failure text describes the screen after polling
     * has stopped.
     */
    private fun waitFor(message: () -> String, done: () -> Boolean) {
        val held = AppStart.idleUntil(done = done)
        assertTrue(message(), held)
    }

    @Test
    fun theEmotionReadingSharesASelectedVerseOpensItInTheJournalAndItsChapterInTheBible() {
        val activity = signedInMain()
        val repository = app.appComponent.componentProvider().soulStateComponent().repository()
        // The emotions are fetched and stored locally before the reading screen opens for emotion
        // id 2.
        runBlocking { repository.saveEmotions((repository.loadEmotions().toNetworkResponse() as ApiSuccess).data.emotions) }
        NavigationKt.navigateToEmotionReading(activity.supportFragmentManager, 2, false)
        val tag = "EmotionReadingFragment"
        val list = { recycler(activity, tag, R.id.emotionReadingVerseList) }
        waitFor({ shown(activity, tag).toString() }) { (list()?.childCount ?: 0) == 3 }   // two verses, then their chapter
        assertTrue(shown(activity, tag).toString(), shown(activity, tag).any { it.contains("Bible reading for feeling Anxious") })
        // Selecting a verse is what enables the share, journal and related buttons, as the next
        // wait checks.
        list()!!.getChildAt(0).performClick()
        val root = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        waitFor({ "share off" }) { root.findViewById<View>(R.id.bible_reading_share_button_container).isEnabled }
        root.findViewById<View>(R.id.bible_reading_share_button).performClick()
        // peek leaves the started intent in place, unlike nextStartedActivity.
        waitFor({ "no share" }) { shadowOf(activity).peekNextStartedActivity() != null }
        root.findViewById<View>(R.id.bible_reading_journal_button).performClick()
        waitFor({ "no journal" }) { activity.supportFragmentManager.findFragmentByTag("FragmentJournalList") != null }
        activity.supportFragmentManager.popBackStackImmediate()
        // Waits for the list to be rebuilt after the pop; the result is ignored, and the click
        // below fails if it was not rebuilt.
        AppStart.idleUntil { list()?.childCount == 3 }
        // The third row is the chapter that follows the two verses, and it opens the Bible reader.
        list()!!.getChildAt(2).performClick()
        waitFor({ "no reader" }) { activity.supportFragmentManager.findFragmentByTag("BibleReadingFragment") != null }
    }

    @Test @org.robolectric.annotation.Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
    fun theEmotionReadingPlaysAndPausesTheEmotionsAudio() {
        // HttpsURLConnection connections made after this use the socket factory from
        // BackendServer.tls().
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.tls().socketFactory)
        AppStart.bindAudioService(app)
        val activity = signedInMain()
        val repository = app.appComponent.componentProvider().soulStateComponent().repository()
        runBlocking { repository.saveEmotions((repository.loadEmotions().toNetworkResponse() as ApiSuccess).data.emotions) }
        NavigationKt.navigateToEmotionReading(activity.supportFragmentManager, 2, false)
        val play = { activity.supportFragmentManager.findFragmentByTag("EmotionReadingFragment")?.view?.findViewById<View>(R.id.btnPlayPause) }
        waitFor({ "no play button" }) { play()?.isShown == true }
        // With the Choreographer paused, frames move only as the looper is idled below.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Up to 1500 rounds, each moving the main looper by 10 ms and sleeping 10 ms of real time
        // so that background threads can run. It stops as soon as done() holds.
        val moving = { done: () -> Boolean -> (1..1500).any { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10); done() } }
        play()!!.performClick()
        // The button's selected state follows playback, so it turns on after the first click and
        // off after the second.
        assertTrue(moving { play()!!.isSelected })
        play()!!.performClick()
        assertTrue(moving { !play()!!.isSelected })
    }

    @Test
    fun theQuestionnaireSendsOneAnswerPerQuestion() {
        val activity = answerTheQuestionnaire("paid@example.com", "paid-pass-1")   // the report needs a registered profile (church attendance)
        theReportOpens(activity)
    }

    /** Tom has no church answer: See results asks for it (additional info), then his city; once both are saved, the answers are sent. */
    @Test @org.robolectric.annotation.Config(shadows = [ProfileScreenTest.DeviceGeocoder::class])
    fun aUserWithoutAChurchAnswerGivesItAndTheAnswersAreSent() {
        // Permission, an enabled GPS provider and a last known location timestamped now are all
        // set up before the questionnaire is answered.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 42.3601; longitude = -71.0589; time = System.currentTimeMillis()
        })
        val activity = answerTheQuestionnaire()
        var asked: android.content.Intent? = null
        // The started intent is kept so the additional-info activity can be built from it.
        waitFor({ "nothing started" }) { shadowOf(activity).nextStartedActivity?.also { asked = it } != null }
        assertEquals(ActivityAdditionalInfo::class.java.name, asked!!.component?.className)
        val info = Robolectric.buildActivity(ActivityAdditionalInfo::class.java, asked).setup().get()
        AppStart.idleUntil(1000) { false }   // the editor starts from the stored profile
        // Answers the church question, which leads on to the location step.
        info.findViewById<View>(R.id.rbYes).performClick()
        var dialog: androidx.appcompat.app.AlertDialog? = null
        waitFor({ "no location step" }) {
            // Looked up again on every poll, since the dialog fragment may not exist yet.
            dialog = (info.supportFragmentManager.findFragmentByTag(LocationPermissionDialog.TAG) as? LocationPermissionDialog.Screen)?.dialog as? androidx.appcompat.app.AlertDialog
            dialog != null
        }
        // The positive button accepts the location step, and the city is then resolved from the
        // shadowed geocoder.
        dialog!!.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor({ "no city shown" }) { Screens.texts(dialog!!.window!!.decorView).any { it.endsWith("Boston") } }
        // The editor finishes once both answers are saved.
        waitFor({ "not saved" }) { info.isFinishing }
        // Reads the free user's record from the server's store to check the values that were
        // saved.
        val tom = backend.store.users.values.first { it["email"].asString == "free@example.com" }
        assertEquals("yes" to "Boston", tom["attendChurch"]?.asString to tom["cityName"]?.asString)
        theReportOpens(activity)
    }

    /** Opens the check-up from its intro, answers every question and taps See results. */
    private fun answerTheQuestionnaire(email: String = "free@example.com", password: String = "free-pass-2"): FragmentActivity {
        val activity = signedInMain(email, password)
        NavigationKt.navigateToCheckUpIntro(activity.supportFragmentManager, "FragmentMore")   // the intro's start opens the questions
        val intro = { activity.supportFragmentManager.findFragmentByTag("FragmentCheckUpIntro")?.view }
        // The intro's text is awaited before the pause and click, so the start button exists when
        // clicked.
        waitFor({ "no intro" }) { intro()?.let { Screens.texts(it).any { t -> t.startsWith("passedLabel") } } == true }
        afterOneClickPause()
        intro()!!.findViewById<View>(R.id.startButton).performClick()
        val q = "FragmentCheckUpQuestionnaire"
        val list = { recycler(activity, q, R.id.recyclerView) }
        // Checks every text in the window, since the keep-going message is not inside the
        // questionnaire's list.
        val keepGoing = { Screens.texts(activity.window.decorView).any { it.endsWith(app.getString(R.string.check_up_keep_going)) } }
        waitFor({ "${list()?.adapter?.itemCount}" }) { list()?.adapter?.itemCount == 33 }   // the stand-in's 32 questions, then the footer
        // Scrolls to each row, waits until it is bound, clicks its first option and waits for the
        // counter to show that many answers.
        for (i in 0 until 32) {
            list()!!.scrollToPosition(i)
            waitFor({ "no row $i" }) { list()!!.findViewHolderForAdapterPosition(i) != null }
            (list()!!.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup).firstRadio()!!.performClick()
            waitFor({ shown(activity, q).toString() }) { shown(activity, q).any { it.endsWith("${i + 1} / 32") } }
            if (i == 0) waitFor({ shown(activity, q).toString() }) { shown(activity, q).any { it.endsWith(": I rarely  feel at peace.") } }   // the answer in its place
            // After 29 answers the keep-going message is not yet shown; after 30 it must appear.
            if (i == 28) assertFalse(keepGoing())
            if (i == 29) waitFor({ "no keep-going at 30" }) { keepGoing() }
        }
        // Position 32 is the footer, which holds the See results button.
        list()!!.scrollToPosition(32)
        afterOneClickPause()
        waitFor({ "no footer" }) { list()!!.findViewById<View>(R.id.btnSeeResults) != null }
        list()!!.findViewById<View>(R.id.btnSeeResults)!!.performClick()
        return activity
    }

    /** The answers reach the stand-in, and its report opens in the browser. */
    private fun theReportOpens(activity: FragmentActivity) {
        val opened = mutableListOf<String?>()
        // Each poll takes the next started intent, if any, and records its data string until one
        // has been seen.
        waitFor({ "$opened" }) { shadowOf(activity).nextStartedActivity?.let { opened.add(it.dataString) }; opened.isNotEmpty() }
        val report = runBlocking { (remote.getReportUrl().toNetworkResponse() as ApiSuccess).data.reportUrl }
        // Exactly one activity was opened, with the report URL the server returns for this user.
        assertEquals(listOf(report), opened)
    }

    /**
     * Depth-first search in child order for the first CompoundButton, so a checkbox or switch
     * would also match; null if there is none.
     */
    private fun ViewGroup.firstRadio(): CompoundButton? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is CompoundButton) return child
            if (child is ViewGroup) child.firstRadio()?.let { return it }
        }
        return null
    }
}
