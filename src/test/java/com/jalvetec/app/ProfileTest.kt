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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile side below the screens: temporary registration, the stored profile, sign-in and sign-up, the editor. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    @Before fun device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-p")
    }

    /** The splash's work request: the worker registers a temporary user on the stand-in and stores its API token. */
    @Test
    fun temporaryRegistrationStoresTheUserAndItsToken() {
        val app = AppStart.app()
        val request = OneTimeWorkRequestBuilder<RegisterTemporaryUserWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        WorkManager.getInstance(app).enqueueUniqueWork("RegisterTemporaryUser", ExistingWorkPolicy.REPLACE, request)

        val profiles = app.appComponent.componentProvider().profileComponent().profileRepository()
        assertTrue(AppStart.idleUntil { runBlocking { profiles.getCurrentUser() } != null })
        val user = runBlocking { profiles.getCurrentUser() }!!
        val prefs = app.appComponent.preferencesRepository()
        assertTrue(user.isTemporary)
        assertEquals(user.userId, backend.store.tokens[prefs.apiToken])
        assertEquals("device-p", backend.store.users[user.userId]!!.get("deviceId").asString)
    }
}
