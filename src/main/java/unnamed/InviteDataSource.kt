package unnamed

import androidx.lifecycle.LiveData

/** The invites stored on the device (SocialLocalData implements it). */
interface InviteDataSource {
    suspend fun insert(invite: SocialInvite)
    suspend fun update(invite: SocialInvite)
    suspend fun delete(id: Long)

    /** Counts a prompt to invite; true when the invite card should show. */
    fun advanceCounter(): Boolean
    fun getInvite(id: Long): LiveData<SocialInvite>
    suspend fun findInvite(id: Long): SocialInvite?
    fun getInvitesByType(type: InviteType): LiveData<List<SocialInvite>>

    /** Replaces the stored invites of [type] with [invites]. */
    suspend fun saveInvites(invites: List<SocialInvite>, type: InviteType)
}
