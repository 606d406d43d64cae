package com.jalvetec.app

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.player.models.PlayerItem
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer
import com.jalvetec.app.views.CircularPlayerView
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Bundle
import android.os.Looper
import com.jalvetec.app.utils.media.SleepTimerReceiver
import unnamed.SleepTimerUtils
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** The meditation player opened from ActivityMain's player-item extra, and its play button, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(shadows = [MediaSessionService.Session::class, MediaSessionService.Controller::class, MediaSessionService.Controls::class])
class PlayerScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private fun signInWithCourse10(app: JalveTecApplication) {
        // the media files come over https from the stand-in, whose certificate the test trusts
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.tls().socketFactory)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-player-screen")
        val repository = app.appComponent.componentProvider().meditationComponent().repository()
        AppStart.signIn(app)
        runBlocking(Dispatchers.IO) {
            repository.saveCourse((repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
        }
    }

    /** Runs the main looper with the clock moving, as ExoPlayer's threads time their work by it, until [done] holds. */
    private fun runUntil(done: () -> Boolean) = (1..1500).any {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        done()
    }

    private fun CircularPlayerView.tapCentre() {
        val now = SystemClock.uptimeMillis()
        val x = width / 2f
        val y = height / 2f
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun playerItemExtraOpensThePlayerOnceAndPlayRunsThroughTheAudioService() {
        val app = AppStart.app()
        signInWithCourse10(app)
        AppStart.bindAudioService(app)
        val mediaId = Meditation.Companion().toMediaId(100)
        val intent = Intent(app, ActivityMain::class.java)
            .putExtra("_extra_player_item", PlayerItem.Companion().create(mediaId, 10, null, false, false, null))
        val activity = Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get()
        // ActivityMain reads the extra once the deep-link handler is enabled (by the home screen).
        activity.processPlayerItemExtra()
        val fm = activity.supportFragmentManager
        assertTrue(AppStart.idleUntil { (fm.findFragmentByTag("FragmentPlayer") as? FragmentMeditationPlayer)?.isResumed == true })
        val player = fm.findFragmentByTag("FragmentPlayer") as FragmentMeditationPlayer
        assertEquals(mediaId, player.playerItem!!.mediaId)

        val entries = fm.backStackEntryCount
        activity.processPlayerItemExtra()
        AppStart.idleUntil(500) { false }
        assertEquals(entries, fm.backStackEntryCount)
        assertEquals(1, fm.fragments.count { it is FragmentMeditationPlayer })

        // play: the session takes the item to ExoPlayer, and the media notification shows it
        player.requireView().findViewById<CircularPlayerView>(R.id.playerController)!!.tapCentre()
        // the cover's endless animation would keep Robolectric's looper busy: frames wait from here on
        ShadowChoreographer.setPaused(true)
        val client = app.appComponent.componentProvider().getPlayerComponent().mediaClient()
        assertTrue(runUntil { client.lastAudioTrack.mediaId == mediaId && client.lastAudioTrack.isPlaying })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(runUntil { notifications.getNotification(412)?.extras?.getString("android.title") == "Be Still" })
    }

    /** The meditation player opened from ActivityMain's player-item extra for the signed-in user. */
    private fun openPlayer(app: JalveTecApplication): FragmentMeditationPlayer {
        val intent = Intent(app, ActivityMain::class.java)
            .putExtra("_extra_player_item", PlayerItem.Companion().create(Meditation.Companion().toMediaId(100), 10, null, false, false, null))
        val activity = Robolectric.buildActivity(ActivityMain::class.java, intent).setup().get()
        activity.processPlayerItemExtra()
        assertTrue(AppStart.idleUntil { activity.supportFragmentManager.findFragmentByTag("FragmentPlayer")?.isResumed == true })
        return activity.supportFragmentManager.findFragmentByTag("FragmentPlayer") as FragmentMeditationPlayer
    }

    /** An unpaid user's favourite tap in the meditation player opens the paywall. */
    @Test
    fun anUnpaidUsersFavouriteTapInThePlayerOpensThePaywall() {
        val app = AppStart.app()
        signInWithCourse10(app)
        AppStart.bindAudioService(app)
        val player = openPlayer(app)
        player.favoriteButton.performClick()
        AppStart.idleUntil(500) { false }
        assertEquals("com.jalvetec.app.ui.subscriptions.ActivitySubscriptions", shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** The player's volume slider sets the music's and the background sound's volumes in the session, and its
     *  background-sound button mutes and unmutes the background, showing each state in its own colour; its back
     *  button has a word. */
    @Test
    fun theVolumeSliderAndTheBackgroundSoundButtonReachTheSession() {
        val app = AppStart.app()
        signInWithCourse10(app)
        AppStart.bindAudioService(app)
        val player = openPlayer(app)
        val view = player.requireView()
        val players = app.appComponent.componentProvider().getPlayerComponent()
        val slider = view.findViewById<android.widget.SeekBar>(R.id.seekBarVolume)
        val step = { progress: Int -> slider.progress = progress; slider.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT)) }
        step(24)   // a user's step to 25: the music at half, the background at full
        assertTrue(runUntil { players.playerMusic().volume == 0.5f && players.playerBackground().volume == 1f })
        assertEquals(0.5f to 1f, players.playerRepository().musicVolume to players.playerRepository().backgroundVolume)
        step(84)   // to 85: the music at full, the background at 0.3
        assertTrue(runUntil { players.playerMusic().volume == 1f && Math.abs(players.playerBackground().volume - 0.3f) < 1e-4 })

        val sound = view.findViewById<android.widget.ImageView>(R.id.ivVolumeBackground)
        val playing = sound.drawable.current
        sound.performClick()
        assertTrue(runUntil { players.playerRepository().isBackgroundMuted && sound.isSelected })
        assertTrue(sound.drawable.current !== playing)
        sound.performClick()
        assertTrue(runUntil { !players.playerRepository().isBackgroundMuted && !sound.isSelected })
        assertEquals("Back", view.findViewById<android.widget.Button>(R.id.btnBack).text.toString())
    }

    /** A paid user's recommended meditation (the daily response's, as the feed's card opens it: RECOMMENDED with
     *  its recommendation id) played to its end is reported passed: the next daily response has it completed. */
    @Test
    fun aRecommendedMeditationPlayedToItsEndIsReportedPassed() {
        val app = AppStart.app()
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.tls().socketFactory)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-player-screen")
        AppStart.markPaid(backend)
        AppStart.signIn(app, "paid@example.com", "paid-pass-1")
        AppStart.bindAudioService(app)
        val soulState = app.appComponent.componentProvider().soulStateComponent().repository()
        runBlocking { soulState.fetchDailyResponse(this) }   // as the feed does: the recommended course is stored
        val daily = soulState.getDailyResponse()
        assertTrue(AppStart.idleUntil { daily.value?.meditations?.isCompleted == false })
        val mediaId = Meditation.Companion().toMediaId(3021)
        ShadowChoreographer.setPaused(true)   // as in the end test below: frames wait, the window stays unshown
        val activity = Robolectric.buildActivity(ActivityMain::class.java).create().start().postCreate(null).resume().get()
        val fm = activity.supportFragmentManager
        unnamed.NavigationKt.playMeditation(fm, PlayerItem.Companion().create(mediaId, 302, null, false, true, null), FragmentMeditationPlayer.MeditationType.RECOMMENDED, 3L)
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentPlayer")?.isResumed == true })
        val client = app.appComponent.componentProvider().getPlayerComponent().mediaClient()
        client.runWhenConnected { it.playFromMediaId(mediaId, Bundle().apply { putLong("jalvetec_extra_playlist_id", 302) }) }
        assertTrue(runUntil { daily.value?.meditations?.isCompleted == true })
    }

    /** Played to its end in ActivityMain, a paid user's meditation is marked passed on the stand-in and the
     *  finish screen opens. */
    @Test
    fun aMeditationPlayedToItsEndIsPassedAndOpensTheFinishScreen() {
        val app = AppStart.app()
        signInWithCourse10(app)
        AppStart.markPaid(backend)
        AppStart.signIn(app, "paid@example.com", "paid-pass-1")   // an unpaid user is offered the paywall at the end
        AppStart.bindAudioService(app)
        val mediaId = Meditation.Companion().toMediaId(100)
        val intent = Intent(app, ActivityMain::class.java)
            .putExtra("_extra_player_item", PlayerItem.Companion().create(mediaId, 10, null, false, false, null))
        // Frames wait (the cover's animation is endless) and the window stays unshown: Robolectric gives a paused frame to
        // the first choreographer that sees the clock pass it (ExoPlayer's frame-release thread has one), so a shown
        // window's layout pass could wait for ever, its barrier holding back the main looper's messages.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ActivityMain::class.java, intent).create().start().postCreate(null).resume().get()
        activity.processPlayerItemExtra()
        val fm = activity.supportFragmentManager
        assertTrue(AppStart.idleUntil { fm.findFragmentByTag("FragmentPlayer")?.isResumed == true })
        val client = app.appComponent.componentProvider().getPlayerComponent().mediaClient()
        client.runWhenConnected { it.playFromMediaId(mediaId, Bundle().apply { putLong("jalvetec_extra_playlist_id", 10) }) }
        assertTrue(runUntil { fm.findFragmentByTag("FragmentMeditationFinish")?.isResumed == true })
        val repository = app.appComponent.componentProvider().meditationComponent().repository()
        assertTrue(AppStart.idleUntil { runBlocking(Dispatchers.IO) {
            (repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toMeditationCourse().meditationsPassedArray == listOf(0)
        } })
    }

    /** Sleep timer: its alarm, broadcast to the manifest's SleepTimerReceiver, fades the music out and stops it. */
    @Test
    fun sleepTimerAlarmFadesTheVolumeAndStopsPlayback() {
        val app = AppStart.app()
        signInWithCourse10(app)
        AppStart.bindAudioService(app)
        val client = app.appComponent.componentProvider().getPlayerComponent().mediaClient()
        val music = app.appComponent.componentProvider().getPlayerComponent().playerMusic()
        client.connectBrowser()
        client.runWhenConnected { it.playFromMediaId(Meditation.Companion().toMediaId(100), Bundle().apply { putLong("jalvetec_extra_playlist_id", 10) }) }
        assertTrue(runUntil { music.isPlaying() })
        val volume = music.volume

        val alarms = app.getSystemService(AlarmManager::class.java)
        alarms.set(AlarmManager.RTC_WAKEUP, 0, PendingIntent.getBroadcast(app, 0, Intent(app, SleepTimerReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))
        shadowOf(alarms).fireAlarm(shadowOf(alarms).scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertTrue(music.volume < volume)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertTrue(!music.isPlaying())
        assertEquals(volume, music.volume)
        assertEquals(null, SleepTimerUtils.findSleepTimerIntent(app))
    }
}
