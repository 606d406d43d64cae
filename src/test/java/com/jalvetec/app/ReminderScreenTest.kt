package com.jalvetec.app

import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationKt
import unnamed.ReminderDetailsFragment
import unnamed.ReminderType
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** The reminder details screen from ActivityMain, for a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app() }

    private fun signedInMain(): FragmentActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-reminder-screen-" + System.nanoTime())
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        runBlocking {
            val user = (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
            app.appComponent.preferencesRepository().apiToken = user.apiToken
        }
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @Test
    fun aReminderSetOnTheDetailsScreenIsStoredOnTheStandIn() {
        val activity = signedInMain()
        val fm = activity.supportFragmentManager
        NavigationKt.navigateToReminderDetails(fm, false, ReminderType.MOOD_CHECKER, false)
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentReminderDetails")?.view != null })
        val screen = fm.findFragmentByTag("FragmentReminderDetails") as ReminderDetailsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.reminderDetailsList)
        fun row(match: (View) -> Boolean): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(match)
        val evening = { v: View -> v.findViewById<TextView>(R.id.itemReminderDetailsTimeOfDayTitle)?.text?.toString() == "Evening" }
        assertTrue(AppStart.idleUntil { row(evening) != null })
        row(evening)!!.performClick()
        assertTrue(AppStart.idleUntil { screen.viewModel.status.value?.isEveningEnabled == true })
        app.appComponent.preferencesRepository().isReminderNotificationDialogShowed = true
        val save = { v: View -> v is Button }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppStart.idleUntil { row(save) != null })
        row(save)!!.performClick()
        val repo = app.appComponent.componentProvider().userSettingsComponent().userSettingsRepository()
        fun stored() = runBlocking(Dispatchers.IO) { repo.fetchReminders().body()!!.reminders }
            .mapNotNull { it.toReminder() }.singleOrNull { it.type == ReminderType.MOOD_CHECKER }
        assertTrue(AppStart.idleUntil { stored()?.isEveningEnabled == true })
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentReminderDetails") == null })
    }
}
