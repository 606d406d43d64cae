/*
 * Checks the reminder screens reached from ActivityMain against one BackendServer per class.
 * signedInMain gives each test a new device id, logs in through the auth repository, saves the
 * profile and token, and then builds the activity. The screens are opened through NavigationKt and
 * driven by clicks or view model calls. What the backend stored is read back with fetchReminders
 * from the user-settings repository and polled until it matches. The tests cover saving a time of
 * day, blocked notifications, turning a cleared reminder off, the simple reminder's exit by launch
 * source, and the More tab's reminder list.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.AnalyticsSection
import unnamed.NavigationKt
import unnamed.ReminderDetailsFragment
import unnamed.ReminderType
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** The reminder details screen from ActivityMain, for a signed-in user, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class ReminderScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Lazy, so each test instance fetches the application on its first use.
     */
    private val app by lazy { AppStart.app() }

    /**
     * The device id gets a nanoTime suffix, so it is new for every activity this helper builds.
     */
    private fun signedInMain(): FragmentActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-reminder-screen-" + System.nanoTime())
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        runBlocking {
            // Unwrapped as ApiSuccess; a failed login surfaces as a ClassCastException here.
            val user = (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
            // The profile and its token are saved before the activity is built, so the activity
            // starts signed in as this user.
            app.appComponent.preferencesRepository().apiToken = user.apiToken
        }
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @Test
    fun aReminderSetOnTheDetailsScreenIsStoredOnTheStandIn() {
        val activity = signedInMain()
        val fm = activity.supportFragmentManager
        // Opens the details screen for the mood reminder; it is found below by its fragment tag.
        NavigationKt.navigateToReminderDetails(fm, false, ReminderType.MOOD_CHECKER, false)
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentReminderDetails")?.view != null })
        val screen = fm.findFragmentByTag("FragmentReminderDetails") as ReminderDetailsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.reminderDetailsList)
        // Only looks at children currently attached to the list, so rows off screen are not found
        // until scrolled in.
        fun row(match: (View) -> Boolean): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(match)
        // Matches the row whose time-of-day title reads "Evening".
        val evening = { v: View -> v.findViewById<TextView>(R.id.itemReminderDetailsTimeOfDayTitle)?.text?.toString() == "Evening" }
        assertTrue(AppStart.idleUntil { row(evening) != null })
        row(evening)!!.performClick()
        // The click reaches the view model: the evening flag turns on in its status.
        assertTrue(AppStart.idleUntil { screen.viewModel.status.value?.isEveningEnabled == true })
        app.appComponent.preferencesRepository().isReminderNotificationDialogShowed = true
        val save = { v: View -> v is Button }
        // Scrolls to the last adapter item so that the Button row is attached and row() can find
        // it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppStart.idleUntil { row(save) != null })
        row(save)!!.performClick()
        val repo = app.appComponent.componentProvider().userSettingsComponent().userSettingsRepository()
        // Reads the reminders on the IO dispatcher. body()!! fails on an empty answer, rows that
        // do not convert are dropped, and singleOrNull returns null when the type is absent or
        // repeated.
        fun stored() = runBlocking(Dispatchers.IO) { repo.fetchReminders().body()!!.reminders }
            .mapNotNull { it.toReminder() }.singleOrNull { it.type == ReminderType.MOOD_CHECKER }
        assertTrue(AppStart.idleUntil { stored()?.isEveningEnabled == true })
        // A successful save also closes the details screen.
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentReminderDetails") == null })
    }

    private fun detailsScreen(activity: FragmentActivity, type: ReminderType): ReminderDetailsFragment {
        val fm = activity.supportFragmentManager
        NavigationKt.navigateToReminderDetails(fm, false, type, false)
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentReminderDetails")?.view != null })
        // the stored reminder loads first: a status posted before it would be replaced
        return (fm.findFragmentByTag("FragmentReminderDetails") as ReminderDetailsFragment)
            .also { AppStart.idleUntil(500) { false } }
    }

    private fun alertRight(activity: FragmentActivity) {
        // Waits for the JalvetecAlertDialog's view, then confirms it with the right-hand button.
        val alert = { activity.supportFragmentManager.findFragmentByTag("JalvetecAlertDialog")?.view }
        assertTrue(AppStart.idleUntil { alert() != null })
        alert()!!.findViewById<View>(R.id.btnRight).performClick()
    }

    /**
     * Like the local stored() in the first test, but for any reminder type.
     */
    private fun stored(type: ReminderType) = runBlocking(Dispatchers.IO) {
        app.appComponent.componentProvider().userSettingsComponent().userSettingsRepository().fetchReminders().body()!!.reminders
    }.mapNotNull { it.toReminder() }.singleOrNull { it.type == type }

    @Test
    fun withNotificationsBlockedSaveOffersTheAppSettings() {
        val activity = signedInMain()
        // Turns off notifications for the app through the NotificationManager shadow before the
        // screen opens.
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = detailsScreen(activity, ReminderType.JOURNAL)
        screen.viewModel.toggleTimeOfDay(unnamed.DayPeriod.Morning)
        // The wait's result is not asserted; it only gives the toggle time to reach the status.
        AppStart.idleUntil { screen.viewModel.status.value?.hasAnyReminder() == true }
        // Calls the screen's save callback directly instead of clicking the save row.
        screen.onSaveRequested.invoke()
        alertRight(activity)
        // Confirming the alert opens the app's notification settings screen.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theFirstCloseAfterClearingTheTimesOffersToTurnTheReminderOff() {
        val activity = signedInMain()
        // The flag is set before the first save, as in the first test.
        app.appComponent.preferencesRepository().isReminderNotificationDialogShowed = true
        val screen = detailsScreen(activity, ReminderType.PRAY)
        screen.viewModel.toggleTimeOfDay(unnamed.DayPeriod.Evening)
        AppStart.idleUntil { screen.viewModel.status.value?.hasAnyReminder() == true }
        screen.viewModel.saveReminderSettings()
        // The first save stores the prayer reminder as active, and the screen closes.
        assertTrue(AppStart.idleUntil { stored(ReminderType.PRAY)?.isActive == true })
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentReminderDetails") == null })
        // Reopening loads the stored reminder, so evening must be on again before it is cleared.
        val again = detailsScreen(activity, ReminderType.PRAY)
        assertTrue(AppStart.idleUntil { again.viewModel.status.value?.isEveningEnabled == true })
        again.viewModel.resetTimeOfDay(unnamed.DayPeriod.Evening)
        AppStart.idleUntil { again.viewModel.status.value?.isEveningEnabled == false }
        // Going back with every time cleared opens the alert; its right button stores the reminder
        // as inactive.
        again.onBackPressed()
        alertRight(activity)
        assertTrue(AppStart.idleUntil { stored(ReminderType.PRAY)?.isActive == false })
    }

    @Test
    fun theSimpleReminderClosesByItsLaunchSource() {
        // Each source gets a fresh signed-in activity, so one pass's exit cannot affect the next.
        for (source in listOf(AnalyticsSection.ONBOARDING, AnalyticsSection.SUBSCRIBE, AnalyticsSection.PURCHASED_PRODUCT)) {
            val activity = signedInMain()
            val fm = activity.supportFragmentManager
            NavigationKt.navigateToReminderSettings(fm, source, ReminderType.DAILY_MEDITATION)
            assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentReminderSimple")?.view != null })
            AppStart.idleUntil(500) { false }   // the stored reminder reaches the day buttons
            // Clicks the simple reminder's main button, which saves and then leaves by the launch
            // source.
            fm.findFragmentByTag("FragmentReminderSimple")!!.requireView().findViewById<View>(R.id.reminderSimpleButton).performClick()
            // From onboarding the screen leads on to Home; from the two purchase-related sources
            // the activity finishes.
            when (source) {
                AnalyticsSection.ONBOARDING -> assertTrue(AppStart.idleUntil {
                    fm.findFragmentById(R.id.fragmentContainer) is unnamed.HomeFragment })
                else -> assertTrue(AppStart.idleUntil { activity.isFinishing })
            }
            val started = org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.component?.className
            // Of the three sources, only PURCHASED_PRODUCT is expected to start ActivityAuth; the
            // other two must not start it.
            assertEquals(source == AnalyticsSection.PURCHASED_PRODUCT, started == com.jalvetec.app.ui.auth.ActivityAuth::class.java.name)
            assertTrue(AppStart.idleUntil { stored(ReminderType.DAILY_MEDITATION)?.isActive == true })
        }
    }

    @Test
    fun theMoreTabsReminderRowListsTheTypesAndATypeOpensItsDetails() {
        val activity = signedInMain() as ActivityMain
        // Switches to the More tab and waits until its view model has a user state before choosing
        // a menu item.
        activity.onNavigationItemSelected(unnamed.NavigationItem.MORE)
        val more = { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? unnamed.MoreTabFragment }
        assertTrue(AppStart.idleUntil { more()?.getViewModel()?.userState?.value != null })
        more()!!.getViewModel().onMenuItemSelected(unnamed.NavigationItem.REMINDER_SETTINGS)
        val list = { activity.supportFragmentManager.findFragmentByTag("FragmentReminder")?.view?.findViewById<RecyclerView>(R.id.reminderItemList) }
        // One attached row per ReminderType value, so every type must fit on screen at once.
        assertTrue(AppStart.idleUntil { list()?.childCount == ReminderType.values().size })
        // The first row's weekly button opens the details screen for that type.
        list()!!.getChildAt(0).findViewById<View>(R.id.itemReminderWeeklyButton).performClick()
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentReminderDetails")?.view != null })
    }
}
