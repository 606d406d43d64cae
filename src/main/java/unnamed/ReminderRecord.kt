package unnamed

/**
 * A social invite as the backend answers it (the social repository's remote model). [user] is the
 * other person: the recipient for a sent invite, the sender for a received one.
 */
class ReminderRecord(
    val id: Long,
    val key: String?,
    val status: InviteStatus?,
    val userName: String?,
    val fallBackUrl: String?,
    val user: InviteUser?,
) {
    /** The invite to store, as [type]; without a name the other person's name stands in. */
    fun toInvite(type: InviteType): SocialInvite =
        SocialInvite(id, type, status ?: InviteStatus.PENDING, fallBackUrl, userName ?: user?.name.orEmpty(), user)

    fun toSocialInvite(type: InviteType): SocialInvite = toInvite(type)
}
