/*
 * Checks the reminder view models, each made by the app's view-model factory, against a
 * BackendServer started once for the class. One test seeds a reminder through the user-settings
 * repository and reads the list. The others drive the details or simple view model, then read the
 * saved reminder back through that repository's fetchReminders.
 */
package com.jalvetec.app

import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.DayPeriod
import unnamed.ReminderDetailsViewModel
import unnamed.IntPair
import unnamed.ReminderItem
import unnamed.ReminderSimpleViewModel
import unnamed.Weekday
import unnamed.ReminderRequest
import unnamed.ReminderType
import unnamed.ReminderViewModel
import unnamed.RequestReminder

/** The reminders' view models, built by the app's factory, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class ReminderTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            // Set in BeforeClass, so the URL is in place before any test's AppStart.app() call.
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication

    @Before fun start() {
        app = AppStart.app()
        // Every test gets its own ANDROID_ID, made from System.nanoTime(), before any view model
        // is created.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
    }

    private fun <T : androidx.lifecycle.ViewModel> vm(type: Class<T>) = app.appComponent.viewModelFactory().create(type)

    private val repo get() = app.appComponent.componentProvider().userSettingsComponent().userSettingsRepository()

    @Test fun typesListShowsEachTypeActiveOrInactive() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            // Seeded before the view model exists. Its type "verse" is the one the last assertion
            // expects as the only active item, ReminderType.BIBLE.
            repo.saveReminder(ReminderRequest(RequestReminder("verse", "7:30", "13:00", "20:00", true, false, false, listOf(0, 2))))
        }
        val model = vm(ReminderViewModel::class.java)
        var items: List<ReminderItem> = emptyList()
        model.reminderItems.observeInTest { items = it }
        model.fetchReminders()
        // Passes once the list holds one item per ReminderType value, inactive ones included.
        assertTrue(AppStart.idleUntil { items.size == ReminderType.values().size })
        assertEquals(listOf(ReminderType.BIBLE), items.filter { it.isActive }.map { it.type })
    }

    /**
     * Keeps status observed so its value updates, then sets the type. The idle's predicate never
     * holds, so the call ends only when its limit of 300 runs out.
     */
    private fun details(type: ReminderType): ReminderDetailsViewModel = vm(ReminderDetailsViewModel::class.java).also {
        it.status.observeInTest { }
        it.setReminderType(type, false)
        AppStart.idleUntil(300) { false }
    }

    @Test fun detailsSaveReachesTheStandIn() {
        val model = details(ReminderType.MOOD_CHECKER)
        var closed = false
        model.closeEvent.observeInTest { closed = it }
        model.toggleTimeOfDay(DayPeriod.Evening)
        AppStart.idleUntil { model.status.value?.isEveningEnabled == true }
        // Only Evening was toggled, so the saved reminder must be active with evening on and
        // morning off. closeEvent shows that the save finished.
        model.onSaveRequested(true)
        assertTrue(AppStart.idleUntil { closed })
        // mapNotNull drops entries toReminder() cannot map, and single() fails unless exactly one
        // MOOD_CHECKER remains.
        val saved = runBlocking(kotlinx.coroutines.Dispatchers.IO) { repo.fetchReminders().body()!!.reminders }
            .mapNotNull { it.toReminder() }.single { it.type == ReminderType.MOOD_CHECKER }
        assertTrue(saved.isActive && saved.isEveningEnabled && !saved.isMorningEnabled)
    }

    @Test fun unsavedChangesAskOnceThenTheFirstCloseOffersTurnOff() {
        val model = details(ReminderType.JOURNAL)
        val events = mutableListOf<String>()
        model.closeEvent.observeInTest { events += "close" }
        model.confirmExitEvent.observeInTest { events += "confirm" }
        model.saveAndCloseEvent.observeInTest { events += "save" }
        // The day toggle is an unsaved change. The first requestClose emits confirm and the second
        // emits close. After a further change, the third emits save.
        model.toggleDay(3)
        AppStart.idleUntil { model.status.value?.days == listOf(3) }
        // Each wait ends once one more event has arrived. Its result is not asserted; the final
        // list check covers the order.
        model.requestClose(); AppStart.idleUntil { events.size == 1 }
        model.requestClose(); AppStart.idleUntil { events.size == 2 }
        model.toggleTimeOfDay(DayPeriod.Morning)
        AppStart.idleUntil { model.status.value?.isMorningEnabled == true }
        model.requestClose(); AppStart.idleUntil { events.size == 3 }
        assertEquals(listOf("confirm", "close", "save"), events)
    }

    @Test fun simpleReminderSaveReachesTheStandIn() {
        val model = vm(ReminderSimpleViewModel::class.java)
        var saved = false
        model.saveStatus.observeInTest { saved = it }
        model.setReminderType(ReminderType.PRAY)
        AppStart.idleUntil(300) { false }
        model.createReminder(IntPair(7, 30), listOf(Weekday.Monday, Weekday.Friday))
        assertTrue(AppStart.idleUntil { saved })
        val pray = runBlocking(kotlinx.coroutines.Dispatchers.IO) { repo.fetchReminders().body()!!.reminders }
            .mapNotNull { it.toReminder() }.single { it.type == ReminderType.PRAY }
        // Monday and Friday were passed, so Friday is on and Tuesday, Thursday and Sunday are off.
        // IntPair(7, 30) turns the morning on at 7:30, and the evening stays off.
        assertEquals(listOf(true, false, false, false, true, false), listOf(pray.isMorningEnabled, pray.isEveningEnabled,
            pray.isTuesdayEnabled, pray.isThursdayEnabled, pray.isFridayEnabled, pray.isSundayEnabled))
        assertEquals(7 to 30, pray.morningTime.hour to pray.morningTime.minute)
    }
}
