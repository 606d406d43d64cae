/*
 * On every scroll, reads the first and last visible positions. It stores the first position in the
 * fragment's view model, shows that item's month in the label, and shows the today button only
 * when today lies outside the visible range.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class TodayScrollListener(
    private val view: RecyclerView,
    private val fragment: BibleDailyPlanFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws if the list does not use a LinearLayoutManager.
        val layoutManager = view.layoutManager as LinearLayoutManager
        layoutManager.findFirstVisibleItemPosition().let { firstVisibleItem ->
            if(firstVisibleItem > 0) {
                fragment.viewModel.selectedPosition = firstVisibleItem
            }
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (view.adapter != null && firstVisibleItem >= 0) {
                fragment.adapter?.getItemAt(firstVisibleItem)?.let {
                    fragment.updateMonthLabel(it)
                }
            }

            fragment.binding.bibleDailyPlanTodayButton.setVisible(
                !fragment.viewModel.isTodayInRange(
                    firstVisibleItem,
                    lastVisibleItemPosition
                )
            )
        }
    }
}
