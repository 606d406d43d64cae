/*
 * Keeps pull-to-refresh usable only while the pager is idle, and on each page selection tells the
 * view model the shown item's id and moves the tab strip to match.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

internal class PageChangeCallback(private val fragment: SleepFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        val binding = fragment.binding
        // 0 is ViewPager2.SCROLL_STATE_IDLE, so refresh is disabled during any drag or settle.
        binding.sleepSwipeRefreshLayout.isEnabled = state == 0
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Null after releaseResources, in which case the selection is ignored.
        val adapter = fragment.adapter ?: return
        val itemId = adapter.getItemId(position)
        val newTitle = fragment.viewModel
        newTitle.selectTab(itemId)
        val tabAt = fragment.binding.sleepTabLayout.getTabAt(position)
        tabAt?.select()
        fragment.binding.sleepViewPager.setCurrentItem(position, false)
    }
}
