/*
 * Tests the dwell categories view model, created by the app's view model factory, against a
 * backend server that is started once for the whole class. Before each test a fixed device id is
 * set. signInUnpaid then saves the default profile, stores a token the backend issues for user 2,
 * and only after that builds the model. The tests record every LiveData emission and idle the main
 * looper until the values they expect arrive. The first test checks the category groups, where the
 * subscribe tile sits in each, and the flags on each item. The second checks which playback
 * requests open the paywall and which emit play requests.
 */
package com.jalvetec.app

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.DwellAdapterSleep
import unnamed.UpsellItem
import unnamed.UserProfile
import unnamed.ViewModelDwellCategories

/** The rest / sleep and downloads view models, built by the app's factory, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class DwellViewModelsTest {
    /**
     * All tests share one server. Its URL is written to the backend.url system property before the
     * first test runs.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app = AppStart.app()

    /**
     * Runs before every test and writes a fixed ANDROID_ID into the secure settings of the test
     * environment.
     */
    @Before fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-dwell-vm")
    }

    /** Every value [live] sends from now on (events included). */
    private fun <T> record(live: LiveData<T>) = mutableListOf<T?>().also { seen -> live.observeInTest(Observer { seen.add(it) }) }

    /**
     * runBlocking waits for the profile save to finish, and the token is set next. The factory
     * runs last, so the model is created with the user and the token already stored.
     */
    private fun signInUnpaid(): ViewModelDwellCategories {
        runBlocking { app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(UserProfile.DEFAULT) }
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(2)
        return app.appComponent.viewModelFactory().create(ViewModelDwellCategories::class.java)
    }

    @Test
    fun catalogueSectionsCarryMarksAndTheSubscribeTile() {
        val vm = signInUnpaid()
        // User 2's favourite set holds dwell 13. This is why the first item of Nature Sounds is
        // expected to be a favourite.
        backend.store.dwellFavorites[2L] = mutableSetOf(13L)
        val user = record(vm.userLive)
        val refreshing = record(vm.refreshLiveData)
        vm.refreshDwells()
        // Waits until the refresh flag has dropped back to false and a user has been emitted, so
        // the groups are only recorded once the refresh is done.
        assertTrue(AppStart.idleUntil { refreshing.lastOrNull() == false && user.lastOrNull() != null })
        // Recording starts after the refresh. The wait then ends at the first emission that has
        // exactly two groups.
        val groups = record(vm.getDwellItems())
        assertTrue(AppStart.idleUntil { groups.lastOrNull()?.size == 2 })

        val (stories, nature) = groups.last()!!
        assertEquals("Sleep Stories" to "Nature Sounds", stories.title to nature.title)
        // an unpaid user gets the subscribe tile third in a longer list, second after a single dwell
        assertEquals(listOf(11L, 12L, null, 13L), stories.dwells.map { (it as? DwellAdapterSleep)?.id })
        // In the id list above, the null at index 2 is the upsell tile, because the as? cast
        // yields null for it. Nature holds a single dwell followed by its tile, so its tile is at
        // index 1.
        assertTrue(stories.dwells[2] is UpsellItem && nature.dwells[1] is UpsellItem)
        // filterIsInstance drops the tile, so the destructuring picks up dwells 11 and 12 in list
        // order.
        val (night, rain) = stories.dwells.filterIsInstance<DwellAdapterSleep>()
        // Dwell 11 is new, unlocked, not a favourite and not downloaded. Dwell 12 is locked.
        assertTrue(night.isNew && !night.isLocked && !night.isFavorite && !night.isDownloaded)
        assertTrue(rain.isLocked && (nature.dwells[0] as DwellAdapterSleep).isFavorite)
    }

    @Test
    fun lockedTapOpensThePaywallUnlockedTapAndDeepLinkPlay() {
        val vm = signInUnpaid()
        val user = record(vm.userLive)
        assertTrue(AppStart.idleUntil { user.lastOrNull() != null })
        val paywall = record(vm.upsellTrigger)
        val plays = record(vm.playRequests)

        // This request passes true and accounts for the one paywall emission. The request below
        // passes false and yields the play pair ("dwell_11", 0).
        vm.requestDwellPlayback("dwell_12", true, 1)
        vm.requestDwellPlayback("dwell_11", false, 0)
        // A deep link to 13 emits "dwell_13" with -1 as the second value, as the assertion below
        // expects.
        vm.playDeepLinkDwell(13)
        // The wait counts only play requests. By that point the locked request has already been
        // handled on the same looper.
        assertTrue(AppStart.idleUntil { plays.size == 2 })

        assertEquals(1, paywall.size)
        assertEquals(listOf("dwell_11" to 0L, "dwell_13" to -1L), plays)
    }
}
