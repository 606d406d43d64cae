/*
 * Checks that the mood stats view model turns answers held by the test backend into chart, emotion
 * and summary data, and then into an ordered list of stats items. One BackendServer serves the
 * whole class, and its URL is published as a system property before any test runs. The test must
 * prepare the backend state before it creates the view model: it registers a temporary user,
 * stores that user's token, saves the emotion list and sends one answer.
 */
package com.jalvetec.app

import com.jalvetec.app.AppStart.await
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.ChartStatsItem
import unnamed.EmotionStatsItem
import unnamed.LockStatsItem
import unnamed.MoodEmotion
import unnamed.MoodPeriod
import unnamed.MoodStatsViewModel
import unnamed.RequestMoodAnswers
import unnamed.SummaryStatsItem
import unnamed.toNetworkResponse

/** The stats screen's view model: stats computed by the stand-in from the answers it stored. */
@RunWith(AppTestRunner::class)
class MoodStatsTest {
    companion object {
        private lateinit var backend: BackendServer

        /**
         * One server is started for the whole class, and its URL is published under "backend.url"
         * before any test touches the app.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * The getter reads the application again on every access, so it always returns the instance
     * Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    @Test
    fun statsOfTheStoredAnswersAreListed() {
        // A fixed ANDROID_ID gives the temporary user registered below a device identity of its
        // own.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-stats")
        val repository = app.appComponent.componentProvider().soulStateComponent().repository()
        runBlocking {
            val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
            app.appComponent.preferencesRepository().apiToken = user.apiToken
            // The emotion list is fetched from the server and saved into the repository before any
            // answer is sent.
            repository.saveEmotions((repository.loadEmotions().toNetworkResponse() as ApiSuccess).data.emotions)
            // This sends a single answer with value 40f, which the chart below reads back as 40.0
            // and the summary counts as one mood check.
            repository.sendMoodAnswers(RequestMoodAnswers(40f, null, null, mutableListOf(MoodEmotion(2, 1))))
        }
        val model = app.componentHolder.viewModelsComponent.viewModelFactory().create(MoodStatsViewModel::class.java)
        // The chart and emotions may emit empty values first, so each wait keeps going until the
        // list is non-empty.
        model.setPeriod(MoodPeriod.WEEK_1)
        assertEquals(listOf(40.0), model.chart.await { !it.isNullOrEmpty() }!!.map { it.value })
        assertEquals(listOf("Anxious"), model.emotions.await { !it.isNullOrEmpty() }!!.map { it.emotion.name })
        assertEquals(1, model.summary.await()!!.moodChecker)

        // The expected order is one chart item, three emotion items, one summary item and one lock
        // item, and every item is enabled.
        model.buildStatsList()
        val items = model.stats.await()!!
        assertEquals(listOf(ChartStatsItem::class, EmotionStatsItem::class, EmotionStatsItem::class, EmotionStatsItem::class,
            SummaryStatsItem::class, LockStatsItem::class), items.map { it::class })
        assertEquals(listOf("Anxious"), (items[1] as EmotionStatsItem).emotions.map { it.emotion.name })
        assertTrue(items.all { it.enabled })
        // a longer period is locked for a user without premium
        model.setPeriod(MoodPeriod.WEEK_4)
        // The same model switched to WEEK_4 reports locked stats for this temporary, unpaid user.
        assertTrue(model.isStatsLocked())
    }
}
