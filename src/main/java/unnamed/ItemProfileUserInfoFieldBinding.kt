/*
 * Resolves seven child views of the profile header row as soon as the binding is constructed and
 * exposes them to Java as plain fields through JvmField. inflate creates the row and adds it to
 * parent only when attachToParent is true, in which case parent must be non-null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jalvetec.app.R

/** View binding for R.layout.item_profile_user_info_field, the profile header row (avatar, name, e-mail, figures). */
class ItemProfileUserInfoFieldBinding(private val rootView: View) {
    /**
     * All seven lookups run in the property initializers, in declaration order, before inflate
     * attaches the row to parent.
     */
    @JvmField val avatarContainer: View = rootView.findViewById(R.id.avatarContainer)
    @JvmField val ivAvatar: AppCompatImageView = rootView.findViewById(R.id.ivAvatar)
    @JvmField val tvName: TextView = rootView.findViewById(R.id.tvName)
    @JvmField val tvEmail: TextView = rootView.findViewById(R.id.tvEmail)
    @JvmField val tvTimeMeditated: TextView = rootView.findViewById(R.id.tvTimeMeditated)
    @JvmField val tvLongestStreak: TextView = rootView.findViewById(R.id.tvLongestStreak)
    @JvmField val tvTotalSessions: TextView = rootView.findViewById(R.id.tvTotalSessions)

    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemProfileUserInfoFieldBinding(
            inflater.inflate(R.layout.item_profile_user_info_field, parent, false)
        ).also { if (attachToParent) parent!!.addView(it.rootView) }
    }
}
