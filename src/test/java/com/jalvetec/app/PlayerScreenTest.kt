package com.jalvetec.app

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.media.MediaBrowserServiceCompat
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.player.models.PlayerItem
import com.jalvetec.app.player.AudioService
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.RequestLogin
import unnamed.toNetworkResponse

/** The meditation player opened from ActivityMain's player-item extra, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-player-screen")
        val repository = app.appComponent.componentProvider().meditationComponent().repository()
        AppStart.signIn(app)
        runBlocking(Dispatchers.IO) {
            repository.saveCourse((repository.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
        }
    }

    /** The media browser binds AudioService as Android would: the service is created and its binder handed out. */
    private fun bindAudioService(app: JalveTecApplication) {
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        val binder = service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), binder)
    }

    @Test
    fun playerItemExtraOpensThePlayerOnce() {
        val app = AppStart.app()
        signInWithCourse10(app)
        bindAudioService(app)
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

    }
}
