package com.jalvetec.app

import android.provider.Settings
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiSuccess
import unnamed.ErrorResult
import unnamed.UserProfile
import unnamed.toNetworkResponse

/** The FAQ screen's account actions (RepositoryAccount on the profile component) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app = RuntimeEnvironment.getApplication() as JalveTecApplication
    private val account get() = app.componentHolder.profileComponent().accountRepository()

    private fun signIn(device: String): UserProfile = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        user
    }

    @Test
    fun deleteAccountRemovesTheUserOnTheBackend() = runBlocking {
        val user = signIn("device-delete")
        account.deleteAccount()
        assertFalse(backend.store.users.containsKey(user.userId))
        // a second try is refused, and the refusal carries the backend's message
        val refused = runCatching { account.deleteAccount() }.exceptionOrNull()!!
        assertEquals("Unauthorized", ErrorResult(refused).toErrorInfo().message)
    }

    @Test
    fun requestMyDataReachesTheBackend() {
        val user = signIn("device-data")
        assertTrue(account.requestProfile().blockingAwait(5, java.util.concurrent.TimeUnit.SECONDS))
        assertEquals(1, backend.store.users[user.userId]!!.get("dataRequests").asInt)
    }
}
