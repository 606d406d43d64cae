/*
 * Exercises the profile and auth repositories and the temporary-user worker directly, without
 * screens, against one BackendServer per class whose token and user tables are checked. Every test
 * sets the ANDROID_ID "device-p" first; the registration test checks that it reaches the user
 * record. The registration test enqueues the worker and polls the profile repository. The other
 * two call the auth repository with set credentials and unwrap each answer with toNetworkResponse
 * as ApiSuccess or Failure, so an unexpected outcome shows up as a ClassCastException.
 */
package com.jalvetec.app

import android.provider.Settings
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jalvetec.app.ui.profile.RegisterTemporaryUserWorker
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.ApiSuccess
import unnamed.Failure
import unnamed.toNetworkResponse

/** The profile side below the screens: temporary registration, the stored profile, sign-in and sign-up, the editor. */
@RunWith(AppTestRunner::class)
class ProfileTest {
    /**
     * The backend shared by every test in the class, published under "backend.url" before the
     * first test.
     */
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    @Before fun device() {
        // A fixed device id, so the registration test can compare it with the stored deviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-p")
    }

    /** The splash's work request: the worker registers a temporary user on the stand-in and stores its API token. */
    @Test
    fun temporaryRegistrationStoresTheUserAndItsToken() {
        val app = AppStart.app()
        val request = OneTimeWorkRequestBuilder<RegisterTemporaryUserWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        // REPLACE means a pending request under the same unique name is swapped for this one; the
        // request only runs with a connected network.
        WorkManager.getInstance(app).enqueueUniqueWork("RegisterTemporaryUser", ExistingWorkPolicy.REPLACE, request)

        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        // Polls until the worker's result reaches the profile repository; runBlocking makes each
        // suspend read finish inside one poll.
        assertTrue(AppStart.idleUntil { runBlocking { profiles.getCurrentUser() } != null })
        val user = runBlocking { profiles.getCurrentUser() }!!
        val prefs = app.appComponent.preferencesRepository()
        assertTrue(user.isTemporary)
        // The token in preferences must map to this user in the backend's token table.
        assertEquals(user.userId, backend.store.tokens[prefs.apiToken])
        assertEquals("device-p", backend.store.users[user.userId]!!.get("deviceId").asString)
    }

    /** ViewModelSignIn's path: the typed credentials go to the stand-in; the answer's profile is saved with its token. */
    @Test
    fun signInSavesTheProfileAndAWrongPasswordFails() = runBlocking {
        val app = AppStart.app()
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        auth.setEmail("free@example.com")
        auth.setPassword("wrong-pass")
        // A wrong password comes back as a Failure carrying the backend's message.
        assertEquals("Wrong email or password", (auth.login().toNetworkResponse() as Failure).message)

        auth.setPassword("free-pass-2")
        // The profile from the login answer is saved, as the sign-in screen would do.
        profiles.saveUser((auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile)
        assertEquals("free@example.com", profiles.getCurrentUser()!!.email)
        // The token the login saved maps to user id 2 in the backend's table.
        assertEquals(2L, backend.store.tokens[app.appComponent.preferencesRepository().apiToken])
    }

    /** SignUpViewModel's path: a taken e-mail fails with the message the screen keys on; a free one registers the typed names. */
    @Test
    fun signUpChecksTheEmailThenCreatesTheAccount() = runBlocking {
        val auth = AppStart.app().appComponent.componentProvider().authComponent().repositoryAuth()
        // The availability check alone fails for a taken address, before any registration.
        assertEquals("Email already registered", (auth.checkEmailAvailability("paid@example.com").toNetworkResponse() as Failure).message)

        auth.setEmail("ruth@example.com")
        auth.saveFirstName("Ruth")
        auth.saveLastName("Moab")
        auth.setPassword("ruth-pass-3")
        // register() uses the e-mail, names and password set beforehand, so those setters must run
        // first.
        val user = (auth.register().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
        assertEquals("Ruth" to false, user.firstName to user.isTemporary)
        // The stored password equals the one typed.
        assertEquals("ruth-pass-3", backend.store.users[user.userId]!!.get("password").asString)
    }
}
