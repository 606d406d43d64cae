package com.jalvetec.app

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.Failure
import unnamed.RequestLogin
import unnamed.toNetworkResponse

/** The app's Retrofit client against the backend stand-in: request headers and the 401 logout. */
@RunWith(AppTestRunner::class)
class NetworkTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /** A device always has an ANDROID_ID (the x-uuid); Robolectric's has none. */
    @Before fun device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-7")
    }

    @Test
    fun requestsCarryTokenAndDeviceIdAnd401OfARegisteredUserOpensAuth() = runBlocking {
        val app = AppStart.app()
        val stored = app.appComponent.componentProvider().profileComponent().profileRepository()
        val remote = app.appComponent.profileRemoteDataSource()
        val prefs = app.appComponent.preferencesRepository()

        // x-uuid: the temporary user belongs to this device; a 401 while it is stored logs nobody out
        val temporary = (remote.registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        assertTrue(temporary.isTemporary)
        assertEquals("device-7", backend.store.users[temporary.userId]!!.get("deviceId").asString)
        stored.saveUser(temporary)
        prefs.apiToken = null
        assertEquals(401, (remote.fetchProfile().toNetworkResponse() as Failure).code)   // no token stored yet

        // X-Api-Token: signed in, the profile answer is the signed-in user's
        val signedIn = app.appComponent.authRemoteDataSource().login(RequestLogin("paid@example.com", "paid-pass-1"))
        val user = (signedIn.toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
        stored.saveUser(user)   // stores its token
        assertEquals("paid@example.com", (remote.fetchProfile().toNetworkResponse() as ApiSuccess).data.data.profile!!.email)
        assertNull(shadowOf(app).nextStartedActivity)

        // the server drops the token: the next answer is 401 and the auth screen opens
        backend.store.tokens.clear()
        assertEquals(401, (remote.fetchProfile().toNetworkResponse() as Failure).code)
        var started: Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(10); null }
            if (started != null) break
        }
        assertEquals("com.jalvetec.app.ui.auth.ActivityAuth", started?.component?.className)
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        Thread.sleep(300)   // the refresh inside the logout got a 401 too: it must not open the screen again
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** toNetworkResponse reads the backend's `{"error": {"message"}}`: the sign-up screen keys "email taken" on it. */
    @Test
    fun aTakenEmailFailsWithTheBackendsMessage() = runBlocking {
        val auth = (RuntimeEnvironment.getApplication() as JalveTecApplication).appComponent.authRemoteDataSource()
        val taken = auth.checkEmailAvailability("free@example.com").toNetworkResponse() as Failure
        assertEquals("Email already registered" to 400, taken.message to taken.code)
        assertTrue(auth.checkEmailAvailability("new@example.com").toNetworkResponse() is ApiSuccess)
    }
}
