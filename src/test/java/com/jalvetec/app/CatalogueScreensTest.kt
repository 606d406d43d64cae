package com.jalvetec.app

import android.app.DownloadManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer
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
import java.io.ByteArrayOutputStream
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsSection
import unnamed.DwellPlayerFragment
import unnamed.ApiSuccess
import unnamed.NavigationItem
import unnamed.NavigationKt
import unnamed.NavigationHost
import unnamed.ReviewDialog
import unnamed.RequestLogin
import unnamed.toNetworkResponse

/** The meditation catalogue, its search and the sleep catalogue, opened in ActivityMain for a signed-in user. */
@RunWith(AppTestRunner::class)
class CatalogueScreensTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication

    @Before fun signIn() {
        app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-catalogue")
        AppStart.signIn(app)
    }

    private fun main() = Robolectric.buildActivity(ActivityMain::class.java).setup().get()

    private fun ActivityMain.screen(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }

    private fun Fragment.tabs(id: Int): List<String> =
        requireView().findViewById<TabLayout>(id).let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    private fun Fragment.shows(text: String) = Screens.texts(requireView()).any { it.endsWith(": $text") }

    @Test
    fun catalogueTabShowsTheStandInsCategoriesWithTheirCoursesAndRemembersThePage() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.MEDITATION)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCategories")?.let { it.tabs(R.id.meditateTabLayout).size == 2 && it.shows("Finding Peace") } == true })
        val catalogue = activity.screen("FragmentMeditationCategories")!!
        assertEquals(listOf("Peace", "Rest"), catalogue.tabs(R.id.meditateTabLayout))

        catalogue.requireView().findViewById<TabLayout>(R.id.meditateTabLayout).getTabAt(1)!!.select()
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().getLastMeditateTab() == 2L })
        assertTrue(AppStart.idleUntil { catalogue.shows("Restful Nights") })
    }

    /** The deep link opens the sleep catalogue, whose view model plays the dwell: the rest player replaces it, once;
     *  back, the catalogue stands on the link's category. */
    @Test
    fun aDeepLinkedDwellOpensItsPlayerOnceOverTheSleepCatalogueOnItsCategory() {
        AppStart.bindAudioService(app)
        val activity = main()
        val fm = activity.supportFragmentManager
        activity.navigateToDeepLink(AnalyticsSection.REST, mapOf("dwell_id" to "13", "sleep_category_title" to "Nature Sounds"))
        assertTrue(AppStart.idleUntil { activity.screen("FragmentDwellPlayer") != null })
        assertEquals("dwell_13", (activity.screen("FragmentDwellPlayer") as DwellPlayerFragment).playerItem!!.mediaId)

        fm.popBackStack()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentDwellCategories")?.let { it.tabs(R.id.sleepTabLayout).size == 2 &&
            it.requireView().findViewById<TabLayout>(R.id.sleepTabLayout).selectedTabPosition == 1 } == true })
        assertEquals(listOf("Sleep Stories", "Nature Sounds"), activity.screen("FragmentDwellCategories")!!.tabs(R.id.sleepTabLayout))
        assertEquals(2L, app.appComponent.preferencesRepository().lastSleepTab)
        AppStart.idleUntil(500) { false }
        assertEquals(0, fm.fragments.count { it is DwellPlayerFragment })
    }

    @Test
    fun searchFindsAMeditationByTitle() {
        val activity = main()
        activity.onNavigationItemSelected(NavigationItem.MEDITATION)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCategories")?.shows("Finding Peace") == true })
        activity.screen("FragmentMeditationCategories")!!.requireView().findViewById<android.view.View>(R.id.btnSearch).performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationSearch") != null })
        val search = activity.screen("FragmentMeditationSearch")!!
        search.requireView().findViewById<com.jalvetec.app.views.JalvetecEditText>(R.id.meditationSearchName)
            .focusEditText().let { it as EditText }.setText("Restful")
        val results = search.requireView().findViewById<RecyclerView>(R.id.meditationSearchResults)
        assertTrue(AppStart.idleUntil { (results.adapter?.itemCount ?: 0) == 2 })
        assertTrue(AppStart.idleUntil { Screens.texts(results).any { it.contains("Restful Nights") } })
    }

    private fun Fragment.row(title: String): View = requireView().findViewById<RecyclerView>(R.id.meditationCourseList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> Screens.texts(row).any { it.endsWith(": $title") } }
    }

    /** The course screen: the stand-in's meditations listed; for a signed-up unpaid user a locked meditation
     *  opens the paywall (the upgrade offer) and an unlocked one the player. */
    @Test
    fun courseScreenListsAndRoutesItsMeditations() {
        AppStart.networkUp(app)
        AppStart.bindAudioService(app)
        val activity = main()
        NavigationKt.navigateToMeditationCourse(activity.supportFragmentManager, 10L, 1L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCourse")?.let { it.shows("Be Still") && it.shows("Peace I Leave") } == true })
        // the padding the host reports keeps the last meditation clear of the bottom bar
        (activity.screen("FragmentMeditationCourse") as NavigationHost.ButtonsHost).onBottomPaddingChanged(300)
        val list = activity.screen("FragmentMeditationCourse")!!.requireView().findViewById<RecyclerView>(R.id.meditationCourseList)
        assertTrue(AppStart.idleUntil { list.layoutManager!!.getBottomDecorationHeight(list.getChildAt(list.childCount - 1)) >= 300 })
        activity.screen("FragmentMeditationCourse")!!.row("Peace I Leave").performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentSubscription") != null })
        activity.supportFragmentManager.popBackStack()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCourse")?.shows("Be Still") == true })
        activity.screen("FragmentMeditationCourse")!!.row("Be Still").performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentPlayer") != null })
    }

    /** A paid user (not the other tests' user: the stand-in is shared) favourites the course, and its download
     *  starts in DownloadManager while the screen shows it downloading. */
    @Test
    fun courseFavouriteAndDownloadWithProgress() {
        AppStart.markPaid(backend)
        AppStart.signIn(app, "paid@example.com", "paid-pass-1")
        val activity = main()
        // the home feed stores its start-here course (this one) as the stand-in gave it: a feed load that ends after the
        // tap (a busy machine) wrote the course back as it was before, and the favourite never showed
        assertTrue(AppStart.idleUntil { Screens.texts(activity.window.decorView).any { it.endsWith(": Peace") } })
        NavigationKt.navigateToMeditationCourse(activity.supportFragmentManager, 10L, 1L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCourse")?.let { it.shows("Be Still") && it.shows("Download") } == true })
        val course = activity.screen("FragmentMeditationCourse")!!
        course.requireView().findViewById<View>(R.id.meditationCourseFavoriteLabel).performClick()
        assertTrue(AppStart.idleUntil { course.shows("In favourites") })
        course.requireView().findViewById<View>(R.id.meditationCourseDownloadLabel).performClick()
        assertTrue(AppStart.idleUntil { course.shows("Downloading") })
        assertTrue(shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount > 0)
    }

    /** A deep-linked course id opens the catalogue and then that course, once: back on the catalogue it stays. */
    @Test
    fun aDeepLinkedCourseOpensItsScreenOnce() {
        val activity = main()
        activity.navigateToDeepLink(AnalyticsSection.COURSE, mapOf("extra_course_id" to "10"))
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCourse")?.shows("Be Still") == true })
        activity.supportFragmentManager.popBackStack()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationCategories")?.shows("Finding Peace") == true })
        AppStart.idleUntil(1000) { false }
        assertEquals(null, activity.screen("FragmentMeditationCourse"))
    }

    /** Opens the finish screen after meditation 100 of course 10 (no next item) and gives it five stars: the
     *  review offer shows. */
    private fun rateFiveStars(activity: ActivityMain): Fragment {
        NavigationKt.navigateToMeditationFinish(activity.supportFragmentManager, null, FragmentMeditationPlayer.MeditationType.STANDARD, Meditation.Companion().toMediaId(100), false, false, 10L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationFinish")?.shows("Write in your journal") == true })
        val finish = activity.screen("FragmentMeditationFinish")!!
        finish.requireView().findViewById<RatingBar>(R.id.meditationFinishRatingBar).rating = 5f
        assertTrue(AppStart.idleUntil { (activity.supportFragmentManager.findFragmentByTag("dialog") as? ReviewDialog)?.isResumed == true })
        return finish
    }

    /** The finish screen after a meditation with no next item: five stars offer the store review; the
     *  journal button saves the rating on the stand-in and opens a new journal note. */
    @Test
    fun finishScreenSavesTheRatingOffersAReviewAndOpensTheJournal() {
        AppStart.networkUp(app)
        val activity = main()
        val fm = activity.supportFragmentManager
        val finish = rateFiveStars(activity)
        (fm.findFragmentByTag("dialog") as ReviewDialog).requireView().findViewById<View>(R.id.cancelButton).performClick()

        finish.requireView().findViewById<View>(R.id.btnAdditional).performClick()
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentNoteEditor")?.isResumed == true })
        assertTrue(AppStart.idleUntil { standInRating(10, 100) == 5 })
    }

    /** The review offer outlives a rotation: the system builds the dialog again, and its cancel still closes it. */
    @Test
    fun reviewDialogComesBackAfterARotation() {
        AppStart.networkUp(app)
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        rateFiveStars(controller.get())
        val fm = controller.recreate().get().supportFragmentManager
        assertTrue(AppStart.idleUntil { (fm.findFragmentByTag("dialog") as? ReviewDialog)?.isResumed == true })
        (fm.findFragmentByTag("dialog") as ReviewDialog).requireView().findViewById<View>(R.id.cancelButton).performClick()
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("dialog") == null })
    }

    /** The finish screen's other ways on: the course's next meditation plays; after the daily meditation the
     *  mood checker opens; after a recommended one, back home. */
    @Test
    fun finishScreenPlaysTheNextItemOrOpensTheMoodChecker() {
        AppStart.bindAudioService(app)
        val activity = main()
        val fm = activity.supportFragmentManager
        val next = com.jalvetec.app.data.player.models.PlayerItem.Companion().create(Meditation.Companion().toMediaId(101), 10, null, false, false, null)
        NavigationKt.navigateToMeditationFinish(fm, next, FragmentMeditationPlayer.MeditationType.STANDARD, Meditation.Companion().toMediaId(100), false, false, 10L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationFinish")?.shows("Next meditation") == true })
        activity.screen("FragmentMeditationFinish")!!.requireView().findViewById<View>(R.id.btnAdditional).performClick()
        assertTrue(AppStart.idleUntil { (activity.screen("FragmentPlayer") as? FragmentMeditationPlayer)?.playerItem?.mediaId == next.mediaId })

        NavigationKt.navigateToMeditationFinish(fm, null, FragmentMeditationPlayer.MeditationType.DAILY, Meditation.Companion().toMediaId(100), true, false, 10L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationFinish")?.shows("Share") == true })
        activity.screen("FragmentMeditationFinish")!!.requireView().findViewById<View>(R.id.btnGradient).performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMoodChecker") != null })

        NavigationKt.navigateToMeditationFinish(fm, null, FragmentMeditationPlayer.MeditationType.RECOMMENDED, Meditation.Companion().toMediaId(100), false, false, 10L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationFinish")?.shows("Back home") == true })
        activity.screen("FragmentMeditationFinish")!!.requireView().findViewById<View>(R.id.btnGradient).performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentHome") != null && fm.findFragmentByTag("FragmentMeditationFinish") == null })
    }

    /** After the daily meditation, the finish screen's share sends the course's player image. */
    @Test
    fun finishScreenOfTheDailyMeditationSharesTheCoursesImage() {
        saveCourse10()   // the finish screen reads its course's image from the local database when its view is made
        val activity = main()
        NavigationKt.navigateToMeditationFinish(activity.supportFragmentManager, null, FragmentMeditationPlayer.MeditationType.DAILY, Meditation.Companion().toMediaId(100), true, false, 10L)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationFinish")?.shows("Share") == true })
        val daily = activity.screen("FragmentMeditationFinish")!!.requireView()
        // Share sends the course's player image once Glide has shown it.
        assertTrue(AppStart.idleUntil { daily.findViewById<ImageView>(R.id.meditationFinishImageView).drawable is BitmapDrawable })
        // Robolectric has no media store: its resolver gives the first picture id 1, whose file is this stream.
        val picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        val png = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(picture, png)
        daily.findViewById<View>(R.id.tvAdditional).performClick()
        val send = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        assertEquals(picture, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("PNG", String(png.toByteArray(), 1, 3))
    }

    /** The rating the signed-in user gave a meditation, as the stand-in reports it with the course. */
    private fun standInRating(courseId: Long, meditationId: Long): Int? = URL(backend.url() + "meditations/course/$courseId").openConnection().run {
        setRequestProperty("X-Api-Token", app.appComponent.preferencesRepository().apiToken)
        JsonParser().parse(getInputStream().reader().readText()).asJsonObject.getAsJsonObject("data").getAsJsonObject("course")
            .getAsJsonArray("meditations").map { it.asJsonObject }.first { it["id"].asLong == meditationId }["rating"]
            .takeUnless { it.isJsonNull }?.asInt
    }

    private fun saveCourse10() = app.appComponent.componentProvider().meditationComponent().repository().let { repository ->
        runBlocking(Dispatchers.IO) { repository.saveCourse((repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations()) }
    }

    /** Offline, search opens only what is downloaded: a meditation of a course not downloaded stays shut,
     *  one of a downloaded course plays. */
    @Test
    fun searchOfflineOpensOnlyMeditationsOfDownloadedCourses() {
        saveCourse10()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppStart.bindAudioService(app)
        val activity = main()
        NavigationKt.navigateToMeditationSearch(activity.supportFragmentManager)
        assertTrue(AppStart.idleUntil { activity.screen("FragmentMeditationSearch") != null })
        val search = activity.screen("FragmentMeditationSearch")!!
        search.requireView().findViewById<com.jalvetec.app.views.JalvetecEditText>(R.id.meditationSearchName)
            .focusEditText().let { it as EditText }.setText("Still")
        val results = search.requireView().findViewById<RecyclerView>(R.id.meditationSearchResults)
        fun beStill() = (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { row -> Screens.texts(row).any { it.endsWith(": Be Still") } }
        assertTrue(AppStart.idleUntil { beStill() != null })
        beStill()!!.performClick()
        AppStart.idleUntil(1000) { false }
        assertEquals(null, activity.screen("FragmentPlayer"))

        app.appComponent.appDatabase().openHelper.writableDatabase
            .execSQL("INSERT INTO meditation_download (meditation_id, sound_file_name, course_id) VALUES (?, ?, ?)", arrayOf(100, "peace-1.wav", 10))
        beStill()!!.performClick()
        assertTrue(AppStart.idleUntil { activity.screen("FragmentPlayer") != null })
    }
}
