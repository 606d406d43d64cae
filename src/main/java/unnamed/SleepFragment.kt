/*
 * Shows sleep categories as a tab strip over a ViewPager2, with view-model LiveData driving tabs,
 * pages, playback, errors and navigation. The tab listener, PageChangeCallback and
 * InitialPositionListener keep the tab strip, pager position and the view model's selected tab in
 * step. Each dwell list update detaches the page callback, rebuilds tabs and pages, and
 * re-attaches the callback only after the next pager layout. The binding exists only between
 * onCreateView and onDestroyView, so every callback that reads it must be removed before then,
 * which releaseResources does.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.data.player.models.PlayerItem
import java.io.IOException

internal class SleepFragment : BaseScreenFragment(), ScreenInterface,
    NavigationHost.ButtonsHost {
    private var _binding: FragmentSleepBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window.
     */
    val binding: FragmentSleepBinding
        get() = _binding!!
    /**
     * Built on first access, which needs an attached activity whose application is
     * JalveTecApplication; otherwise it throws. The lazy is unsynchronized, so it must only be
     * touched from the main thread.
     */
    val viewModel: ViewModelDwellCategories by lazy(mode = LazyThreadSafetyMode.NONE) {
        val fragment = this@SleepFragment
        val activityModel = fragment.activity
        val appComponent = (activityModel?.application as? JalveTecApplication)?.appComponent
            ?: throw NullPointerException("Call activity before it attached")
        // Scoped to this fragment, so the instance outlives configuration changes but is not
        // shared with other fragments.
        ViewModelProvider(fragment, appComponent.viewModelFactory()).get(ViewModelDwellCategories::class.java)
    }
    /**
     * Read once from the arguments; null when no title was passed, and then onViewCreated requests
     * no tab.
     */
    private val categoryTitle: String? by lazy {
        arguments?.getString(EXTRA_SLEEP_CATEGORY_TITLE)
    }
    /**
     * Set in setupAdapter and cleared in releaseResources; PageChangeCallback and
     * onBottomPaddingChanged do nothing with it while it is null.
     */
    var adapter: ItemListAdapter? = null

    override val isBackEnabled: Boolean = true
    override val analyticsSection: AnalyticsSection? = AnalyticsSection.REST
    override fun getAnalyticsName(): String = "dwell"
    override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.REST

    // Items that are not cached locally need a network connection before they can be opened.
    private val onItemClick: (DwellAdapterSleep) -> Unit = onItemClick@{ item ->
        if (!item.isDownloaded) {
            val context = context
            // With no context connectivity can't be checked, so the click is handled as offline:
            // an IOException error is posted and playback is not requested.
            if (context == null || !context.isNetworkAvailable()) {
                viewModel.errorLiveData.postValue(ErrorResult(IOException()).toErrorInfo())
                return@onItemClick
            }
        }
        viewModel.requestDwellPlayback(item.mediaId, item.isLocked, item.categoryId)
    }

    /**
     * Unlike onItemClick there is no connectivity check; both branches pass the same value as
     * item.isLocked.
     */
    private val onItemSelect: (DwellAdapterSleep) -> Unit = { item ->
        if (item.isLocked) {
            viewModel.requestDwellPlayback(item.mediaId, true, item.categoryId)
        } else {
            viewModel.requestDwellPlayback(item.mediaId, false, item.categoryId)
        }
    }

    private val onSubscribeListener: () -> Unit = {
        Logger4.tag("SLEEPBUTTON").log("subscribeListener")
        viewModel.triggerPlayback()
    }

    /**
     * One shared instance, so the same callback can be unregistered on list updates and in
     * releaseResources and re-registered by InitialPositionListener.
     */
    val pageListener = PageChangeCallback(this)

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                // Skips the pager move when the pager already shows this page, as after
                // PageChangeCallback or the restore code selected the tab.
                if (binding.sleepViewPager.currentItem != position) {
                    binding.sleepViewPager.setCurrentItem(position, false)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSleepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy; any binding access after
        // this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is handed over before refreshDwells starts loading.
        categoryTitle?.let(viewModel::setRequestedTabTitle)
        viewModel.refreshDwells()
        consumeDwellArgument()
    }

    override fun initListeners() {
        // Pull-to-refresh reuses the same load that onViewCreated starts.
        binding.sleepSwipeRefreshLayout.setOnRefreshListener(viewModel::refreshDwells)
        navigationHost?.addButtonsHost(this)
        binding.sleepTabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun initData() {
        viewModel.getDwellItems().observe(viewLifecycleOwner) { models ->
            if ((models != null)) {
                // Detached while tabs and pages are replaced, so the selection changes this causes
                // don't reach the view model's selectTab.
                binding.sleepViewPager.unregisterOnPageChangeCallback(pageListener)
                submitTabs(models)
                adapter?.submitList(models)
                // Schedules the restore of the selected tab and the re-registration of
                // pageListener after the new pages are laid out.
                observePageLayout()
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            mainActivity?.setProgressVisibility(isLoading ?: false)
        }
        viewModel.playRequests.observe(viewLifecycleOwner) { item ->
            if ((item != null)) {
                val item1 = item.first
                val item2 = item.second
                // The pair's second value becomes the Long item id; nothing plays if PlayerItem
                // creation returns null or no activity fragment manager is available.
                val itemId = item2.toLong()
                val playerItem = PlayerItem.Companion().create(item1, itemId, null, false, false, null)
                if ((playerItem != null)) {
                    val activityFragmentManager = activityFragmentManager
                    if ((activityFragmentManager != null)) {
                        activityFragmentManager.playRest(playerItem)
                    }
                }
            }
        }
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.sleepSwipeRefreshLayout.isRefreshing = isLoading ?: false
        }
        // Uses the raw message when present and the string resource otherwise; the snack's action
        // calls retry. Errors arriving with no main activity are dropped.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorInfo ->
            val mainActivity = mainActivity ?: return@observe
            val message = errorInfo.message ?: getString(errorInfo.messageRes)
            mainActivity.showSnack(message, viewModel::retry)
        }

        viewModel.playbackTrigger.observe(viewLifecycleOwner) {
            val context = context
            if ((context != null)) {
                context.navigateToSubscription(AnalyticsSection.DWELLS)
            }
        }
        viewModel.upsellTrigger.observe(viewLifecycleOwner) {
            navigateToSleepList()
        }
        viewModel.userLive.observe(viewLifecycleOwner) { user ->
            if ((user != null)) {
                viewModel.onUserChanged(user)
            }
        }
        // distinctUntilChanged keeps repeated posts of the same index from reselecting; negative
        // indexes are ignored.
        val combined = Transformations.distinctUntilChanged(viewModel.selectedTabIndexLive)
        combined.observe(viewLifecycleOwner) { position ->
            if (position >= 0) {
                binding.sleepViewPager.setCurrentItem(position, false)
                binding.sleepTabLayout.getTabAt(position)?.select()
            }
        }
        // Screen tracking fires once per distinct non-empty tab title, not on every post.
        val distinctUntilChanged = Transformations.distinctUntilChanged(viewModel.selectedTabTitleLive)
        distinctUntilChanged.observe(viewLifecycleOwner) { tabTitle ->
            if (!tabTitle.isNullOrEmpty()) {
                viewModel.trackScreen(getAnalyticsParams())
            }
        }
        viewModel.statusEvent.observe(viewLifecycleOwner) { event ->
            val activityFragmentManager = activityFragmentManager
            if ((activityFragmentManager != null)) {
                // Passes the event's state on to the paused-subscription screen.
                navigateToSubscriptionPaused(
                    activityFragmentManager,
                    event.state
                )
            }
        }
    }

    override fun initViews() {
        setupAdapter()
        binding.sleepSwipeRefreshLayout.setDefaultColorScheme()
    }

    override fun logVisit(analyticsName: String, params: AnalyticsParams?) {
        // Always logs with null params, whatever the caller passes.
        super.logVisit(analyticsName, null)
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed by switching the main navigation to HOME.
        mainActivity?.selectNavItem(AnalyticsSection.HOME)
        return true
    }

    /**
     * Each step reads binding, so this must run before onDestroyView clears it; it undoes
     * setupAdapter, initListeners and the page callback registration.
     */
    override fun releaseResources() {
        binding.sleepViewPager.adapter = null
        adapter = null
        binding.sleepViewPager.unregisterOnPageChangeCallback(pageListener)
        binding.sleepTabLayout.removeOnTabSelectedListener(tabSelectedListener)
        navigationHost?.removeButtonsHost(this)
        binding.sleepSwipeRefreshLayout.resetSwipeRefresh()
    }

    override fun onBottomPaddingChanged(footerPosition: Int) {
        adapter?.setSpanCount(footerPosition)
        // Rebinds only the current page so it picks up the new span count.
        adapter?.notifyItemChanged(binding.sleepViewPager.currentItem)
    }

    private fun setupAdapter() {
        // Glide.with(this) ties image loads to this fragment's lifecycle.
        val applyPosition = Glide.with(this)
        // Both sizes fall back to 0 while the main activity or its values are not available.
        val initialWidth = mainActivity?.contentSize?.width ?: 0
        val initialHeight = mainActivity?.dwellOffset ?: 0
        adapter = ItemListAdapter(
            applyPosition,
            initialWidth,
            initialHeight,
            onItemClick,
            onItemSelect,
            onSubscribeListener
        )
        binding.sleepViewPager.adapter = adapter
    }

    private fun observePageLayout() {
        // ViewPager2's first child is its inner RecyclerView; if it is missing, the selected tab
        // is not restored and pageListener stays unregistered.
        val listener = binding.sleepViewPager.getChildAt(0)
        val observer = listener as? RecyclerView ?: return
        val applyPosition = observer.viewTreeObserver ?: return
        val initialPositionListener = InitialPositionListener(observer, this)
        applyPosition.addOnGlobalLayoutListener(initialPositionListener)
    }

    private fun navigateToSleepList() {
        val activityFragmentManager = activityFragmentManager
        if ((activityFragmentManager != null)) {
            showSleepList(activityFragmentManager)
        }
    }

    // Once the tabs are laid out, the last tab gets the content offset as its right margin.
    internal fun adjustTabRightMargin() {
        binding.sleepTabLayout
            .viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removed first so the margin is applied once, not on every layout.
                        binding.sleepTabLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val offset = resources.getDimensionPixelSize(R.dimen.offset_common_content)
                        val view = binding.sleepTabLayout.getChildAt(0)
                        val container = view as? ViewGroup ?: return
                        // Tab views sit in the strip's first child in tab order, so tabCount - 1
                        // is the last; with zero tabs the index is -1, getChildAt returns null and
                        // the method stops.
                        val index = binding.sleepTabLayout.tabCount - 1
                        val child = container.getChildAt(index) ?: return
                        // A cast failure here is swallowed by the catch below and leaves the
                        // margin unchanged.
                        val card = child.layoutParams as ViewGroup.MarginLayoutParams
                        card.rightMargin = offset
                        child.requestLayout()
                    } catch (ignored: Throwable) {
                    }
                }
            })
    }

    /**
     * Maps each group to a (categoryId, title) tab, so three groups give three tabs in list order.
     * When tabs already exist and the view model reports no change, the strip is left alone and
     * keeps its selection; otherwise the view model's tabs are replaced and the strip is rebuilt.
     */
    private fun submitTabs(models: List<DwellGroup>) {
        val iterator = models.iterator()
        val models2 = ArrayList<ViewModelDwellCategories.SleepCategoryTab>(models.size)

        while (iterator.hasNext()) {
            val candidate = iterator.next()
            models2.add(ViewModelDwellCategories.SleepCategoryTab(candidate.categoryId, candidate.title))
        }

        val list = models2
        if (binding.sleepTabLayout.tabCount != 0 && !viewModel.hasTabsChanged(list)) {
            return
        }
        viewModel.setTabs(list)
        binding.sleepTabLayout.removeAllTabs()
        val iterator2 = list.iterator()
        while (iterator2.hasNext()) {
            val element = iterator2.next()
            val newTab = binding.sleepTabLayout.newTab()
            newTab.text = element.title
            binding.sleepTabLayout.addTab(newTab)
        }
    }

    /**
     * -1 means no id was passed. The id is removed before playback so a new view of this fragment,
     * which gets the same arguments, does not play the deep link again.
     */
    private fun consumeDwellArgument() {
        val args = arguments ?: return
        val longValue = args.getLong(EXTRA_DWELL_ID, -1L)
        if (longValue == -1L) {
            return
        }
        arguments?.remove(EXTRA_DWELL_ID)
        viewModel.playDeepLinkDwell(longValue)
    }

    /**
     * Argument bundle keys read by consumeDwellArgument and categoryTitle.
     */
    companion object {
        private const val EXTRA_DWELL_ID = "dwell_id"
        private const val EXTRA_SLEEP_CATEGORY_TITLE = "sleep_category_title"
    }
}
