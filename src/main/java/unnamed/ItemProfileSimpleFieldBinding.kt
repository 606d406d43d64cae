/*
 * Wraps a profile row whose inflated root is the edit field itself. inflate casts the root,
 * throwing ClassCastException for another type, and adds it to parent only when attachToParent is
 * true, when parent must be non-null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvetec.app.R
import com.jalvetec.app.views.JalvetecEditText

/** View binding for R.layout.item_profile_simple_field: the row is the edit field itself. */
class ItemProfileSimpleFieldBinding(private val rootView: JalvetecEditText) {
    fun getRoot(): JalvetecEditText = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemProfileSimpleFieldBinding(
            inflater.inflate(R.layout.item_profile_simple_field, parent, false) as JalvetecEditText
        ).also { if (attachToParent) parent!!.addView(it.rootView) }
    }
}
