package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The Bible tab's pages (BibleFragment): one BibleTestamentBooksFragment per stored category, by
 * position, then the daily plan page when withDailyPlan is set: its intro until the user has a
 * plan start date, the plan afterwards (a new item id, so the pager swaps the page on
 * notifyItemChanged(dailyPlanPosition)).
 */
class BiblePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val withDailyPlan: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var categories: List<BibleCategory> = emptyList()
    private var hasDailyPlanStartDate = false

    val dailyPlanPosition: Int get() = categories.size

    fun setCategories(list: List<BibleCategory>) {
        categories = list.sortedBy { it.position }
        notifyDataSetChanged()
    }

    fun setHasDailyPlanStartDate(hasStartDate: Boolean) {
        hasDailyPlanStartDate = hasStartDate
    }

    fun getPageTitle(position: Int): String =
        categories.getOrNull(position)?.title ?: DAILY_PLAN_TITLE

    override fun getItemCount(): Int = categories.size + if (withDailyPlan && categories.isNotEmpty()) 1 else 0

    override fun getItemId(position: Int): Long = categories.getOrNull(position)?.id
        ?: if (hasDailyPlanStartDate) DAILY_PLAN_ID else DAILY_PLAN_INTRO_ID

    override fun containsItem(itemId: Long): Boolean = when (itemId) {
        DAILY_PLAN_ID -> withDailyPlan && hasDailyPlanStartDate
        DAILY_PLAN_INTRO_ID -> withDailyPlan && !hasDailyPlanStartDate
        else -> categories.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val category = categories.getOrNull(position)
        return when {
            category != null -> BibleTestamentBooksFragment().apply { setTestamentId(category.id) }
            hasDailyPlanStartDate -> BibleDailyPlanFragment()
            else -> BibleDailyPlanIntroFragment()
        }
    }

    private companion object {
        const val DAILY_PLAN_ID = -2L
        const val DAILY_PLAN_INTRO_ID = -3L
        const val DAILY_PLAN_TITLE = "Daily plan"
    }
}
