/*
 * Exercises the meditation repository, view models and SyncMeditationWorker against a
 * BackendServer started once for the class, whose URL reaches the app through the backend.url
 * system property. Each test first signs in a seeded user, either by storing the login's api token
 * (signedIn) or by saving the returned profile and loading course 10 into
 * ViewModelMeditationCourse (courseViewModelFor). Repository calls run inside runBlocking on
 * Dispatchers.IO, while view-model tests keep LiveData observed and poll AppStart.idleUntil until
 * values arrive. Offline marks are seeded through the meditations_favorite and meditations_passed
 * preference sets, and the worker gets hand-built WorkerParameters and has its doWork awaited
 * directly.
 */
package com.jalvetec.app

import android.provider.Settings
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.meditation.SyncMeditationWorker
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.MeditationSearchResultCourse
import unnamed.MeditationSearchResultMeditation
import unnamed.MeditationSearchViewModel
import unnamed.ViewModelMeditationCourse
import unnamed.MeditationRepository
import unnamed.RequestLogin
import unnamed.toNetworkResponse
import java.util.UUID
import java.util.concurrent.Executors

/** The meditation area below its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MeditationTest {
    /**
     * One server serves every test in the class, so each test shares whatever state earlier tests
     * left in it, such as a user marked paid.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            // The property is set before any test creates app components, so the app's network
            // layer can pick up this server's address.
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * A getter rather than a stored value, so each access reads the Application Robolectric
     * currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    /** A device always has an ANDROID_ID (the x-uuid); Robolectric's has none. */
    @Before fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        AppStart.app()   // WorkManager for this test's Application, as the manifest's provider starts it
    }

    /** Signs a seeded user in and stores the api token as the app does; returns the meditation repository. */
    private fun signedIn(email: String, password: String): MeditationRepository = runBlocking(Dispatchers.IO) {
        val login = app.appComponent.authRemoteDataSource().login(RequestLogin(email, password)).toNetworkResponse()
        app.appComponent.preferencesRepository().apiToken = (login as ApiSuccess).data.data.user!!.profile!!.apiToken
        app.appComponent.componentProvider().meditationComponent().repository()
    }

    @Test
    fun catalogueAndCourseLoadFromTheStandInWithLocksForAnUnpaidUser() = runBlocking(Dispatchers.IO) {
        // This is the unpaid seeded user, whose locks the assertions below check.
        val repository = signedIn("free@example.com", "free-pass-2")
        val categories = (repository.fetchLatestRemote().toNetworkResponse() as ApiSuccess).data.data.categories
            .map { it.toCategoryWithCourses() }
        // Categories keep server order, and a course may appear in more than one category; here
        // Restful Nights is listed under both Peace and Rest.
        assertEquals(listOf("Peace" to listOf("Finding Peace", "Restful Nights"), "Rest" to listOf("Restful Nights")),
            categories.map { c -> c.category.title to c.courses.map { it.title } })

        val course = (repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations()
        // Stores the fetched course and its meditations locally; getCourse and
        // getMeditationsForCourse below read that local copy, not the server.
        repository.updateProgress(course)
        assertEquals("Finding Peace", repository.getCourse(10)!!.title)
        // Sorted by position, the first meditation is open to an unpaid user and the second is
        // locked.
        assertEquals(listOf(false, true), repository.getMeditationsForCourse(10).blockingGet().sortedBy { it.position }.map { it.isLocked })
        // Media URLs are built from the server's media address, so the player fetches sound from
        // the same server.
        assertTrue(course.meditations[0].url.startsWith(backend.mediaUrl() + "media/"))
    }

    @Test
    fun favouriteAndPassedMarksQueuedOfflineReachTheStandInWhenSyncMeditationWorkerRuns() = runBlocking(Dispatchers.IO) {
        val repository = signedIn("paid@example.com", "paid-pass-1")
        repository.updateProgress((repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
        // favoriteCourse returns the updated course, which must already show the mark before any
        // sync has run.
        assertTrue(repository.favoriteCourse(10)!!.isFavorite)
        val prefs = app.appComponent.preferencesRepository()
        prefs.putStringSet("meditations_passed", mutableSetOf("101"))   // a pass whose post failed offline
        // The favourite is queued as the course id in string form, the same set the worker is
        // expected to empty.
        assertEquals(setOf("10"), prefs.getStringSet2("meditations_favorite"))

        // The worker is built directly, not enqueued through WorkManager. The last two arguments
        // supply progress and foreground updaters that return unset futures, and nothing here
        // waits on them.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create() }, { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create() })
        // doWork is awaited in the test's coroutine, so the sync has finished when the assertion
        // runs.
        assertEquals(ListenableWorker.Result.success(), SyncMeditationWorker(app, params).doWork())

        // Fetching again from the server shows what the worker delivered: the favourite, and the
        // queued pass of meditation 101 listed as position 1.
        val course = (repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toMeditationCourse()
        assertEquals(true to listOf(1), course.isFavorite to course.meditationsPassedArray)
        // After a successful sync both queues are empty, so nothing is sent twice on the next run.
        assertEquals(setOf<String>() to setOf<String>(), prefs.getStringSet2("meditations_favorite") to prefs.getStringSet2("meditations_passed"))
    }

    /** Passing a meditation that is already passed (the player's end reached twice) counts it in the course once:
     *  its position is listed once and the progress is one meditation's share (50 of a two-meditation course). */
    @Test
    fun passingAPassedMeditationAgainCountsItInTheCourseOnce() = runBlocking(Dispatchers.IO) {
        // Called before signing in, so the login response is read after markPaid has updated the
        // server.
        AppStart.markPaid(backend)
        val repository = signedIn("paid@example.com", "paid-pass-1")
        repository.updateProgress((repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
        // The second pass of the same meditation must not add its position again or double the
        // share of progress.
        repository.passMeditation(101, 10)
        repository.passMeditation(101, 10)
        val course = repository.getCourse(10)!!
        assertEquals(listOf(1) to 50, course.meditationsPassedArray to course.passed)
    }

    /** The course screen's view model: the course loads from the stand-in; for a signed-up unpaid user a locked
     *  meditation opens the upgrade dialog and an unlocked one the player (openPlayerEvent carries its media id). */
    @Test
    fun courseViewModelLoadsTheCourseAndRoutesLockedAndUnlockedMeditations() {
        val vm = courseViewModelFor("free@example.com", "free-pass-2")
        val events = mutableListOf<String>()
        // An observer keeps the LiveData active; without one its value would not be computed and
        // idleUntil would run out of time.
        vm.meditations.observeInTest {}
        vm.upgradeEvent.observeInTest { events += "upgrade" }
        vm.openPlayerEvent.observeInTest { events += "play " + it.first }
        assertTrue(AppStart.idleUntil { vm.meditations.value?.size == 2 })
        val (free, locked) = vm.meditations.value!!.sortedBy { it.position }
        vm.onMeditationSelected(locked, 1L)
        vm.onMeditationSelected(free, 1L)
        assertTrue(AppStart.idleUntil { events.size == 2 })
        // Events are recorded in the order they are delivered, so the locked choice's upgrade must
        // come before the open one's play event.
        assertEquals(listOf("upgrade", "play " + free.mediaId), events)

        vm.isFavoriteLiveData.observeInTest {}
        // favoriteCourse returns nothing to check here; the mark is seen only through
        // isFavoriteLiveData once it is observed.
        vm.favoriteCourse(10)
        assertTrue(AppStart.idleUntil { vm.isFavoriteLiveData.value == true })
    }

    /** The course download is premium content: a signed-up unpaid user gets the premium prompt and no download
     *  starts; a paid user's download is handed to DownloadManager, its progress polled and, once complete, every
     *  meditation stored. */
    @Test @org.robolectric.annotation.Config(shadows = [SizedDownloadManager::class])
    fun courseDownloadAsksAnUnpaidUserForPremiumAndSavesAPaidUsersCourse() {
        val vm = courseViewModelFor("free@example.com", "free-pass-2")
        var premium = 0
        vm.premiumEvent.observeInTest { premium++ }
        // The premium event is counted right after the call with no idling, so for an unpaid user
        // the prompt is raised before the call returns.
        vm.updateDownloadStatus()
        assertEquals(1, premium)
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        // The shadowed DownloadManager has received no request, so the prompt replaced the
        // download rather than coming with it.
        assertEquals(0, downloads.requestCount)

        AppStart.markPaid(backend)
        val paid = courseViewModelFor("paid@example.com", "paid-pass-1")
        paid.progress.observeInTest {}
        paid.updateDownloadStatus()
        // Reads the course downloads once on the io scheduler. singleOrNull gives null while there
        // is no download or more than one, so the wait below only succeeds when exactly one holds
        // two requests.
        val started = { app.appComponent.componentProvider().getDownloadsComponent().repository().observeMeditationCourseDownloads()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst().singleOrNull()?.requests }
        assertTrue(AppStart.idleUntil { started()?.size == 2 })
        // Every request reports 4 bytes in total; an even id reports 1 byte done and an odd id 2,
        // so one of each gives 3 of 8 bytes, the 0.375 awaited next.
        started()!!.forEach { shadowOf(downloads.getRequest(it.id)).apply { totalSize = 4; bytesSoFar = 1 + it.id % 2 } }
        app.appComponent.viewModelFactory().create(unnamed.ViewModelMain::class.java)   // polls the progress, as ActivityMain's does
        assertTrue(AppStart.idleUntil { paid.progress.value == 0.375f })
        // The downloads are completed and the save service is run in that order; progress reaches
        // 1 only after both have run.
        DownloadsTest.completeDownloads(started()!!.map { it.id })
        DownloadsTest.runSaveDownloadService()
        assertTrue(AppStart.idleUntil { paid.progress.value == 1f })
        // The asset query runs on the io scheduler, so it does not touch the database from the
        // main thread.
        val stored = io.reactivex.Single.fromCallable { app.appComponent.appDatabase().getAssetDao().findByCourseId(10) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().sortedBy { it.meditationId }
        assertEquals(listOf(100L, 101L), stored.map { it.meditationId })
        // Rows sorted by meditation id line up with the seed sounds in order: meditation 100 with
        // peace-1 and 101 with peace-2. Each stored file, read as the player reads it, must match
        // the seed's bytes.
        stored.zip(listOf("peace-1", "peace-2")).forEach { (row, sound) -> assertTrue(DownloadsTest.playerReads(java.io.File(app.filesDir, row.soundFileName))
            .contentEquals(javaClass.getResourceAsStream("/seed/media/$sound.wav")!!.readBytes())) }
    }

    /**
     * Unlike signedIn, this stores the login's profile through the profile repository, then
     * returns a view model that already has both the user and course 10 loaded.
     */
    private fun courseViewModelFor(email: String, password: String): ViewModelMeditationCourse {
        runBlocking(Dispatchers.IO) {
            val login = app.appComponent.authRemoteDataSource().login(RequestLogin(email, password)).toNetworkResponse()
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser((login as ApiSuccess).data.data.user!!.profile)
        }
        // Observers are attached before selectCourse so the course and user LiveData are active
        // when the selection starts loading.
        return app.appComponent.viewModelFactory().create(ViewModelMeditationCourse::class.java).also { vm ->
            vm.userLiveData.observeInTest {}
            vm.course.observeInTest {}
            vm.selectCourse(10)
            assertTrue(AppStart.idleUntil { vm.userLiveData.value != null && vm.course.value != null })
        }
    }

    /** Search: typed text finds stored meditations and courses; a course opens the course, an unlocked meditation
     *  plays, a locked one offers an unpaid user the trial. */
    @Test
    fun searchFindsMeditationsAndCoursesAndRoutesTheChoice() {
        courseViewModelFor("free@example.com", "free-pass-2")   // stores course 10 with its meditations
        val vm = app.appComponent.viewModelFactory().create(MeditationSearchViewModel::class.java)
        vm.getResults().observeInTest {}
        vm.setQuery("Peace")
        // The 4 results include two rows that are neither a meditation nor a course; the title
        // list below skips them, leaving one meditation and one course.
        assertTrue(AppStart.idleUntil { vm.getResults().value?.size == 4 })
        val results = vm.getResults().value!!
        assertEquals(listOf("Peace I Leave", "Finding Peace"),
            results.mapNotNull { (it as? MeditationSearchResultMeditation)?.title ?: (it as? MeditationSearchResultCourse)?.title })
        // One choice must set the selected id to course 10 and the other must raise the trial
        // event, since the seeded free user has not paid.
        vm.selectResult(results[3], true)
        vm.selectResult(results[1], true)
        assertTrue(AppStart.idleUntil { vm.getSelectedId().value == 10L && vm.getTrialEvent().value == true })

        vm.setQuery("Still")
        // The new query replaces the results; of its 2 rows the second is a meditation, which the
        // cast below relies on.
        assertTrue(AppStart.idleUntil { vm.getResults().value?.size == 2 })
        vm.selectResult(vm.getResults().value!![1], true)
        assertTrue(AppStart.idleUntil { vm.getPlayerItem().value != null })
        // The player item carries the chosen result's media id.
        assertEquals((vm.getResults().value!![1] as MeditationSearchResultMeditation).mediaId, vm.getPlayerItem().value!!.mediaId)
    }

    /** A pass stored while SyncMeditationWorker's passed request runs stays for the next sync. */
    @Test
    fun passStoredWhileSyncMeditationWorkerSendsIsKept() {
        // Only the stored api token is needed here; the returned repository is unused.
        signedIn("paid@example.com", "paid-pass-1")
        val prefs = app.appComponent.preferencesRepository()
        // One pass is queued before the worker starts, and it is the only one the worker's request
        // can carry.
        prefs.putStringSet("meditations_passed", mutableSetOf("101"))
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create() }, { _, _, _ -> androidx.work.impl.utils.futures.SettableFuture.create() })
        runBlocking {   // one thread: the worker runs up to its request, and resumes only at await()
            // UNDISPATCHED runs doWork at once on this thread until its first suspension, so the
            // line below runs while the request is still pending.
            val work = async(start = CoroutineStart.UNDISPATCHED) { SyncMeditationWorker(app, params).doWork() }
            prefs.putStringSet("meditations_passed", mutableSetOf("101", "102"))   // a pass whose post failed meanwhile
            assertEquals(ListenableWorker.Result.success(), work.await())
        }
        // The worker removes only the pass it sent, so the one added while its request ran is left
        // for the next sync.
        assertEquals(setOf("102"), prefs.getStringSet2("meditations_passed"))
    }
}
