package unnamed

import androidx.lifecycle.LiveData

/** The social invites: the backend's (sent, received, by key) and the ones stored on the device. */
interface SocialDataContract {
    interface Repository {
        /** Sent invites from the backend. */
        suspend fun fetchAll(): Response<List<ReminderRecord>>
        suspend fun getSentInvites(): Response<List<ReminderRecord>>

        /** Received invites from the backend. */
        suspend fun getAll(): Response<List<ReminderRecord>>
        suspend fun getReceivedInvites(): Response<List<ReminderRecord>>

        /** The invite a share link names (its key). */
        suspend fun findByKey(key: String): Response<ReminderRecord>

        /** Creates an invite for [name] on the backend; its `key` goes into the share link. */
        suspend fun findByName(name: String): Response<ReminderRecord>

        /** The share link of the invite [key], sent by [user] with [message]. */
        suspend fun insertDetails(user: String, message: String, key: String?): SaveResult

        /** Accepts a received invite. */
        suspend fun updateEnabled(inviteId: Long, isNotificationsEnabled: Boolean): Response<ReminderRecord>

        /** Deletes the invite on the backend and, when that succeeds, on the device. */
        suspend fun deleteById(id: Long): Response<Unit>

        /** Dismisses a social notification on the backend. */
        suspend fun removeById(id: Long): Response<Unit>

        suspend fun shareMood(): Response<Unit>

        suspend fun insert(invite: SocialInvite)
        suspend fun update(invite: SocialInvite)
        suspend fun getById(id: Long): SocialInvite?
        fun observeById(id: Long): LiveData<SocialInvite>

        /** Stored received invites. */
        fun observeAll(): LiveData<List<SocialInvite>>

        /** Stored sent invites. */
        fun observeList(): LiveData<List<SocialInvite>>

        /** Replaces the stored invites of [type]. */
        suspend fun replaceAll(invites: List<SocialInvite>, type: InviteType)
        suspend fun saveInvites(invites: List<SocialInvite>, type: InviteType)

        /** Counts a prompt to invite (after a mood check); true when the social intro should show. */
        fun isNeedShowTutorial(): Boolean
    }
}
