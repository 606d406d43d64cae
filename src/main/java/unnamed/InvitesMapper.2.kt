package unnamed

import androidx.arch.core.util.Function

class InvitesMapper : Function<List<SocialInvite>, List<SocialInviteModel>> {
    override fun apply(companion: List<SocialInvite>): List<SocialInviteModel> {
        val supportsYouItems = companion.map { it.toInvite() }.toMutableList()
        
        // Show three placeholder entries while there are no invites
        if(supportsYouItems.isEmpty()) {
            // Ids -3, -2 and -1 keep the three placeholders distinct from each other.
            for (i in 3 downTo 1)
                supportsYouItems.add(PlaceholderInviteModel(-(i).toLong()))
        }
        
        return supportsYouItems
    }
}
