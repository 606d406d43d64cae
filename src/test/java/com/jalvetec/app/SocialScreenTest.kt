package com.jalvetec.app

import android.provider.Settings
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.InviteType
import unnamed.NavigationKt
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** The social list from ActivityMain, for a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialScreenTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app by lazy { AppStart.app() }

    @Test
    fun theSocialListShowsTheStandInsInvites() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-social-screen")
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        runBlocking {
            val user = (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
            app.appComponent.preferencesRepository().apiToken = user.apiToken
        }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // an invite sent to Carol, stored on the stand-in only
        runBlocking { app.componentHolder.socialComponent().repository.findByName("Carol").toNetworkResponse() }

        NavigationKt.navigateToSocial(main.supportFragmentManager, InviteType.SENT)
        fun shown() = Screens.texts(main.window.decorView)
        assertTrue(shown().toString(), AppStart.idleUntil { shown().any { it.endsWith("Carol") } })
    }
}
