/*
 * Drives the downloads library screen inside ActivityMain under Robolectric, against a
 * BackendServer started once for the class and named to the app through the backend.url system
 * property. Each test first signs in by storing a token the server issues for user 1, seeds the
 * catalogue through the repositories, and makes the item downloaded with DownloadsTest's helpers.
 * Only then does it build the activity and show the library. Views are looked up through lambdas
 * that are evaluated again on each AppStart.idleUntil poll, because the fragment and its rows
 * exist only after the main looper has run.
 */
package com.jalvetec.app

import android.provider.Settings
import android.widget.TextView
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiSuccess
import unnamed.FragmentDownloads
import unnamed.FragmentDownloadsHelper
import unnamed.toNetworkResponse

/** The downloads library from ActivityMain: a downloaded dwell is listed, selected and deleted; a tap sets a background or opens a course. */
@RunWith(AppTestRunner::class)
class DownloadsScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    @Test
    fun aDownloadedDwellIsListedAndDeleted() = runBlocking {
        val app = AppStart.app()
        // Robolectric gives no ANDROID_ID, so each test writes its own value before any request is
        // made.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-downloads-screen")
        // Signs in as user 1 by storing a token issued by the server, without going through any
        // sign-in screen.
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(1)
        val provider = app.appComponent.componentProvider()
        val dwells = provider.getDwellComponent().repository()
        // The fetched catalogue is stored first, so dwell 11 exists locally when its download is
        // requested.
        dwells.saveDwells((dwells.fetchDwells().toNetworkResponse() as ApiSuccess).data.categories)
        val downloads = provider.getDownloadsComponent().repository()
        // subscribeOn(Schedulers.io()) keeps the repository's work off the main thread, whose
        // looper moves only when the test idles it; blockingAwait waits for the Completable to
        // finish.
        downloads.downloadDwell(11).subscribeOn(Schedulers.io()).blockingAwait()
        // single() throws unless the first emission holds exactly one download structure; its
        // request ids are then fetched into place and marked successful.
        DownloadsTest.completeDownloads(downloads.observeDwellDownloads().subscribeOn(Schedulers.io()).blockingFirst().single().requests.map { it.id })
        // The save step runs synchronously, so the dwell is stored before the screen is opened.
        DownloadsTest.runSaveDownloadService()

        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        FragmentDownloadsHelper.INSTANCE.showDownloadsFragment(activity.supportFragmentManager)
        // Lambdas rather than values, because the fragment and its rows appear only after the
        // transaction and the list's layout have run on the main looper.
        val screen = { activity.supportFragmentManager.findFragmentByTag("FragmentDownloads") as? FragmentDownloads }
        // Row 0 is expected to be a bare TextView holding the title; with one download it is the
        // only row.
        val row = { screen()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView as? TextView }
        assertTrue(AppStart.idleUntil { row()?.text?.toString() == "Quiet Night" })

        // The first tap puts the screen in edit mode; idling 200 ms with a condition that never
        // holds lets the looper apply that before the row is tapped.
        screen()!!.binding.btnAction.performClick()   // Edit
        AppStart.idleUntil(200) { false }
        row()!!.performClick()                         // selects it
        // The action button reading Delete shows that a row is selected; the next tap asks for
        // confirmation in a dialog.
        AppStart.idleUntil { screen()!!.binding.btnAction.text.toString() == "Delete" }
        screen()!!.binding.btnAction.performClick()
        // The dialog is found through Robolectric's ShadowDialog record, not through the fragment
        // manager.
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.jalvetec.app.R.id.btnConfirm).performClick()

        // The row leaving the list and isDwellSaved turning false show that both the screen and
        // the repository dropped the download.
        assertTrue(AppStart.idleUntil { row() == null })
        assertFalse(downloads.isDwellSaved(11))
    }

    @Test
    fun tappingADownloadedBackgroundInTheLibrarySelectsIt() = runBlocking {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-downloads-background")
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(1)
        val provider = app.appComponent.componentProvider()
        val backgrounds = provider.getBackgroundComponent().backgroundRepository()
        // Fetching and saving the backgrounds runs on Dispatchers.IO, off the main thread whose
        // looper the test drives.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { backgrounds.saveBackgrounds((backgrounds.fetchBackgrounds().toNetworkResponse() as ApiSuccess).data.backgrounds()) }
        val downloads = provider.getDownloadsComponent().repository()
        downloads.downloadBackground(2).subscribeOn(Schedulers.io()).blockingAwait()
        // single with a predicate picks background 2's structure and fails unless exactly one
        // structure matches.
        DownloadsTest.completeDownloads(downloads.observeBackgroundDownloads().subscribeOn(Schedulers.io())
            .blockingFirst().single { it.mediaId == "bg_2" }.requests.map { it.id })
        DownloadsTest.runSaveDownloadService()

        tapInTheLibrary("Rain")
        // A tap on a downloaded background in the library stores its id as the selected
        // background.
        assertTrue(AppStart.idleUntil { app.appComponent.preferencesRepository().backgroundSelectedId == 2L })
    }

    @Test
    fun tappingADownloadedCourseInTheLibraryOpensIt() = runBlocking {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-downloads-course")
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(1)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val meditations = app.appComponent.componentProvider().meditationComponent().repository()
            meditations.updateProgress((meditations.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
            // The asset row for meditation 100 of course 10 is inserted directly, so the course
            // counts as downloaded without running a download.
            app.appComponent.appDatabase().getAssetDao().insert(unnamed.MeditationDownload(100, "peace-1.wav", 10))   // as a course download leaves it
        }
        val activity = tapInTheLibrary("Finding Peace")
        // The course screen is recognised by its fragment tag once the tap has been handled.
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentMeditationCourse") != null })
    }

    /** Opens the library from ActivityMain and taps the row titled [title]. */
    private fun tapInTheLibrary(title: String): ActivityMain {
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        FragmentDownloadsHelper.INSTANCE.showDownloadsFragment(activity.supportFragmentManager)
        val screen = { activity.supportFragmentManager.findFragmentByTag("FragmentDownloads") as? FragmentDownloads }
        // Searches the list's attached children by title rather than by adapter position, so the
        // row is found whatever order the library uses; rows not laid out are not seen.
        val row = { screen()?.binding?.recyclerView?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { (it as? TextView)?.text?.toString() == title } } }
        assertTrue(AppStart.idleUntil { row() != null })
        row()!!.performClick()
        return activity
    }
}
