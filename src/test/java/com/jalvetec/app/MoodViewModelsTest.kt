package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.MoodCheckerViewModel
import unnamed.MoodPeriod
import unnamed.ViewModelCheckUpIntro
import unnamed.ViewModelCheckUpQuestions
import unnamed.CheckUpQuestionWithOptionsAndAnswer
import unnamed.toNetworkResponse

/** The mood view models as the factory builds them, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class MoodViewModelsTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** The app's start. */
    private val app by lazy { AppStart.app() }
    private fun <T : androidx.lifecycle.ViewModel> vm(type: Class<T>) = app.componentHolder.viewModelsComponent.viewModelFactory().create(type)

    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        val values = mutableListOf<T?>()
        var seen = false
        observeInTest { values.add(it); seen = true }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen && done(values.lastOrNull())) return values.lastOrNull()
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private fun signIn(temporary: Boolean, email: String = "free@example.com", password: String = "free-pass-2") = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mood-vm")
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail(email)
        auth.setPassword(password)
        val user = if (temporary) (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile
            else (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile
        app.appComponent.preferencesRepository().apiToken = user!!.apiToken
        app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
    }

    /** The network as WorkManager's CONNECTED constraint sees it when it has no validated internet. */
    private fun networkUnvalidated() {
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    /** Picks the first emotion on each of the three tabs and confirms each; returns the events that followed. */
    private fun chooseAndSend(beforeSending: () -> Unit = {}): List<String> {
        val model = vm(MoodCheckerViewModel::class.java)
        model.currentUser.await()
        model.fetchEmotions()
        val events = mutableListOf<String>()
        model.onSoulSeed.observeInTest { events.add("result") }
        model.showTutorial.observeInTest { events.add("result") }
        model.onAuthRequired.observeInTest { events.add("sign-in") }
        model.onAnswersDeferred.observeInTest { events.add("deferred") }
        repeat(3) {
            model.toggleEmotion(model.emotions.await { !it.isNullOrEmpty() }!!.first())
            model.showButton.await { it == true }
            if (it == 2) beforeSending()
            model.onTabSelected()
        }
        AppStart.idleUntil { events.isNotEmpty() }
        return events
    }

    private fun storedAnswers() = runBlocking {
        (app.appComponent.componentProvider().soulStateComponent().repository()
            .getStats(MoodPeriod.WEEK_1).toNetworkResponse() as ApiSuccess).data.summary.moodChecker
    }

    /** Registered user: one emotion per tab, the last tab sends; the stand-in holds the answers and the result event fires. */
    @Test
    fun moodCheckerSendsTheChosenEmotions() {
        signIn(temporary = false)
        val before = storedAnswers()
        assertEquals(listOf("result"), chooseAndSend())
        assertEquals(before + 1, storedAnswers())
    }

    /** A temporary user is sent to sign in, and nothing is sent. */
    @Test
    fun aTemporaryUserIsSentToSignIn() {
        signIn(temporary = true)
        assertEquals(listOf("sign-in"), chooseAndSend())
    }

    /** With the backend down the answers are queued; SendMoodAnswerWorker sends them once it is back. */
    @Test
    fun aFailedSendQueuesTheAnswersForTheWorker() {
        signIn(temporary = false)
        val token = app.appComponent.preferencesRepository().apiToken
        val userId = backend.store.tokens[token]!!
        val port = java.net.URI(backend.url()).port
        assertEquals(listOf("deferred"), chooseAndSend {
            backend.close()
            networkUnvalidated()
        })
        backend = BackendServer.start(port).also { it.store.tokens[token] = userId }
        AppStart.networkUp(app)
        assertTrue(AppStart.idleUntil(10000) { storedAnswers() == 1 })
    }

    /** Check-up: one option per question from the stand-in; once all are answered they are sent, the report URL comes back and the intro counts it. */
    @Test
    fun checkUpAnswersAreSentAndTheReportUrlComesBack() {
        signIn(temporary = false, email = "paid@example.com", password = "paid-pass-1")
        val model = vm(ViewModelCheckUpQuestions::class.java)
        model.currentUser.await()
        model.fetchQuestions()
        val items = model.checkUpItems.await { !it.isNullOrEmpty() }!!.map { it as CheckUpQuestionWithOptionsAndAnswer }
        items.forEachIndexed { step, item ->   // one tap at a time, as on the screen
            model.selectAnswer(item.options.last(), step + 1)
            assertEquals(step + 1 to items.size, model.answerCounts.await { it?.first == step + 1 })
        }
        model.updateFirstUnanswered()
        val url = model.messageEvent.await()
        assertEquals("https://jalvetec.example/checkup/report/1", url)
        assertEquals(url, app.appComponent.preferencesRepository().checkUpReportLink)
        // the intro then counts the check-up just sent
        val intro = vm(ViewModelCheckUpIntro::class.java)
        intro.fetchCheckUpPassedCount()
        assertEquals(1, intro.passedCount.await())
    }
}
