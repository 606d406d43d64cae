package com.jalvetec.app

import android.provider.Settings
import androidx.lifecycle.Observer
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import unnamed.ApiSuccess
import unnamed.DwellPlayerViewModel
import unnamed.RepositoryPlayer
import unnamed.UserProfile
import unnamed.toNetworkResponse

@RunWith(AppTestRunner::class)
class PlayerTest {
    companion object {
        private lateinit var backend: BackendServer

        /**
         * Runs once before the class, so the property is set before any test builds the app's
         * components.
         */
        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    @Test
    fun activityStartAndStopReachThePlayerRepositoryThroughTheLifecycleObserver() {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
        val controller = Robolectric.buildActivity(BaseScreenActivity::class.java).setup()
        val repository = app.componentHolder.playerComponent.playerRepository() as RepositoryPlayer
        // After setup() the activity is resumed, so the repository starts in the foreground.
        assertFalse(repository.isAppInBackground)

        // Pause comes before stop, in the order the lifecycle requires; the stop is what the
        // observer turns into the background flag.
        controller.pause().stop()
        assertTrue(repository.isAppInBackground)
        assertFalse(repository.isActive)
    }

    /** A stored background whose details are missing fails each time it is prepared: AudioService tries it once more, then stops. */
    @Test
    fun aBackgroundThatCannotBePreparedIsTriedOnceMore() {
        val app = AppStart.app()
        AppStart.bindAudioService(app)
        val download = BackgroundDownload(99L, 0, false, null, null, null, null, "v.mp4", "s.mp3", "c.jpg", "b.jpg", "#000000", "#000000", "#000000")
        // Inserted on its own thread and joined, so the row exists before the position is set
        // below.
        Thread { app.appComponent.appDatabase().getBackgroundDownloadDao().insert(download) }.apply { start(); join() }
        // Cleared here so only the logs from preparing background 99 are counted.
        ShadowLog.clear()
        (app.componentHolder.playerComponent.playerRepository() as RepositoryPlayer).setPosition(99L)
        // The condition never holds, so the looper idles for the whole limit, leaving time for the
        // retry.
        AppStart.idleUntil(3000) { false }
        // Two reports, from the first attempt and the one retry; a third would mean it kept
        // retrying.
        assertEquals(2, ShadowLog.getLogsForTag("CrashReporter").size)
    }

    /** Dwell player: favourite for a temporary user opens the paywall, and runs once a signed-in user arrives. */
    @Test
    fun dwellFavouriteOfATemporaryUserOpensThePaywallThenRunsAfterSignIn() {
        val app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-dwell-player")
        val profile = app.appComponent.componentProvider().profileComponent().profileRepository()
        val gson = com.google.gson.Gson()
        runBlocking { profile.saveUser(UserProfile.DEFAULT) }
        val token = backend.store.issueToken(3)
        app.appComponent.preferencesRepository().apiToken = token
        val dwells = app.appComponent.componentProvider().getDwellComponent().repository()
        runBlocking { dwells.saveDwells((dwells.fetchDwells().toNetworkResponse() as ApiSuccess).data.categories) }

        val vm = app.appComponent.viewModelFactory().create(DwellPlayerViewModel::class.java)
        // The view model's LiveData must be observed to deliver values; every paywall event is
        // recorded so exactly one can be asserted.
        val paywall = mutableListOf<Boolean?>().also { seen -> vm.getPaywallEvent().observeInTest(Observer { seen.add(it) }) }
        vm.getUserLiveData().observeInTest(Observer { it?.let(vm::onUserChanged) })
        vm.getCurrentDwell().observeInTest(Observer { })
        vm.selectDwell("dwell_11")
        assertTrue(AppStart.idleUntil { vm.getCurrentDwell().value != null && vm.getUserLiveData().value != null })

        vm.favoriteCurrentDwell()
        assertTrue(AppStart.idleUntil { paywall == listOf(true) })
        assertEquals(null, backend.store.dwellFavorites[3L])

        // A named, non-temporary profile carrying the same token; the user observer passes it to
        // onUserChanged, which runs the held favourite.
        runBlocking { profile.saveUser(gson.fromJson("""{"firstName":"Ann","lastName":"Lee","trialStatus":"none","userId":-1,"apiToken":"$token"}""", UserProfile::class.java)) }
        assertTrue(AppStart.idleUntil { backend.store.dwellFavorites[3L] == setOf(11L) })
    }
}
