package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The Bible tab's pages (BibleFragment): one BibleTestamentBooksFragment per stored category, by
 * position, the mood page (BibleForMoodFragment), then the daily plan page when withDailyPlan is
 * set: its intro until the user has a plan start date, the plan afterwards (a new item id, so the pager swaps the page on
 * notifyItemChanged(dailyPlanPosition)).
 */
class BiblePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val withDailyPlan: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var categories: List<BibleCategory> = emptyList()
    private var hasDailyPlanStartDate = false

    private val moodPosition: Int get() = categories.size
    val dailyPlanPosition: Int get() = categories.size + 1

    fun setCategories(list: List<BibleCategory>) {
        categories = list.sortedBy { it.position }
        notifyDataSetChanged()
    }

    fun setHasDailyPlanStartDate(hasStartDate: Boolean) {
        hasDailyPlanStartDate = hasStartDate
    }

    fun getPageTitle(position: Int): String =
        categories.getOrNull(position)?.title ?: if (position == moodPosition) MOOD_TITLE else DAILY_PLAN_TITLE

    override fun getItemCount(): Int = if (categories.isEmpty()) 0 else dailyPlanPosition + if (withDailyPlan) 1 else 0

    override fun getItemId(position: Int): Long = categories.getOrNull(position)?.id
        ?: if (position == moodPosition) MOOD_ID else if (hasDailyPlanStartDate) DAILY_PLAN_ID else DAILY_PLAN_INTRO_ID

    override fun containsItem(itemId: Long): Boolean = when (itemId) {
        MOOD_ID -> categories.isNotEmpty()
        DAILY_PLAN_ID -> withDailyPlan && hasDailyPlanStartDate
        DAILY_PLAN_INTRO_ID -> withDailyPlan && !hasDailyPlanStartDate
        else -> categories.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val category = categories.getOrNull(position)
        return when {
            category != null -> BibleTestamentBooksFragment().apply { setTestamentId(category.id) }
            position == moodPosition -> BibleForMoodFragment()
            hasDailyPlanStartDate -> BibleDailyPlanFragment()
            else -> BibleDailyPlanIntroFragment()
        }
    }

    private companion object {
        const val MOOD_ID = -4L
        const val MOOD_TITLE = "For my mood"
        const val DAILY_PLAN_ID = -2L
        const val DAILY_PLAN_INTRO_ID = -3L
        const val DAILY_PLAN_TITLE = "Daily plan"
    }
}
