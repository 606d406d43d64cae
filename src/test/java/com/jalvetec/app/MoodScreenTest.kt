package com.jalvetec.app

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ApiSuccess
import unnamed.MoodEmotion
import unnamed.NavigationKt
import unnamed.RequestLogin
import unnamed.RequestMoodAnswers
import unnamed.SoulStateRemoteSource
import unnamed.StatsStarter
import unnamed.toNetworkResponse

/** The mood checker, stats and check-up questionnaire screens in ActivityMain, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoodScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app() }
    private val remote get() = app.appComponent.retrofit().create(SoulStateRemoteSource::class.java)

    private fun signedInMain(): FragmentActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mood-screen-" + System.nanoTime())
        com.facebook.FacebookSdk.setApplicationId("0")
        @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(app)
        AppStart.signIn(app)
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        AppStart.idleUntil(2000) { false }   // the home screen settles first
        return activity
    }

    private fun shown(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { Screens.texts(it) }.orEmpty()

    private fun recycler(activity: FragmentActivity, tag: String, id: Int): RecyclerView? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById(id)

    private fun moodAnswersStored(): Int = runBlocking {
        when (val result = remote.getPeriodSummary(7).toNetworkResponse()) {
            is ApiSuccess -> result.data.summary.moodChecker
            else -> error("stats: ${(result as unnamed.Failure).code} ${result.message}")
        }
    }

    @Test
    fun theStatsShowTheStoredAnswer() {
        val activity = signedInMain()
        runBlocking {
            val emotions = (remote.getOptions().toNetworkResponse() as ApiSuccess).data.emotions
            val anxious = emotions.first { it.name == "Anxious" }
            remote.getDetails(RequestMoodAnswers(20f, null, null, mutableListOf(MoodEmotion(anxious.emotionId, 1))))
        }
        StatsStarter.show(activity.supportFragmentManager)
        waitFor({ shown(activity, "FragmentStats").toString() }) { shown(activity, "FragmentStats").any { it.contains("Anxious") } }
    }

    private fun waitFor(message: () -> String, done: () -> Boolean) {
        val held = AppStart.idleUntil(done = done)
        assertTrue(message(), held)
    }

    private fun ViewGroup.firstRadio(): CompoundButton? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is CompoundButton) return child
            if (child is ViewGroup) child.firstRadio()?.let { return it }
        }
        return null
    }
}
