/*
 * Shows the Bible screen as a ViewPager2 of category pages with a TabLayout above it, fed by
 * BibleViewModel and an activity-scoped IntroViewModel. onCreateView inflates the binding,
 * initViews builds the adapter, tab mediator and page callback, and initListeners pushes the view
 * model's user and category data into the adapter. The selected page is kept as the view model's
 * currentDay: it is written on each page change and read back at setup and whenever categories
 * arrive. onDestroyView drops the adapter, mediator and binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

class BibleFragment : BaseScreenFragment(), ScreenInterface {

    override fun getAnalyticsName(): String = "bible"
    override val isBackEnabled = true
    override val analyticsSection: AnalyticsSection = NavigationItem.BIBLE.tab

    private var binding: FragmentBibleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws a
     * NullPointerException.
     */
    private val requireBinding: FragmentBibleBinding
        get() = binding!!

    /**
     * Built on first access from the application component's factory; it throws if the fragment
     * has no activity yet, so it must not be read before attach.
     */
    private val viewModel: BibleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val application = activity?.application as? JalveTecApplication
        val appComponent = application?.appComponent
            ?: throw NullPointerException("Call activity before it attached")
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(BibleViewModel::class.java)
    }

    private var adapter: BiblePagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    private val sharedViewModel: IntroViewModel by activityViewModels()

    override fun initListeners() {
        // A refresh signal from the activity-scoped model asks for the daily plan again; the
        // Boolean it carries is ignored.
        sharedViewModel.refreshEvent.observe(viewLifecycleOwner, Observer<Boolean> {
            viewModel.requestDailyPlan()
        })

        viewModel.invalidUserEvent.observe(viewLifecycleOwner, Observer<Boolean> {
            context?.showErrorMessage()
        })

        viewModel.user.observe(viewLifecycleOwner, Observer { currentUser ->
            currentUser?.let {
                viewModel.onUserUpdated(it)
                // The flag is set before the rebind below, so the rebound daily plan page sees the
                // new value.
                adapter?.setHasDailyPlanStartDate(it.hasDailyPlanStartDate())
                // Only the daily plan page is rebound after the start-date flag changes. Other
                // pages keep their bound state.
                adapter?.let { pages -> pages.notifyItemChanged(pages.dailyPlanPosition) }
            }
        })

        // The stored categories are the tabs; the saved tab is restored once they are there.
        viewModel.categories.observe(viewLifecycleOwner, Observer { categories ->
            val day = viewModel.currentDay
            // day is read before setCategories, so a page callback fired by the data change, which
            // calls setCurrentDay, cannot replace the position reapplied on the next line.
            adapter?.setCategories(categories)
            binding?.bibleViewPager?.setCurrentItem(day, false)
        })
    }

    override fun initViews() {
        setupViewPager()
    }

    /**
     * Back always switches to the home tab and reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        mainActivity?.selectNavItem(NavigationItem.HOME)
        return true
    }

    /**
     * Each selected index is stored as the current day, the value that setupViewPager and the
     * categories observer use to restore the page.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentDay(position)
            super.onPageSelected(position)
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // Uses requireBinding, so it must run while the binding is still set, before onDestroyView
        // clears it.
        requireBinding.bibleViewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    private fun setupTabScrollPadding() {
        // One-shot listener: on the first layout pass it removes itself, then gives the last tab
        // view in the tab strip an end margin equal to the common content offset.
        requireBinding.bibleTabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    val tabs = requireBinding.bibleTabLayout
                    val listener = this
                    tabs.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                    val margin = resources.getDimensionPixelSize(R.dimen.offset_common_content)
                    (tabs.getChildAt(0) as? ViewGroup)?.let { viewGroup ->
                        viewGroup.getChildAt(tabs.tabCount - 1)?.let { child ->
                            (child.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = margin
                            // Changing layoutParams in place does not remeasure the view by
                            // itself, so a new layout is requested.
                            child.requestLayout()
                        }
                    }
                } catch (e: Throwable) {
                    // The end padding is cosmetic, so layout failures are ignored.
                }
            }
        })
    }

    private fun setupViewPager() {
        adapter = BiblePagerAdapter(childFragmentManager, lifecycle, true).also {
            requireBinding.bibleViewPager.adapter = it
        }
        // Restores the stored page without animation; the categories observer sets it again once
        // the pages exist.
        requireBinding.bibleViewPager.setCurrentItem(viewModel.currentDay, false)
        // ViewPager2 keeps up to three pages on each side of the current one alive.
        requireBinding.bibleViewPager.offscreenPageLimit = 3

        // With autoRefresh true, tabs are regenerated when the adapter's items (the categories) change.
        tabMediator = TabLayoutMediator(requireBinding.bibleTabLayout, requireBinding.bibleViewPager, true) { tab, position ->
            adapter?.let {
                // Titles come from the adapter; after onDestroyView clears it, the tab gets no
                // text.
                tab.setText(it.getPageTitle(position))
            }
        }
        tabMediator?.attach()

        requireBinding.bibleViewPager.registerOnPageChangeCallback(pageChangeListener)
        setupTabScrollPadding()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBibleBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager's adapter is detached before the fragment drops its own references.
        requireBinding.bibleViewPager.adapter = null
        adapter = null
        tabMediator = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the Bible load on each view creation; results reach the screen through the
        // observers set in initListeners.
        viewModel.fetchBible()
    }

    companion object
}
