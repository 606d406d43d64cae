package com.jalvetec.app

import com.jalvetec.app.app.JalveTecApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.InviteStatus
import unnamed.InviteType
import unnamed.SocialInvite
import unnamed.SocialLocalData

/** The invites stored on the device (SocialLocalData over the app's database). */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    @Test
    fun fetchedInvitesReplaceTheStoredOnesOfTheirType() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as JalveTecApplication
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
