/*
 * Splits the invite contract between the remote API and the local store. Network calls go straight
 * through, reads and observers come from the device, and deleting touches both. Share links are
 * built locally from the constructor's values, with no request.
 */
package unnamed

import android.net.Uri

/**
 * The social invites repository: the backend's invite endpoints and the invites stored on the
 * device. Share links are long Firebase Dynamic Links built here, as the Dynamic Links builder
 * builds them without the network ([linkDomain] with the deep link [deepLink]?route=social&invite_id=key).
 */
class RepositorySocial(
    private val api: SocialInviteApi,
    private val local: InviteDataSource,
    private val linkDomain: String,
    private val deepLink: String,
    private val packageName: String,
) : SocialDataContract.Repository {

    override suspend fun fetchAll() = api.getSentInvites()
    override suspend fun getSentInvites() = api.getSentInvites()
    override suspend fun getAll() = api.getReceivedInvites()
    override suspend fun getReceivedInvites() = api.getReceivedInvites()
    override suspend fun findByKey(key: String) = api.getInvite(key)
    override suspend fun findByName(name: String) = api.createInvite(name)

    /**
     * Nests one URI inside another. The deep link first gets route and invite_id. Its full string
     * then becomes the encoded link parameter of the domain URI, beside the package, title and
     * description. For key abc the inner link ends in ?route=social&invite_id=abc.
     */
    override suspend fun insertDetails(user: String, message: String, key: String?): SaveResult {
        val link = Uri.parse(deepLink).buildUpon()
            .appendQueryParameter("route", "social")
            .appendQueryParameter("invite_id", key)
            .build()
        return SaveResult(
            Uri.parse(linkDomain).buildUpon()
                .appendQueryParameter("link", link.toString())
                .appendQueryParameter("apn", packageName)
                .appendQueryParameter("st", user)
                .appendQueryParameter("sd", message)
                .build()
        )
    }

    override suspend fun updateEnabled(inviteId: Long, isNotificationsEnabled: Boolean) =
        api.acceptInvite(inviteId, isNotificationsEnabled)

    /**
     * The local copy is removed only after the backend confirms, so a failed delete keeps the
     * stored invite and the caller still gets the error response.
     */
    override suspend fun deleteById(id: Long): Response<Unit> {
        val response = api.deleteInvite(id)
        if (response.isSuccessful) local.delete(id)
        return response
    }

    override suspend fun removeById(id: Long) = api.removeNotification(id)
    override suspend fun shareMood() = api.shareMood()

    override suspend fun insert(invite: SocialInvite) = local.insert(invite)
    override suspend fun update(invite: SocialInvite) = local.update(invite)
    override suspend fun getById(id: Long) = local.findInvite(id)
    override fun observeById(id: Long) = local.getInvite(id)
    /**
     * Received and sent invites come from the same local query, filtered by type.
     */
    override fun observeAll() = local.getInvitesByType(InviteType.RECEIVED)
    override fun observeList() = local.getInvitesByType(InviteType.SENT)
    override suspend fun replaceAll(invites: List<SocialInvite>, type: InviteType) = local.saveInvites(invites, type)
    override suspend fun saveInvites(invites: List<SocialInvite>, type: InviteType) = local.saveInvites(invites, type)
    override fun isNeedShowTutorial() = local.advanceCounter()
}
