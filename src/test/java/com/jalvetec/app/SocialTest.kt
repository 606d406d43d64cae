/*
 * Tests social invites against a BackendServer started for the class. View models from the
 * viewModelsComponent factory and the socialComponent repository act as the temporary user that
 * signIn registers for a device id. Switching the device id mid-test changes the user. The last
 * test drives SocialLocalData on the app database directly, with no network.
 */
package com.jalvetec.app

import android.net.Uri
import android.provider.Settings
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.LiveData
import unnamed.ApiSuccess
import unnamed.InviteStatus
import unnamed.InviteType
import unnamed.SocialInvite
import unnamed.SocialInviteData
import unnamed.SocialInviteViewModel
import unnamed.SocialLocalData
import unnamed.SocialViewModel
import unnamed.SupportedByYouViewModel
import unnamed.ViewModelSocialInvite
import unnamed.ViewModelSocialSupportsYou
import unnamed.UserProfile
import unnamed.toNetworkResponse

/** Social invites: the repository (SocialComponent) against the backend stand-in, and the invites stored on the device. */
@RunWith(AppTestRunner::class)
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
        // The cast to ApiSuccess throws unless registration succeeded. The apiToken stored in
        // preferences is the token later requests carry.
        val user = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.preferencesRepository().apiToken = user.apiToken
        user
    }

    /**
     * Same cast: any non-success response fails the test with a ClassCastException.
     */
    private fun <T> ok(response: retrofit2.Response<T>): T = (response.toNetworkResponse() as ApiSuccess).data

    private fun <T : androidx.lifecycle.ViewModel> vm(type: Class<T>) = app.componentHolder.viewModelsComponent.viewModelFactory().create(type)

    /** The value [live] holds once [done] holds for it (the view model's work runs on the main looper and IO). */
    private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        live.observeInTest {}
        // The wait's result is ignored, so await can return a value that done rejects, such as
        // null. Callers then fail on !!, single() or assertEquals.
        AppStart.idleUntil { done(live.value) }
        return live.value
    }

    @Test
    fun anInviteIsSentWithALinkThenFetchedAcceptedAndRemoved() {
        signIn("device-ann")
        val send = vm(ViewModelSocialInvite::class.java)
        send.invite("Bob", "Join me")
        // The result is itself a URI whose link query parameter is a second URI. That URI's route
        // and invite_id parameters are read below.
        val link = Uri.parse(Uri.parse(await(send.inviteResultLive)).getQueryParameter("link"))
        assertEquals("social", link.getQueryParameter("route"))
        vm(SocialViewModel::class.java).fetchInvites()
        // fetchInvites runs on one view model and the list is read from another. The wait
        // therefore lasts until the list's first entry is a SocialInviteData, and single() then
        // requires only the invite to Bob.
        assertEquals("Bob", (await(vm(ViewModelSocialSupportsYou::class.java).items) { it?.firstOrNull() is SocialInviteData }!!
            .single() as SocialInviteData).userName)

        signIn("device-bob")   // Bob opens the link: the invite is his received one
        runBlocking { ok(repo.findByKey(link.getQueryParameter("invite_id")!!)) }
        vm(SocialViewModel::class.java).fetchInvites()
        val supported = vm(SupportedByYouViewModel::class.java)
        val received = await(supported.invites) { it?.firstOrNull() is SocialInviteData }!!.single() as SocialInviteData
        val accept = vm(SocialInviteViewModel::class.java)
        accept.acceptInvite(received)
        // The acceptance is checked twice: its event must be true, and the repository must hold
        // ACCEPT for the invite id.
        assertEquals(true, await(accept.getAcceptedEvent()))
        assertEquals(InviteStatus.ACCEPT, runBlocking { repo.getById(received.id)!!.status })

        supported.removeInvite(received)
        // Polls until the invite is gone from the repository. The assertion repeats the check
        // because the poll's result is not asserted, and the backend's received list must then be
        // empty.
        AppStart.idleUntil { runBlocking { repo.getById(received.id) } == null }
        assertNull(runBlocking { repo.getById(received.id) })
        assertEquals(emptyList<Any>(), runBlocking { ok(repo.getReceivedInvites()) })
    }

    @Test
    fun anInvitePastTheLimitShowsTheLimitMessage() {
        signIn("device-eve")
        // Five invites, Friend 0 to Friend 4, go through the repository. The view model's sixth
        // then hits the limit and sets no result.
        runBlocking { repeat(5) { ok(repo.findByName("Friend $it")) } }
        val send = vm(ViewModelSocialInvite::class.java)
        send.invite("One more", "Join me")
        assertEquals("Invite limit reached", await(send.errorLiveData)?.message)
        assertNull(send.inviteResultLive.value)
    }

    @Test
    fun fetchedInvitesReplaceTheStoredOnesOfTheirType() = runBlocking {
        val local = SocialLocalData(app.appComponent.appDatabase(), app.appComponent.preferencesRepository())
        // Any status serves; only the type and id matter to the replacement.
        val status = InviteStatus.values().first()
        local.saveInvites(listOf(SocialInvite(1, InviteType.RECEIVED, status, null, "Ann", null),
            SocialInvite(2, InviteType.RECEIVED, status, null, "Bob", null)), InviteType.RECEIVED)
        local.saveInvites(listOf(SocialInvite(3, InviteType.SENT, status, null, "Cy", null)), InviteType.SENT)
        assertEquals("Bob", local.findInvite(2)?.userName)

        // a later fetch of received invites drops the one no longer there and keeps the sent one
        local.saveInvites(listOf(SocialInvite(2, InviteType.RECEIVED, status, null, "Bob", null)), InviteType.RECEIVED)
        // Saving [2] as RECEIVED removed 1 but kept 3, so saveInvites replaces only the stored
        // invites of the type it is given.
        assertNull(local.findInvite(1))
        assertEquals("Bob", local.findInvite(2)?.userName)
        assertEquals("Cy", local.findInvite(3)?.userName)
    }
}
