package com.jalvetec.app

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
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
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        runBlocking { auth.login().toNetworkResponse() }
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    private fun shown(activity: FragmentActivity) = Screens.texts(activity.window.decorView)

    private fun recycler(activity: FragmentActivity, tag: String, id: Int): RecyclerView? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById(id)

    private fun moodAnswersStored(): Int = runBlocking {
        (remote.getPeriodSummary(7).toNetworkResponse() as ApiSuccess).data.summary.moodChecker
    }

    @Test
    fun theMoodCheckerSendsTheChosenEmotionsAndOpensTheStats() {
        val activity = signedInMain()
        val before = moodAnswersStored()
        NavigationKt.navigateToMoodChecker(activity.supportFragmentManager)
        repeat(3) {
            // one emotion per tab (myself, others, God), then next / finish
            assertTrue(AppStart.idleUntil { (recycler(activity, "FragmentMoodChecker", R.id.moodCheckerEmotionList)?.childCount ?: 0) > 0 })
            recycler(activity, "FragmentMoodChecker", R.id.moodCheckerEmotionList)!!.getChildAt(0).performClick()
            AppStart.idleUntil(500) { false }
            val root = activity.supportFragmentManager.findFragmentByTag("FragmentMoodChecker")!!.requireView()
            val next = root.findViewById<View>(R.id.moodCheckerNextButton)
            (if (next.isShown) next else root.findViewById(R.id.moodCheckerFinishButton)).performClick()
        }
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentStats")?.view != null })
        assertEquals(before + 1, moodAnswersStored())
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
        assertTrue(shown(activity).toString(), AppStart.idleUntil { shown(activity).any { it.contains("Anxious") } })
    }

    @Test
    fun theQuestionnaireSendsOneAnswerPerQuestion() {
        val activity = signedInMain()
        NavigationKt.navigateToCheckUpQuestionary(activity.supportFragmentManager, "FragmentMore")
        val list = { recycler(activity, "FragmentCheckUpQuestionnaire", R.id.recyclerView) }
        assertTrue(AppStart.idleUntil { (list()?.childCount ?: 0) >= 3 })   // two questions and the footer
        for (i in 0 until 2) {
            (list()!!.getChildAt(i) as ViewGroup).firstRadio()!!.performClick()
            AppStart.idleUntil(300) { false }
        }
        assertTrue(shown(activity).toString(), AppStart.idleUntil { shown(activity).any { it.endsWith("2 / 2") } })
        list()!!.getChildAt(2).findViewById<View>(R.id.btnSeeResults).performClick()
        assertTrue(AppStart.idleUntil {
            runBlocking { (remote.getReportUrl().toNetworkResponse() as? ApiSuccess)?.data?.reportUrl } != null
        })
        assertNotNull(app.appComponent.preferencesRepository().checkUpReportLink)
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
