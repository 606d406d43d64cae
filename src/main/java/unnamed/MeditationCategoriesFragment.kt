/*
 * Shows meditation categories as a tab strip paired with a ViewPager2 of pages, driven by a view
 * model that holds the categories, the selected index and one-off navigation events. `newInstance`
 * and `putArguments` store a course id, category title and parent in the arguments, which are read
 * lazily; a course id is handed to the view model once and then removed. Each new categories list
 * rebuilds the tabs if they changed and submits the list to the adapter. After the next layout
 * pass it restores the stored index and re-registers the page callback. Tab selection, page swipes
 * and the view model's index are each mirrored onto the other two, with current-item checks that
 * stop them from echoing back.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.meditation.starter.MeditationCategoriesStarter

class MeditationCategoriesFragment : BaseScreenFragment(), ScreenInterface, NavigationHost.ButtonsHost {

    /**
     * Non-null only between `onCreateView` and `onDestroyView`; `binding` throws with `!!` outside
     * that window.
     */
    private var _binding: FragmentMeditationCategoriesBinding? = null
    /**
     * Main-thread only. The first access throws if the fragment has no JalveTecApplication-backed
     * activity.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel() }

    /**
     * Created in `setupAdapter` and cleared in `releaseResources`; every use is null-safe, so
     * calls made after release do nothing.
     */
    private var adapter: MeditationCategoriesAdapter? = null

    /**
     * Evaluated on first access only, so arguments changed later through `putArguments` are not
     * seen here or in `parent`.
     */
    private val categoryTitle by lazy { arguments?.getString(CATEGORY_TITLE_EXTRA) }
    private val parent by lazy { arguments?.getParcelable<MeditationCategoriesStarter.Parent>(PARENT_ARGUMENT) }

    fun isFullScreen() = true
    override fun getAnalyticsName() = "meditation"

    private val binding get() = _binding!!

    /**
     * Registered only at the end of `scrollToCurrentPage`'s layout listener, and unregistered
     * before each categories update and in `releaseResources`.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Pull-to-refresh is only enabled while the pager is idle
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.meditateSwipeRefreshLayout.isEnabled = state == 0
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            adapter?.let {
                // The view model is given the adapter's item id for the page, not its position.
                val id = it.getItemId(position)
                viewModel.selectTab(id)

                // Keeps the tab strip in step with a swipe; `tabSelectedListener` then finds
                // `currentItem` already equal and does not move the pager again.
                binding.meditateTabLayout.getTabAt(position)?.select()
            }
        }
    }

    private val onCourseSelected: (MeditationCourseItem) -> Unit = { viewModel.onCourseClicked(it) }

    /**
     * A locked course goes down the same click path as a selection instead of being favorited.
     */
    private val onCourseToggled: (MeditationCourseItem) -> Unit = {
        if (it.isLocked) viewModel.onCourseClicked(it) else viewModel.favoriteCourse(it)
    }

    private val onRefreshRequested: () -> Unit = { viewModel.onContinueClicked() }

    private val onRetryRequested: () -> Unit = {
        activityFragmentManager?.let { navigateToCheckUpIntro(it, ANALYTICS_TAG) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeditationCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone; later `binding` access throws until
        // `onCreateView` runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before `fetchCategories`, so the view model receives any deep-link course id before
        // the categories request starts.
        readCourseIdArgument()
        categoryTitle?.let(viewModel::setSelectedTitle)
        viewModel.fetchCategories()
    }

    override fun initData() {
        navigationHost?.addButtonsHost(this)

        binding.meditateSwipeRefreshLayout.setOnRefreshListener {
            // Forced fetch, unlike the plain one in `onViewCreated`.
            viewModel.fetchCategories(force = true)
        }

        binding.meditateTabLayout.addOnTabSelectedListener(tabSelectedListener)

        binding.btnSearch.setOnClickListener {
            activityFragmentManager?.let { navigateToMeditationSearch(it) }
        }
    }

    override fun initListeners() {
        // `distinctUntilChanged` skips equal lists, so a re-emitted unchanged list does not
        // rebuild tabs or re-register callbacks.
        viewModel.getCategories()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                // Without this, pages moving during `submitList` would fire `onPageSelected` and
                // send intermediate ids to `selectTab`; `scrollToCurrentPage` re-registers it
                // after layout.
                binding.meditateViewPager.unregisterOnPageChangeCallback(pageChangeCallback)

                populateTabs(it)

                adapter?.submitList(it)

                scrollToCurrentPage()
            }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainActivity?.setProgressVisibility(it ?: false)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // The error's own message wins over its string resource; the snack's action calls
            // `viewModel.retry`.
            mainActivity?.showSnack(it.message ?: getString(it.messageRes), viewModel::retry)
        }
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            binding.meditateSwipeRefreshLayout.isRefreshing = it ?: false
        }
        viewModel.getCourseSelectEvent().observe(viewLifecycleOwner) {
            it?.let { course ->
                activityFragmentManager?.let { manager ->
                    navigateToMeditationCourse(manager, course.first, course.second)
                }
            }
        }
        viewModel.getContinueEvent().observe(viewLifecycleOwner) {
            context?.navigateToSubscription(AnalyticsSection.MEDITATION_CATEGORIES)
        }
        viewModel.getPaywallEvent().observe(viewLifecycleOwner) {
            openSearch()
        }
        viewModel.getUserLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.onUserChanged(it)
            }
        }

        viewModel.getSelectedIndex()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { tabIndex ->
                if (tabIndex >= 0) {
                    binding.meditateViewPager.setCurrentItem(tabIndex, false)
                    binding.meditateTabLayout.getTabAt(tabIndex)?.select()
                }
            }
        viewModel.getSelectedTabTitle()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    // Screen tracking waits for a non-empty title and fires again each time the
                    // selected title changes.
                    viewModel.trackScreen(getAnalyticsParams())
                }
            }

        viewModel.getCourseStatusEvent().observe(viewLifecycleOwner) {
            activityFragmentManager?.let { manager -> navigateToSubscriptionPaused(manager, it.state) }
        }
    }

    override fun initViews() {
        // The `CHECK_UP` parent also changes `logVisit` and `onBackPressed`.
        if (parent == MeditationCategoriesStarter.Parent.CHECK_UP) {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnBack.setOnClickListener {
                baseActivity?.onBackPressed()
            }
        } else {
            binding.btnBack.visibility = View.GONE
        }

        setupAdapter()
        binding.meditateSwipeRefreshLayout.setDefaultColorScheme()
    }

    override fun logVisit(analyticsName: String, params: AnalyticsParams?) {
        if (parent != MeditationCategoriesStarter.Parent.CHECK_UP) {
            // Under `CHECK_UP` no visit is logged; otherwise the visit is logged with null params
            // instead of the passed ones.
            super.logVisit(analyticsName, null)
        }
    }

    /**
     * Always returns true, so back is consumed here: `CHECK_UP` pops the activity back stack, and
     * any other parent switches the bottom navigation to `HOME`.
     */
    override fun onBackPressed(): Boolean {
        when (parent) {
            MeditationCategoriesStarter.Parent.CHECK_UP -> {
                activityFragmentManager?.popBackStack()
                return true
            }
            else -> Unit
        }

        mainActivity?.selectNavItem(AnalyticsSection.HOME)
        return true
    }

    override fun releaseResources() {
        // Detaches the adapter from the pager before the field is cleared.
        binding.meditateViewPager.setAdapter(null)
        adapter = null
        binding.meditateViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.meditateSwipeRefreshLayout.resetSwipeRefresh()
        navigationHost?.removeButtonsHost(this)
        binding.meditateTabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onBottomPaddingChanged(position: Int) {
        adapter?.updatePosition(position)

        // Only the page currently shown is notified after the adapter's position changes.
        adapter?.notifyItemChanged(binding.meditateViewPager.getCurrentItem())
    }

    override val analyticsSection: AnalyticsSection? get() = AnalyticsSection.MEDITATION

    override fun getAnalyticsParams() = AnalyticsParams.MEDITATE

    private fun openSearch() {
        activityFragmentManager?.let { showResendEmailDialog(it) }
    }

    private fun populateTabs(list: List<MeditationCategory>) {
        val mappedList = list.map { ViewModelMeditationCategories.MeditationCategoryTab(it.id, it.title) }
        // Rebuilds only when the strip is empty or the view model reports a different list; a
        // refresh returning the same ids and titles leaves the tabs and their selection untouched.
        if (binding.meditateTabLayout.tabCount == 0 || viewModel.hasTabsChanged(mappedList)) {
            viewModel.setTabs(mappedList)
            binding.meditateTabLayout.removeAllTabs()
            mappedList.forEach { tab ->
                binding.meditateTabLayout.addTab(binding.meditateTabLayout.newTab().setText(tab.title))
            }
        }
    }

    private fun addTabEndMargin() {
        // Tab views exist only after layout, so the margin is applied then; the listener removes
        // itself first so it runs once.
        binding.meditateTabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // `runCatching` swallows failures such as `binding` throwing if the view was
                // destroyed before layout.
                runCatching {
                    binding.meditateTabLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    val offset = resources.getDimensionPixelSize(R.dimen.offset_common_content)
                    // The `TabLayout`'s first child holds one view per tab; with zero tabs the
                    // index is -1, `getChildAt` returns null and nothing changes.
                    val lastTabView = (binding.meditateTabLayout.getChildAt(0) as? ViewGroup)?.getChildAt(binding.meditateTabLayout.tabCount - 1)
                    lastTabView?.let {
                        (it.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = offset
                        it.requestLayout()
                    }
                }
            }
        })
    }

    private fun readCourseIdArgument() {
        // -1 marks an absent id; missing arguments return early.
        val courseId = arguments?.getLong(COURSE_ID_EXTRA, -1) ?: return
        if (courseId != -1L) {
            // Removing the key stops a recreated view from opening the same course again, since
            // fragment arguments persist.
            arguments?.remove(COURSE_ID_EXTRA)
            viewModel.tryOpenDeepLinkMeditationCourse(courseId)
        }
    }

    private fun setupAdapter() {
        adapter = MeditationCategoriesAdapter(
            Glide.with(this),
            mainActivity?.contentSize?.width ?: 0,
            mainActivity?.dwellOffset ?: 0,
            onCourseSelected,
            onCourseToggled,
            onRefreshRequested,
            onRetryRequested,
        )
        binding.meditateViewPager.setAdapter(adapter)
    }

    private fun provideViewModel(): ViewModelMeditationCategories {
        val application = activity?.application as? JalveTecApplication
        // The view model cannot be built before the fragment is attached to an activity whose
        // application is `JalveTecApplication`.
        val appComponent = application?.appComponent ?: throw NullPointerException("Call activity before it attached")
        return ViewModelProvider(this, appComponent.viewModelFactory()).get(ViewModelMeditationCategories::class.java)
    }

    fun putArguments(courseId: Long?, categoryTitle: String?, parent: MeditationCategoriesStarter.Parent?) {
        // Reuses any existing bundle; null parameters leave earlier values for those keys in
        // place.
        val setArgs = arguments ?: Bundle()
        courseId?.let { setArgs.putLong(COURSE_ID_EXTRA, it) }
        categoryTitle?.let { setArgs.putString(CATEGORY_TITLE_EXTRA, it) }
        parent?.let { setArgs.putParcelable(PARENT_ARGUMENT, it) }
        arguments = setArgs
    }

    private fun scrollToCurrentPage() {
        (binding.meditateViewPager.getChildAt(0) as? RecyclerView)?.let {
            it.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    runCatching {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Applies the stored index once the new pages are laid out, so it targets
                        // pages that exist.
                        viewModel.getSelectedIndex().value?.let { currentTabIndex ->
                            binding.meditateViewPager.setCurrentItem(currentTabIndex, false)
                            binding.meditateTabLayout.getTabAt(currentTabIndex)?.select()
                        }

                        addTabEndMargin()
                        // Registered last so the restoring `setCurrentItem` above does not reach
                        // `onPageSelected` and `selectTab`.
                        binding.meditateViewPager.registerOnPageChangeCallback(pageChangeCallback)
                    }
                }
            })
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val position = tab?.position ?: return
            // Skips `setCurrentItem` when the tab was selected by `onPageSelected`, where the
            // pager is already on that page.
            if (binding.meditateViewPager.currentItem != position) {
                binding.meditateViewPager.setCurrentItem(position, false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    companion object {
        private const val COURSE_ID_EXTRA = "extra_course_id"
        private const val CATEGORY_TITLE_EXTRA = "_extra_category_title"
        private const val PARENT_ARGUMENT = "_extra_parent"
        private const val ANALYTICS_TAG = "FragmentMeditationCategories"

        /**
         * Any null parameter is simply not stored; `readCourseIdArgument` then sees -1 and
         * `parent` is null.
         */
        fun newInstance(
            courseId: Long?,
            categoryTitle: String?,
            parent: MeditationCategoriesStarter.Parent?,
        ): MeditationCategoriesFragment {
            return MeditationCategoriesFragment().apply {
                putArguments(courseId, categoryTitle, parent)
            }
        }
    }
}
