/*
 * Converts a list of social invites into display models, and fills an empty list with placeholder
 * entries.
 */
package unnamed

import androidx.arch.core.util.Function

class InvitesMapper : Function<List<SocialInvite>, List<SocialInviteModel>> {

    override fun apply(input: List<SocialInvite>?): List<SocialInviteModel> {
        val list: MutableList<SocialInviteModel> = input!!.map { it.toInvite() }.toMutableList()

        // Show three placeholder entries while there are no invites
        if (list.isEmpty()) {
            for (index in 3 downTo 1) {
                // Placeholder ids come out as -3, -2, -1, in that order.
                list.add(PlaceholderInvite(-index.toLong()))
            }
        }

        return list
    }
}
