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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.MoodCheckerViewModel
import unnamed.MoodPeriod
import unnamed.toNetworkResponse

/** The mood view models as the factory builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoodViewModelsTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** The app's start; Facebook's SDK initialised as its FacebookInitProvider does on a device (the
     *  manifest has no app id here, so the test gives one). */
    private val app by lazy {
        AppStart.app().also {
            com.facebook.FacebookSdk.setApplicationId("0")
            @Suppress("DEPRECATION") com.facebook.FacebookSdk.sdkInitialize(it)
        }
    }
    private fun <T : androidx.lifecycle.ViewModel> vm(type: Class<T>) = app.componentHolder.viewModelsComponent.viewModelFactory().create(type)

    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        val values = mutableListOf<T?>()
        var seen = false
        observeForever { values.add(it); seen = true }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen && done(values.lastOrNull())) return values.lastOrNull()
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /** Registered user: one emotion per tab, the last tab sends; the stand-in holds the answers and the result event fires. */
    @Test
    fun moodCheckerSendsTheChosenEmotions() = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-mood-vm")
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        app.appComponent.componentProvider().profileComponent().profileRepository()
            .saveUser((auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile)

        val model = vm(MoodCheckerViewModel::class.java)
        model.currentUser.await()
        model.fetchEmotions()
        val events = mutableListOf<String>()
        model.onSoulSeed.observeForever { events.add("result") }
        model.showTutorial.observeForever { events.add("result") }
        model.onAuthRequired.observeForever { events.add("sign-in") }
        model.onAnswersDeferred.observeForever { events.add("deferred") }
        repeat(3) {
            model.toggleEmotion(model.emotions.await { !it.isNullOrEmpty() }!!.first())
            model.showButton.await { it == true }
            model.onTabSelected()
        }
        AppStart.idleUntil { events.isNotEmpty() }
        assertEquals(listOf("result"), events)
        val stats = (app.appComponent.componentProvider().soulStateComponent().repository()
            .getStats(MoodPeriod.WEEK_1).toNetworkResponse() as ApiSuccess).data
        assertEquals(1, stats.summary.moodChecker)
    }
}
