package com.jalvetec.app

import android.net.Uri
import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiSuccess
import unnamed.Failure
import unnamed.InviteStatus
import unnamed.InviteType
import unnamed.SocialInvite
import unnamed.SocialLocalData
import unnamed.UserProfile
import unnamed.toNetworkResponse

/** Social invites: the repository (SocialComponent) against the backend stand-in, and the invites stored on the device. */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private val app = RuntimeEnvironment.getApplication() as JalveTecApplication
    private val repo get() = app.componentHolder.socialComponent().repository

    /** Signs in a temporary user for [device] (the app then sends its token). */
    private fun signIn(device: String): UserProfile = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        user
    }

    private fun <T> ok(response: retrofit2.Response<T>): T = (response.toNetworkResponse() as ApiSuccess).data

    @Test
    fun anInviteIsCreatedOnTheBackendWithAShareLink() = runBlocking {
        signIn("device-ann")
        val created = ok(repo.findByName("Bob"))
        val link = repo.insertDetails("Ann", "Join me", created.key!!).value
        val deepLink = Uri.parse(link.getQueryParameter("link"))
        assertEquals("social", deepLink.getQueryParameter("route"))
        assertEquals(created.key, deepLink.getQueryParameter("invite_id"))
        assertEquals(listOf("Bob"), ok(repo.fetchAll()).map { it.userName })
    }

    @Test
    fun invitesAreFetchedAndStoredAndAcceptMarksThemReceived() = runBlocking(Dispatchers.IO) {
        val ann = signIn("device-ann2")
        val key = ok(repo.findByName("Bob")).key!!
        val sent = ok(repo.fetchAll())
        repo.replaceAll(sent.map { it.toInvite(InviteType.SENT) }, InviteType.SENT)
        val id = sent.single().id
        assertEquals(InviteStatus.PENDING, repo.getById(id)!!.status)

        signIn("device-bob")   // Bob opens the link, then accepts
        repo.insert(ok(repo.findByKey(key)).toInvite(InviteType.RECEIVED))
        repo.insert(ok(repo.updateEnabled(id, true)).toInvite(InviteType.RECEIVED))
        assertEquals(InviteType.RECEIVED, repo.getById(id)!!.type)
        assertEquals(InviteStatus.ACCEPT, repo.getById(id)!!.status)
        assertEquals(ann.userId, ok(repo.getReceivedInvites()).single().user!!.userId)
    }

    @Test
    fun removeDeletesTheInviteOnTheBackendAndOnTheDevice() = runBlocking(Dispatchers.IO) {
        signIn("device-cy")
        val invite = ok(repo.findByName("Dee"))
        repo.insert(invite.toInvite(InviteType.SENT))
        assertTrue(repo.deleteById(invite.id).isSuccessful)
        assertNull(repo.getById(invite.id))
        assertEquals(emptyList<Any>(), ok(repo.fetchAll()))
    }

    @Test
    fun invitesPastTheLimitAreRefused() = runBlocking {
        signIn("device-eve")
        repeat(5) { ok(repo.findByName("Friend $it")) }
        assertEquals("Invite limit reached", (repo.findByName("One more").toNetworkResponse() as Failure).message)
    }

    @Test
    fun fetchedInvitesReplaceTheStoredOnesOfTheirType() = runBlocking {
        val local = SocialLocalData(app.appComponent.appDatabase(), app.appComponent.preferencesRepository())
        val status = InviteStatus.values().first()
        local.saveInvites(listOf(SocialInvite(1, InviteType.RECEIVED, status, null, "Ann", null),
            SocialInvite(2, InviteType.RECEIVED, status, null, "Bob", null)), InviteType.RECEIVED)
        local.saveInvites(listOf(SocialInvite(3, InviteType.SENT, status, null, "Cy", null)), InviteType.SENT)
        assertEquals("Bob", local.findInvite(2)?.userName)

        // a later fetch of received invites drops the one no longer there and keeps the sent one
        local.saveInvites(listOf(SocialInvite(2, InviteType.RECEIVED, status, null, "Bob", null)), InviteType.RECEIVED)
        assertNull(local.findInvite(1))
        assertEquals("Bob", local.findInvite(2)?.userName)
        assertEquals("Cy", local.findInvite(3)?.userName)
    }
}
