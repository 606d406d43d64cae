package unnamed

/** An empty slot of the social invites list, shown while there are no invites (InvitesMapper). */
class PlaceholderInvite(private val id: Long) : SocialInviteModel {
    override fun getId(): Long = id
}
