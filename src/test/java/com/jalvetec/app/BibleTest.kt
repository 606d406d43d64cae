/*
 * Calls the Bible repository, its view models and SyncBibleWorker directly against a BackendServer
 * started once for the class, with no screens involved. Network calls go through toNetworkResponse
 * and are cast to ApiSuccess or checked as Failure. Observed data is read through a local await,
 * which keeps a LiveData observed and pumps the main looper until a value passes a check. A fixed
 * ANDROID_ID is set before each test. The worker is built by hand and doWork is called directly,
 * not through WorkManager.
 */
package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.bible.SyncBibleWorker
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.Failure
import unnamed.toNetworkResponse
import java.util.UUID
import java.util.concurrent.Executors

/** The Bible area below its screens: BibleComponent's repository and SyncBibleWorker against the backend stand-in. */
@RunWith(AppTestRunner::class)
class BibleTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()

        /** The value once the LiveData (observed on the main looper) holds one that passes [until]. */
        fun <T> LiveData<T>.await(until: (T) -> Boolean = { it != null }): T {
            observeInTest { }
            // 500 rounds of about 10 ms, so about 5 s before it throws.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { if (until(it)) return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        }
    }

    /** A device always has an ANDROID_ID (the x-uuid); Robolectric's has none. */
    @Before fun device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-bible")
    }

    /**
     * Getters, so each test reaches its own new application and graph.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication
    private val repository get() = app.appComponent.componentProvider().getBibleComponent().repositoryBible()

    @Test
    fun categoriesAreSavedAndGiveTheirBooks() = runBlocking {
        val categories = (repository.fetchBooks().toNetworkResponse() as ApiSuccess).data.categories
        repository.storeVerses(categories)
        // The backend puts John in category 2 and Genesis and Psalms in category 1.
        assertEquals(listOf("John"), repository.observeBookmarks(2).await { it.isNotEmpty() }.map { it.title })
        assertEquals(listOf("Genesis", "Psalms"), repository.observeBookmarks(1).await { it.isNotEmpty() }.map { it.title })
    }

    @Test
    fun aBookGivesItsChaptersAndAChapterItsVerses() = runBlocking {
        val book = (repository.fetchDayPlan(3).toNetworkResponse() as ApiSuccess).data.book
        // Stores book 3 and its chapters, which observeChapters(3) then returns.
        repository.upsertProgress(book)
        assertEquals(listOf("John 1", "John 3"), repository.observeChapters(3).await { it.isNotEmpty() }.map { it.chapter.title })

        // Chapter 302, John 3, with its three verses.
        repository.saveChapter((repository.fetchChapter(302).toNetworkResponse() as ApiSuccess).data)
        val verses = repository.observeChaptersByBook(302).await { it.isNotEmpty() }
        assertEquals(3, verses.size)
        assertTrue(verses[2].text.startsWith("Jesus answered"))
    }

    @Test
    fun passedChapterAndPlanDayReachTheBackend() = runBlocking {
        assertTrue(repository.fetchProgress().toNetworkResponse() is Failure)   // plan not started
        assertTrue(repository.fetchVersions().toNetworkResponse() is ApiSuccess)   // start the daily plan

        // plan day 4 reads John 3 (the plan's days come with the bundled database)
        repository.saveChapter((repository.fetchChapter(302).toNetworkResponse() as ApiSuccess).data)
        // Day 4 is written straight into bible_daily_plan and linked to verse 302001 of the
        // chapter just saved.
        app.appComponent.appDatabase().openHelper.writableDatabase.execSQL(
            "INSERT INTO bible_daily_plan (id, position, verses_range, verse_id) VALUES (?, ?, ?, ?)", arrayOf(4, 1, "John 3:1-3", 302001))
        assertTrue(repository.markChapterAsPassed(101).toNetworkResponse() is ApiSuccess)
        assertTrue(repository.passDailyPlanDay(4).toNetworkResponse() is ApiSuccess)

        // Fetching chapter 101 again shows the passed flag that the backend now holds.
        assertTrue((repository.fetchChapter(101).toNetworkResponse() as ApiSuccess).data.toBibleChapter().isPassed)
        val stats = (repository.fetchProgress().toNetworkResponse() as ApiSuccess).data
        // Plan-day ids come back as Long, hence 4L.
        assertTrue(4L in stats.ids)
        repository.removeChapters(stats.ids)   // stores the passed days
    }

    @Test
    fun syncBibleWorkerSendsThePendingIdsAndKeepsFailedOnes() = runBlocking {
        val prefs = app.appComponent.preferencesRepository()
        // Pending ids are kept as strings, as the "999" read back below shows.
        prefs.addBibleChapterPassed(201)
        prefs.addBibleChapterPassed(999)   // no such chapter: the stand-in refuses it
        prefs.addBibleDailyPlanPassed(5)

        // One refused id makes the run return retry; the sent id 201 is removed and only 999 is
        // kept.
        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
        assertEquals(setOf("999"), prefs.getBibleChapterPassed())
        assertTrue((repository.fetchChapter(201).toNetworkResponse() as ApiSuccess).data.toBibleChapter().isPassed)

        // With the refused id gone, the second run has nothing that can fail.
        prefs.setBibleChapterPassed(emptySet())
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(emptySet<String>(), prefs.getBibleDailyPlanPassed())
        repository.fetchVersions()
        assertTrue(5L in (repository.fetchProgress().toNetworkResponse() as ApiSuccess).data.ids)
    }

    @Test
    fun aBookOpensItsChaptersFromTheBackend() {
        // Built from the app's view-model factory, as a screen would get it.
        val vm = app.componentHolder.viewModelsComponent.viewModelFactory().create(unnamed.ViewModelBibleBook::class.java)
        vm.selectChapter(3)
        // The book's own LiveData is filled from the backend's book 3.
        assertEquals("John", vm.bookLiveData.await()!!.title)
        assertEquals(listOf("John 1", "John 3"), vm.chaptersLiveData.await { it.isNotEmpty() }.map { it.chapter.title })
    }

    @Test
    fun dailyPlanShowsPassedDays() = runBlocking {
        AppStart.app()
        // A different ANDROID_ID registers a new temporary user, so earlier tests' plan progress
        // does not count.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-plan")   // a user of its own
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        app.componentHolder.profileComponent().profileRepository().saveUser(user)   // the plan's days are dated from the user
        repository.fetchVersions()   // start the daily plan
        repository.saveChapter((repository.fetchChapter(302).toNetworkResponse() as ApiSuccess).data)
        app.appComponent.appDatabase().openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO bible_daily_plan (id, position, verses_range, verse_id) VALUES (?, ?, ?, ?)", arrayOf(6, 1, "John 3:1-3", 302001))
        repository.passDailyPlanDay(6)
        val vm = app.componentHolder.viewModelsComponent.viewModelFactory().create(unnamed.ViewModelBibleDailyPlan::class.java)
        vm.fetchDailyPlan()
        // One passed day gives progress 1.
        assertEquals(1, vm.dailyPlanProgress.await { it.progress > 0 }.progress)
    }

    /**
     * WorkerParameters are built with a fresh id, empty input, no tags and run attempt 0. One
     * single-thread executor serves as both the background executor and the task executor. The
     * progress and foreground updaters return futures that are never completed.
     */
    private fun worker(): SyncBibleWorker {
        val executor = Executors.newSingleThreadExecutor()
        return SyncBibleWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }))
    }
}
