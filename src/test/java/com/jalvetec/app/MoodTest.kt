/*
 * Drives the mood endpoints straight through the Retrofit SoulStateRemoteSource against one
 * BackendServer per class, and checks the notification that NotificationHelper posts. Each backend
 * test first calls signedInRemote. That helper registers a temporary user for a fixed device ID
 * and stores the user's token in preferences, and only then builds the client from the app's
 * Retrofit instance. The test sends two answers and checks the computed stats, then answers the
 * check-up and checks the report it returns. The notification test needs no backend and inspects
 * the posted notification and its content intent through Robolectric shadows.
 */
package com.jalvetec.app

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.app.sdkhelpers.DeepLinkInfo
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnswerRequest
import unnamed.ApiSuccess
import unnamed.MoodEmotion
import unnamed.NotificationHelper
import unnamed.RequestMoodAnswers
import unnamed.SoulStateRemoteSource
import unnamed.SurveyRequest
import unnamed.toNetworkResponse

/** Mood answers and stats against the backend stand-in; push messages shown through NotificationHelper. */
@RunWith(AppTestRunner::class)
class MoodTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app get() = RuntimeEnvironment.getApplication() as JalveTecApplication

    /** A temporary user of this device, its token stored as the app stores it. */
    private suspend fun signedInRemote(): SoulStateRemoteSource {
        // A fixed ANDROID_ID keeps this test's temporary user apart from the users created by the
        // other test classes.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mood")
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        return app.appComponent.retrofit().create(SoulStateRemoteSource::class.java)
    }

    @Test
    fun sentAnswersAreStoredAndTheStatsAreComputedFromThem() = runBlocking {
        val remote = signedInRemote()
        val emotions = (remote.getOptions().toNetworkResponse() as ApiSuccess).data.emotions
        val anxious = emotions.first { it.name == "Anxious" }
        val thankful = emotions.first { it.name == "Thankful" }

        // Worked stats for the two answers: the first is 20f at position 0 and 80f at position 2,
        // and the second is 60f at position 0. The chart therefore expects 0 to (20+60)/2 = 40.0
        // and 2 to 80.0. Anxious is picked in two of the three emotion picks, so its value is 2/3.
        val first = RequestMoodAnswers(20f, null, 80f, mutableListOf(MoodEmotion(anxious.emotionId, 1), MoodEmotion(thankful.emotionId, 1)))
        assertEquals(true, (remote.getDetails(first).toNetworkResponse() as ApiSuccess).data.soulSeed)
        val second = RequestMoodAnswers(60f, null, null, mutableListOf(MoodEmotion(anxious.emotionId, 1)))
        // Both answers fall on the same day, so only the first earns a soul seed.
        assertEquals(false, (remote.getDetails(second).toNetworkResponse() as ApiSuccess).data.soulSeed)   // one seed a day

        val stats = (remote.getPeriodSummary(7).toNetworkResponse() as ApiSuccess).data
        assertEquals(2, stats.summary.moodChecker)
        assertEquals(listOf(0 to 40.0, 2 to 80.0), stats.chart!!.items.map { it.orientation to it.value })
        assertEquals(2.0 / 3, stats.emotions!!.first { it.emotionId == anxious.emotionId }.value, 1e-9)
        assertEquals("Philippians 4", (remote.getVerses(anxious.emotionId).toNetworkResponse() as ApiSuccess).data.verses[0].chapterTitle)
        // The report URL stays null until a check-up survey has been posted.
        assertNull((remote.getReportUrl().toNetworkResponse() as ApiSuccess).data.reportUrl)   // no check-up yet

        // check-up: one option per question; on an inverted question option 1 scores high
        val questions = (remote.getCheckUpQuestions().toNetworkResponse() as ApiSuccess).data
        // An inverted question takes its first option and any other question takes its last, so
        // every answer scores at the top and the report message reads "Your soul is flourishing".
        val answers = questions.map { AnswerRequest(it.id, (if (it.inverted) it.options.first() else it.options.last()).id) }
        val report = (remote.postSurvey(SurveyRequest(answers)).toNetworkResponse() as ApiSuccess).data
        assertEquals("Your soul is flourishing", report.message)
        // After the survey, getReportUrl returns the URL the survey reported, and the snapshot
        // count becomes 1.
        assertEquals(report.reportUrl, (remote.getReportUrl().toNetworkResponse() as ApiSuccess).data.reportUrl)
        assertEquals(1, (remote.getSnapshot().toNetworkResponse() as ApiSuccess).data.count)
    }

    @Test
    fun aPushMessageShowsANotificationOnItsChannelThatOpensItsRoute() {
        val helper = NotificationHelper(app)
        // The channels are created before showMessage, so the notification can be checked against
        // the social channel's id.
        helper.createAllChannels()
        helper.showMessage("Take a minute", "How do you feel?", DeepLinkInfo("7", "social", true, null))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = manager.allNotifications.single()
        assertEquals(app.getString(R.string.social_notification_channel_id), notification.channelId)
        // The saved intent of the shadowed PendingIntent shows which activity the notification
        // opens.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.jalvetec.app.ui.main.ActivityMain", intent.component!!.className)
        // Without the extras class loader, the DeepLinkInfo parcelable could not be read back from
        // the intent.
        intent.setExtrasClassLoader(DeepLinkInfo::class.java.classLoader)
        assertEquals(DeepLinkInfo.Destination.SOCIAL, intent.getParcelableExtra<DeepLinkInfo>("_message_info")!!.destination)
    }
}
