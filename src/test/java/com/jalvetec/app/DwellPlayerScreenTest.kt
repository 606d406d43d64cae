/*
 * Tests the rest (dwell) player screen from ActivityMain, with AudioService bound and three
 * MediaSessionService shadows installed through @Config. Each test signs in with a fixed device id
 * and binds the audio service before it builds the activity or uses the media client. Most waits
 * go through AppStart.idleUntil. Once playback starts, Choreographer frames are paused and
 * runUntil polls instead: it advances the main looper's clock and also sleeps, so work on other
 * threads can progress. The media client's lastAudioTrack and the server store's dwellListens are
 * the results checked.
 */
package com.jalvetec.app

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.jalvetec.app.data.player.models.PlayerItem
import com.jalvetec.app.player.AudioService
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import javax.net.ssl.HttpsURLConnection
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.ApiSuccess
import unnamed.toNetworkResponse
import unnamed.DwellPlayerFragment
import unnamed.NavigationItem
import unnamed.SleepTimerUtils

/** The rest player opened from the sleep catalogue, playing through AudioService against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
class DwellPlayerScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Up to 1500 rounds, each moving the main looper's clock on by 10 ms and sleeping 10 ms of
     * real time; any stops at the first round where done holds and returns false if none does.
     */
    private fun runUntil(done: () -> Boolean) = (1..1500).any {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        done()
    }

    /** The views of [root] that [take] picks, depth first. */
    private fun views(root: View, take: (View) -> Boolean): List<View> =
        listOf(root).filter(take) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), take) } } ?: emptyList())

    /**
     * The device id is written before sign-in, and the audio service is bound after it.
     */
    private fun signInWithTheAudioService(app: android.app.Application) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-dwell-player")
        // The cast requires the test application to be a JalveTecApplication.
        AppStart.signIn(app as com.jalvetec.app.app.JalveTecApplication)
        AppStart.bindAudioService(app)
    }

    @Test
    fun aDwellPlayerItemExtraOpensTheRestPlayerOnce() {
        val app = AppStart.app()
        signInWithTheAudioService(app)
        // The extra carries a PlayerItem for dwell_13; the test calls processPlayerItemExtra
        // itself, and again later, to check that the extra opens only one player.
        val intent = Intent(app, ActivityMain::class.java).putExtra("_extra_player_item", PlayerItem.Companion().create("dwell_13", -1, null, false, false, null))
        val activity = Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get()
        activity.processPlayerItemExtra()
        val fm = activity.supportFragmentManager
        assertTrue(AppStart.idleUntil { (fm.findFragmentByTag("FragmentDwellPlayer") as? DwellPlayerFragment)?.isResumed == true })
        assertEquals("dwell_13", (fm.findFragmentByTag("FragmentDwellPlayer") as DwellPlayerFragment).playerItem!!.mediaId)
        // A second call, then 500 ms of idling with a condition that never holds, gives any
        // duplicate transaction time to land before the fragments are counted.
        activity.processPlayerItemExtra()
        AppStart.idleUntil(500) { false }
        assertEquals(1, fm.fragments.count { it is DwellPlayerFragment })
    }

    @Test
    fun anUnlockedDwellOpensTheRestPlayerWhichSkipsRepeatsAndOpensTheSleepTimer() {
        val app = AppStart.app()
        // Audio is fetched over https from the server, so its TLS socket factory is installed
        // before playback.
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.tls().socketFactory)
        signInWithTheAudioService(app)
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Selecting REST shows the dwell categories, whose rows are searched for the Quiet Night
        // title.
        activity.onNavigationItemSelected(NavigationItem.REST)
        val fm = activity.supportFragmentManager
        // A match is a clickable view holding some text that ends in ": Quiet Night"; lastOrNull
        // takes the last such view in depth-first order.
        fun quietNight() = fm.findFragmentByTag("FragmentDwellCategories")?.view?.let { page ->
            views(page) { row -> row.hasOnClickListeners() && Screens.texts(row).any { it.endsWith(": Quiet Night") } }.lastOrNull() }
        assertTrue(AppStart.idleUntil { quietNight() != null })
        quietNight()!!.performClick()
        assertTrue(AppStart.idleUntil { (fm.findFragmentByTag("FragmentDwellPlayer") as? DwellPlayerFragment)?.isResumed == true })
        val player = fm.findFragmentByTag("FragmentDwellPlayer") as DwellPlayerFragment
        assertEquals("dwell_11", player.playerItem!!.mediaId)

        // the sleep timer: set, it is the alarm that SleepTimerReceiver answers, and the player shows it
        player.sleepTimerButton.performClick()
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentSleepTimer")?.isResumed == true })
        fm.findFragmentByTag("FragmentSleepTimer")!!.requireView().findViewById<View>(R.id.sleepTimerSetButton).performClick()
        // All three must hold: the player is in front again, SleepTimerUtils reports a timer, and
        // the button shows it as set.
        assertTrue(AppStart.idleUntil { player.isResumed && SleepTimerUtils.isTimerSet(app) && player.sleepTimerButton.isTimerSeted })

        // play, then next, previous and repeat through the session (the queue is the category's dwells)
        player.requireView().findViewById<View>(R.id.playerController).let { v ->
            val now = SystemClock.uptimeMillis()
            // A down and an up at the controller's centre, 50 ms apart, are dispatched as a touch
            // pair rather than through performClick.
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
            v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        }
        // the cover's endless animation would keep Robolectric's looper busy: frames wait from here on
        ShadowChoreographer.setPaused(true)
        val client = app.appComponent.componentProvider().getPlayerComponent().mediaClient()
        // Waits until dwell_11 is playing with a next item queued, so the next press has somewhere
        // to go.
        assertTrue(runUntil { client.lastAudioTrack.let { it.mediaId == "dwell_11" && it.isPlaying && it.hasNext } })
        player.nextButton.performClick()
        assertTrue(runUntil { client.lastAudioTrack.mediaId == "dwell_12" })
        player.previousButton.performClick()
        assertTrue(runUntil { client.lastAudioTrack.mediaId == "dwell_11" })
        player.repeatModeButton.performClick()
        // One press of the repeat button must leave repeatMode at 2 in the player repository.
        assertTrue(runUntil { app.appComponent.componentProvider().getPlayerComponent().repositoryPlayer().repeatMode == 2 })
    }

    /** A dwell listened to its end from 95% (the seek bar's seek, as its 0.1 s file is shorter than its 600 s) is reported to the stand-in. */
    @Test
    fun aDwellListenedThroughItsLastTenthIsReported() {
        val app = AppStart.app()
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.tls().socketFactory)
        signInWithTheAudioService(app)
        val dwells = app.appComponent.componentProvider().getDwellComponent().repository()
        // The catalogue is stored first on Dispatchers.IO, so dwell_11 can be resolved when it is
        // played by media id.
        runBlocking(Dispatchers.IO) { dwells.saveDwells((dwells.fetchDwells().toNetworkResponse() as ApiSuccess).data.categories) }
        val client = app.appComponent.componentProvider().getPlayerComponent().mediaClient()
        // runWhenConnected holds each call until the browser connection opened by connectBrowser
        // is up.
        client.connectBrowser()
        client.runWhenConnected { it.playFromMediaId("dwell_11", Bundle().apply { putLong("jalvetec_extra_playlist_id", -1) }) }
        assertTrue(runUntil { client.lastAudioTrack.mediaId == "dwell_11" })
        // 570000 ms is 95% of the dwell's 600 s; the file is shorter than that, so playback
        // reaches its end from here.
        client.runWhenConnected { it.seekTo(570_000) }
        // The whole map under key 2 is compared, so only a single listen of dwell 11 passes.
        assertTrue(runUntil { backend.store.dwellListens[2L] == mapOf(11L to 1) })
    }
}
