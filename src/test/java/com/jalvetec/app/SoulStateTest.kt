/*
 * Tests SoulStateDataRepository against a BackendServer. Each test registers a temporary user for
 * its own device id and calls a network method. It saves the result with the repository's save
 * methods on Dispatchers.IO and reads it back as LiveData. One test runs SendMoodAnswerWorker
 * without a WorkManager, with all its executors running work inline, then asks the backend's stats
 * for the sent answer.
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
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.soulstate.moodchecker.SendMoodAnswerWorker
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnswerRequest
import unnamed.ApiSuccess
import unnamed.MoodEmotion
import unnamed.MoodPeriod
import unnamed.RequestMoodAnswers
import unnamed.SoulStateDataRepository
import unnamed.toNetworkResponse
import java.util.UUID
import java.util.concurrent.Executor

/** The soul-state repository (SoulStateComponent) against the backend stand-in: mood, stats, verses, check-up, daily response. */
@RunWith(AppTestRunner::class)
class SoulStateTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * A getter, so each use reads the current Robolectric application and its component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication
    private val repository: SoulStateDataRepository get() = app.appComponent.componentProvider().soulStateComponent().repository()

    private fun signIn(device: String) = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
    }

    /**
     * Records every emission, then idles the main looper up to 300 times, 10 ms apart (at least 3
     * s), checking only the latest value. The return inside leaves await itself because repeat is
     * inline. Running out of tries throws an AssertionError.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { it != null }): T {
        val values = mutableListOf<T>()
        observeInTest { values.add(it) }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            values.lastOrNull()?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private suspend fun loadEmotions() = withContext(Dispatchers.IO) {
        // The cast fails the test unless the load succeeded. The save happens on Dispatchers.IO,
        // off the test's thread.
        repository.saveEmotions((repository.loadEmotions().toNetworkResponse() as ApiSuccess).data.emotions)
    }

    @Test
    fun emotionsAndTheirVersesAreStored() = runBlocking {
        signIn("device-emotions")
        loadEmotions()
        // The backend's emotion list holds six entries. getVerses(2) must give these two positions
        // in this order.
        assertEquals(6, repository.observeEmotions().await { it.isNotEmpty() }.size)
        assertEquals(listOf("5004_6", "5004_7"), repository.getVerses(2).await { it.isNotEmpty() }.map { it.position })
    }

    @Test
    fun sentAnswersComeBackAsStatsSavedLocally() = runBlocking {
        signIn("device-answers")
        loadEmotions()
        // One answer of 40 with emotion 2. The week's stats then hold just this point and this
        // emotion, read back after saving.
        val sent = repository.sendMoodAnswers(RequestMoodAnswers(40f, null, null, mutableListOf(MoodEmotion(2, 1))))
        assertTrue(sent.toNetworkResponse() is ApiSuccess)

        val stats = (repository.getStats(MoodPeriod.WEEK_1).toNetworkResponse() as ApiSuccess).data
        withContext(Dispatchers.IO) {
            repository.saveChart(stats.chart!!.items)
            repository.saveEmotions(stats.emotions!!)
        }
        // The 40f sent comes back as the chart value 40.0.
        assertEquals(listOf(40.0), repository.getStatsChart(MoodPeriod.WEEK_1).await { it.isNotEmpty() }.map { it.value })
        assertEquals(2L, repository.getStatsEmotions(MoodPeriod.WEEK_1).await { it.isNotEmpty() }.single().emotionId)
    }

    @Test
    fun queuedAnswersAreSentWhenTheWorkerRuns() = runBlocking {
        val json = app.appComponent.gson().toJson(RequestMoodAnswers(60f, null, null, mutableListOf(MoodEmotion(1, 1))))
        // Runs every posted task on the calling thread, so the worker needs no background threads.
        val direct = object : TaskExecutor {
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun getMainThreadExecutor() = Executor { it.run() }
            override fun executeOnBackgroundThread(runnable: Runnable) = runnable.run()
            override fun getBackgroundExecutor() = androidx.work.impl.utils.SerialExecutor(Executor { it.run() })
        }
        // The WorkerParameters are built by hand, with the answers' JSON under the worker's
        // request key and inline executors.
        fun worker() = SendMoodAnswerWorker(app, WorkerParameters(UUID.randomUUID(), Data.Builder().putString(SendMoodAnswerWorker._EXTRA_REQUEST_MOOD_ANSWERS, json).build(),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, Executor { it.run() }, direct, WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }))
        // Sign-in comes before doWork, so the worker's request is made after the token is stored.
        signIn("device-worker")
        // doWork is called straight from the test's coroutine and must succeed. The new user's
        // weekly summary then counts one mood check.
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        val stats = (repository.getStats(MoodPeriod.WEEK_1).toNetworkResponse() as ApiSuccess).data
        assertEquals(1, stats.summary.moodChecker)
    }

    @Test
    fun checkUpQuestionsAreStoredAndTheAnswersGiveTheResult() = runBlocking {
        signIn("device-checkup")
        val questions = (repository.fetchCheckUpQuestions().toNetworkResponse() as ApiSuccess).data
        withContext(Dispatchers.IO) { repository.saveCheckUpQuestions(questions) }
        val stored = repository.getCheckUpQuestions().await { it.isNotEmpty() }
        // The backend sends 32 questions, each with three options.
        assertEquals(List(32) { 3 }, stored.map { it.options.size })
        // Each answer picks its question's second option. This must yield the message shown and
        // one passed check-up.
        val answers = questions.map { AnswerRequest(it.id, it.options[1].id) }
        assertEquals("Your soul is growing", (repository.sendCheckUpAnswers(answers).toNetworkResponse() as ApiSuccess).data.message)
        assertEquals(1, (repository.getCheckUpPassedCount().toNetworkResponse() as ApiSuccess).data.count)
    }

    @Test
    fun theDailyResponseIsLoadedAndItsVersesStored() = runBlocking {
        signIn("device-daily")
        // The fetch runs in its own IO scope. getDailyResponse then waits, with the default
        // predicate, for a non-null value.
        repository.fetchDailyResponse(CoroutineScope(Dispatchers.IO))
        val daily = repository.getDailyResponse().await()
        assertTrue(daily.isMoodRequired)
        // The subtitle is compared exactly, trailing space included.
        assertEquals("Peace - Breathe ", daily.toDailyCourseItem()!!.subtitle)
        // Loading the daily response also stores its verses, so getVerses(2) then holds one
        // position.
        assertEquals(listOf("5004_6"), repository.getVerses(2).await { it.isNotEmpty() }.map { it.position })
    }
}
