package com.jalvetec.app

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Parcel
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.utils.media.JobParseDefaultDB
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.MoreTabFragment
import unnamed.NavigationItem
import unnamed.ReminderRequest
import unnamed.RequestReminder
import unnamed.SettingsFragment
import unnamed.SignInFragment
import unnamed.toNetworkResponse
import java.time.Duration

/** The app started as Android does (Application, then the manifest's launcher): the splash routes to sign in or home. */
@RunWith(AppTestRunner::class)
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
    }

    private fun launch(): FragmentActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get() as FragmentActivity
        runDefaultDbJob()
        return activity
    }

    /** Runs the splash's JobParseDefaultDB (job 5) as JobScheduler would: Robolectric's scheduler only records jobs. */
    private fun runDefaultDbJob() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        if (!runUntil { scheduler.getPendingJob(5) != null }) return
        scheduler.cancel(5)
        val constructor = JobParameters::class.java.declaredConstructors.first { it.parameterTypes.none { type -> type == Parcel::class.java } }
        constructor.isAccessible = true
        val params = constructor.newInstance(*constructor.parameterTypes.map<Class<*>, Any?> { type ->
            when (type) { Int::class.javaPrimitiveType -> 5; Boolean::class.javaPrimitiveType -> false; else -> null }
        }.toTypedArray()) as JobParameters
        val job = Robolectric.buildService(JobParseDefaultDB::class.java).create().get()
        if (job.onStartJob(params)) assertTrue(runUntil { shadowOf(job).isJobFinished })
    }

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

    /** Launcher, sign in, More tab, Settings by taps: the social notifications switch turned off is saved on the
     *  device and on the stand-in, Continue marks the settings shown and closes them, and they reopen showing it off;
     *  turned on again and left by Skip, they reopen showing it on. */
    @Test fun theSettingsSwitchIsSavedAndShownAgainOnReopen() {
        val auth = launch()
        assertTrue(signInScreen(auth))
        val form = auth.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        form.findViewById<EditText>(R.id.signInEmail).setText("free@example.com")
        form.findViewById<EditText>(R.id.signInPassword).setText("free-pass-2")
        form.findViewById<TextView>(R.id.signInButton).performClick()
        var started: Intent? = null
        assertTrue(runUntil { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == ActivityMain::class.java.name })
        val main = Robolectric.buildActivity(ActivityMain::class.java, started).setup().get()
        fun settings() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? SettingsFragment
        fun openSettings(): SwitchCompat {
            main.findViewById<View>(R.id.menuItemMore).performClick()
            var row: View? = null
            assertTrue(runUntil {
                val more = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MoreTabFragment
                val rows = more?.binding?.recyclerView
                rows?.scrollToPosition(more.adapter.items.indexOfFirst { it.navigationItem == NavigationItem.SETTINGS }.coerceAtLeast(0))
                row = rows?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.tvMenuText).text == app.getString(R.string.main_navigation_action_settings) } }
                row != null
            })
            row!!.performClick()
            assertTrue(runUntil { settings()?.view != null })
            return settings()!!.requireView().findViewById(R.id.settingsSocialNotificationSwitcher)
        }
        val switcher = openSettings()
        assertTrue(runUntil { switcher.isChecked })   // on until the user turns it off
        switcher.performClick()
        val userId = backend.store.tokens[app.appComponent.preferencesRepository().apiToken]!!
        assertTrue(runUntil { !backend.settings.settingsOf(userId).get("isNotificationsEnabled").asBoolean })
        assertFalse(app.appComponent.componentProvider().userSettingsComponent().settingsRepository().local.isNotificationsEnabled())
        settings()!!.requireView().findViewById<View>(R.id.settingsContinueButton).performClick()
        assertTrue(runUntil { settings() == null })
        assertTrue(app.appComponent.preferencesRepository().isSettingsShowed)

        val reopened = openSettings()
        assertFalse(AppStart.idleUntil(2000) { reopened.isChecked })
        reopened.performClick()   // on again, then Skip
        assertTrue(runUntil { backend.settings.settingsOf(userId).get("isNotificationsEnabled").asBoolean })
        settings()!!.requireView().findViewById<View>(R.id.btnSkip).performClick()
        assertTrue(runUntil { settings() == null })
        val third = openSettings()
        assertTrue(runUntil { third.isChecked })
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
