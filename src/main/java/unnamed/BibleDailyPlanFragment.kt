/*
 * Shows a list of daily Bible reading plans with a month label, a progress bar and a button that
 * jumps back to today's entry. The view model's LiveData feeds the adapter in initData, and each
 * new list schedules a one-time scroll, after the next layout, to the remembered position or to
 * the entry near today. While the user scrolls, a TodayScrollListener calls back into this
 * fragment to record the first visible position, update the month label and toggle the today
 * button. Tapping an entry selects it in the view model, and the selectedPlan observer then opens
 * that chapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BibleDailyPlanFragment : BaseScreenFragment(), NavigationHost.ButtonsHost {
    private var _binding: BibleDailyPlanBinding? = null

    /**
     * Non-null access to _binding; it throws before onCreateView or after onDestroyView, so the
     * scroll listener and layout callbacks that use it must only run while the view exists.
     */
    internal val binding get() = _binding!!

    internal var adapter: BibleDailyPlanAdapter? = null
    /**
     * Kept so onBottomPaddingChanged can change this decoration's padding after initViews has
     * added it; null before initViews and after nothing assigns it.
     */
    private var bottomPadding: SectionDecoration? = null
    override fun getAnalyticsName(): String = "daily_plan"
    override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.BIBLE_DAILY_PLAN

    /**
     * This throws if read before the fragment is attached to an activity whose application is a
     * JalveTecApplication.
     */
    internal val viewModel: ViewModelBibleDailyPlan by lazy(LazyThreadSafetyMode.NONE) {
        (activity?.application as? JalveTecApplication)?.appComponent?.let {
            ViewModelProvider(this, it.viewModelFactory())
                .get(ViewModelBibleDailyPlan::class.java)
        } ?: throw NullPointerException("Call activity before it attached")
    }

    /**
     * Formats the full month name and four-digit year in the default locale; using UTC stops a
     * date at the start of a month in UTC from showing as the previous month in zones behind UTC.
     */
    private val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Adapter click callback; it only hands the tapped plan to the view model, whose selectedPlan
     * LiveData then triggers navigation in initData.
     */
    private val dateClickHandler = object : Function1<BibleDailyPlan, Unit> {
        override fun invoke(plan: BibleDailyPlan) = viewModel.selectPlan(plan)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BibleDailyPlanBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initViews() {
        // Starts loading; results reach the list only through the dailyPlans observer registered
        // in initData.
        viewModel.fetchDailyPlan()
        adapter = BibleDailyPlanAdapter(dateClickHandler)
        binding.bibleDailyPlanList.apply {
            adapter = this@BibleDailyPlanFragment.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.bible_daily_plan_item_offset),
                    SpacingItemDecoration.SpacingOrientation.BOTTOM
                )
            )
            // Starts with zero padding; onBottomPaddingChanged later sets the real bottom inset on
            // this same instance.
            bottomPadding = SectionDecoration(0, false, 0, true).also {
                addItemDecoration(it)
            }
            addOnScrollListener(TodayScrollListener(this, this@BibleDailyPlanFragment))
        }

    }

    override fun initData() {
        viewModel
            .dailyPlans
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { plans ->
                adapter?.submitList(plans)
                // The RecyclerView cannot scroll to items of the new list until it has laid them
                // out, so the scroll waits for the next layout pass.
                scrollToTodayOnLayout()
            }
        // An observer that does nothing keeps this LiveData active, so scrollToSavedPosition can
        // read its value directly.
        viewModel.todayItemPosition.observe(viewLifecycleOwner, NoOpIntObserver)
        viewModel.dailyPlanProgress.observe(viewLifecycleOwner) {
            it?.let { updateProgress(it) }
        }
        viewModel.selectedPlan.observe(viewLifecycleOwner){ plan ->
            plan?.let {
                logVisit("daily_plan_chapter", AnalyticsParams.BIBLE_DAILY_PLAN_CHAPTER)
                // Without a fragment manager, navigation is skipped but the visit above is still
                // logged.
                activityFragmentManager?.let { fm ->
                    NavigationKt.navigateToBibleChapter(
                        fm,
                        it.chapterId,
                        AnalyticsSection.BIBLE_DAILY_PLAN,
                        it.dailyPlan.id,
                        it.dailyPlan.versesRange
                    )
                }
            }
        }
    }

    override fun initListeners() {
        binding.bibleDailyPlanTodayButton.setOnClickListener {
            scrollToSavedPosition()
        }
        // Paired with removeButtonsHost in releaseResources; this registration is how
        // onBottomPaddingChanged gets called.
        navigationHost?.addButtonsHost(this)
    }

    override fun releaseResources() {
        navigationHost?.removeButtonsHost(this)
    }

    /**
     * Adds the fixed offset to the host's inset, e.g. inset 56 plus offset 24 gives 80 px, then
     * rebinds the last item so its decoration offset is laid out again.
     */
    override fun onBottomPaddingChanged(bottomPadding: Int) {
        this.bottomPadding?.let {
            val additionalPadding =
                resources.getDimensionPixelOffset(R.dimen.bible_daily_plan_bottom_offset)
            it.setBottomPadding(bottomPadding + additionalPadding)
        }

        adapter?.apply {
            val count = itemCount
            if (count > 0) {
                notifyItemChanged(count - 1)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the RecyclerView lets go of the
        // adapter and its views along with the view.
        binding.bibleDailyPlanList.adapter = null
        adapter = null
        _binding = null;
    }

    private fun scrollToTodayOnLayout() {
        binding.bibleDailyPlanList.viewTreeObserver
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Any error is ignored; for example, binding throws if the view was destroyed
                    // before this layout callback ran.
                    try {
                        // Removes itself first, so the scroll happens once per submitted list and
                        // not on every later layout.
                        binding.bibleDailyPlanList.viewTreeObserver?.removeOnGlobalLayoutListener(
                            this
                        )

                        // A position saved by the scroll listener takes priority; without one, the
                        // list falls back to today's position.
                        viewModel.selectedPosition?.let {
                            scrollToPosition(it.toInt())
                        } ?: scrollToSavedPosition()
                    } catch (ex: Throwable) {
                        //ignore
                    }
                }
            }
            )

    }

    /**
     * An offset of 0 puts the item at the top edge of the list.
     */
    private fun scrollToPosition(position: Int) {
        (binding.bibleDailyPlanList.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)
    }

    private fun scrollToSavedPosition() {
        // Does nothing until todayItemPosition has a value; otherwise it leaves two items above
        // today, e.g. today at 5 scrolls to 3, and today at 0 or 1 scrolls to 0.
        viewModel.todayItemPosition.value?.let { todayItemPosition ->
            val scrollPosition = if (todayItemPosition > 1) todayItemPosition - 2 else 0
            scrollToPosition(scrollPosition)
        }
    }

    /**
     * Called by TodayScrollListener with the first visible plan.
     */
    fun updateMonthLabel(item: BibleDailyPlan) {
        binding.bibleDailyPlanMonth.text = dateFormat.format(item.date)
    }

    private fun updateProgress(progress: ViewModelBibleDailyPlan.DailyPlanProgress) {
        // A total of 0 or less leaves the previous label and bar unchanged, so the bar never gets
        // a zero max.
        if (progress.total > 0) {
            binding.bibleDailyPlanMaxProgressLabel.text =
                getString(R.string.bible_daily_plan_progress_max_label, progress.total)
            binding.bibleDailyPlanProgress.max = progress.total
            binding.bibleDailyPlanProgress.progress = progress.progress
        }
    }

    companion object

}
