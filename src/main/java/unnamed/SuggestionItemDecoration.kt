package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

/**
 * Spacing of the home feed: the first card sits below the status bar plus the top offset, the last
 * one above the bottom offset (the bottom navigation), and every card is apart by the spacing.
 */
class SuggestionItemDecoration(context: Context, private val statusBarHeight: Int) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.home_suggestion_spacing)
    var topOffset: Int = 0
    var bottomOffset: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = if (position == 0) statusBarHeight + topOffset else spacing
        outRect.bottom = if (position == count - 1) bottomOffset + spacing else 0
    }
}
