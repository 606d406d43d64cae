package unnamed

import android.view.View
import android.widget.TextView
import com.jalvetec.app.R

/** View binding for R.layout.layout_streak (the current-streak figure), bound from the view that includes it. */
class LayoutStreakBinding(@JvmField val tvCurrentStreak: TextView) {
    companion object {
        @JvmStatic
        fun bind(rootView: View) = LayoutStreakBinding(rootView.findViewById(R.id.tvCurrentStreak))
    }
}
