package com.jalvetec.app

import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Intent
import com.jalvetec.app.ui.subscriptions.ActivitySubscriptions
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.ReminderRequest
import unnamed.RequestReminder
import unnamed.SignInFragment
import unnamed.toNetworkResponse
import java.time.Duration

/** The app started as Android does (Application, then the manifest's launcher): the splash routes to sign in or home. */
@RunWith(RobolectricTestRunner::class)
class StartScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app() }

    @Before fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        // Android names the app's process after its package when the manifest names none; Robolectric leaves it
        // null, and WorkManager's GreedyScheduler then takes this for another process and never runs work here.
        app.applicationInfo.processName = app.packageName
    }

    private fun launch(): FragmentActivity = AppStart.launch(app)

    /** Runs the main looper with its clock (the splash waits 700 ms) until [done] holds, 15 s at most. */
    private fun runUntil(done: () -> Boolean): Boolean {
        repeat(300) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return done()
    }

    private fun startedMain() = shadowOf(app).nextStartedActivity?.component?.className == ActivityMain::class.java.name

    private fun signInScreen(activity: FragmentActivity) = runUntil {
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SignInFragment
    }

    @Test fun aNewInstallRegistersATemporaryUserAndLandsOnSignIn() {
        val auth = launch()
        assertTrue(signInScreen(auth))
        val token = app.appComponent.preferencesRepository().apiToken
        val user = backend.store.users[backend.store.tokens[token]]!!
        assertTrue(user.get("isTemporary").asBoolean)
    }

    @Test fun aSignedInUserWithADailyReminderLandsOnHome() {
        signIn(reminder = true)
        launch()
        assertTrue(runUntil { startedMain() })
    }

    @Test fun aSignedInUserWithoutAReminderLandsOnThePaywall() {
        signIn(reminder = false)
        launch()
        var started: Intent? = null
        assertTrue(runUntil { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == ActivitySubscriptions::class.java.name })
        val paywall = Robolectric.buildActivity(ActivitySubscriptions::class.java, started).setup().get()
        assertTrue(runUntil { paywall.supportFragmentManager.findFragmentByTag("FragmentSubscription") != null })
    }

    private fun signIn(reminder: Boolean) {
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        val settings = app.appComponent.componentProvider().userSettingsComponent().userSettingsRepository()
        runBlocking(Dispatchers.IO) {
            profiles.saveUser((auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile)
            if (reminder) settings.saveReminder(ReminderRequest(RequestReminder("daily_meditation", "7:30", "13:00", "20:00", true, false, false, listOf(0, 2))))
        }
    }

    @Test fun signInWithAWrongPasswordShowsTheErrorAndWithTheRightOneOpensHome() {
        val activity = launch()
        assertTrue(signInScreen(activity))
        val root = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        fun signIn(password: String) {
            root.findViewById<EditText>(R.id.signInEmail).setText("free@example.com")
            root.findViewById<EditText>(R.id.signInPassword).setText(password)
            root.findViewById<TextView>(R.id.signInButton).performClick()
        }
        signIn("wrong-pass")
        val error = root.findViewById<TextView>(R.id.signInError)
        assertTrue(runUntil { error.text.isNotEmpty() })
        assertEquals("Wrong email or password", error.text.toString())

        signIn("free-pass-2")
        assertTrue(runUntil { startedMain() })
    }
}
