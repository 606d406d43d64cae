/*
 * Wraps a profile row whose inflated root is itself a button, so no child lookup is needed.
 * inflate casts the root and adds it to parent only when attachToParent is true, which then
 * requires a non-null parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.jalvetec.app.R

/** View binding for R.layout.item_profile_button_field: the row is the button itself. */
class ItemProfileButtonFieldBinding(private val rootView: AppCompatButton) {
    fun getRoot(): AppCompatButton = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemProfileButtonFieldBinding(
            inflater.inflate(R.layout.item_profile_button_field, parent, false) as AppCompatButton
        ).also { if (attachToParent) parent!!.addView(it.rootView) }
    }
}
