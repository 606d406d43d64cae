/*
 * Restores the view model's selected tab on the pager and tab strip after the pager's inner
 * RecyclerView finishes a layout pass. It then has the fragment fix the last tab's margin, and
 * only afterwards registers the fragment's page callback, so the restoring jump never reaches
 * PageChangeCallback.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

internal class InitialPositionListener(
    private val view: RecyclerView,
    private val fragment: SleepFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            val observer = view.viewTreeObserver ?: return
            // Removed first so the work runs for one layout pass only; otherwise every later
            // layout would re-apply the saved tab.
            observer.removeOnGlobalLayoutListener(this)
            val selectedTabIndex = fragment.viewModel.selectedTabIndexLive.value
            if (selectedTabIndex != null) {
                val binding = fragment.binding
                binding.sleepViewPager.setCurrentItem(selectedTabIndex, false)
                val tabLayout = fragment.binding.sleepTabLayout
                tabLayout.getTabAt(selectedTabIndex)?.select()
            }
            fragment.adjustTabRightMargin()
            fragment.binding.sleepViewPager.registerOnPageChangeCallback(fragment.pageListener)
        } catch (ignored: Throwable) {
        }
    }
}
