/*
 * Shows a horizontally snapping carousel of intro pages, with a row of page indicators below it.
 * Both lists are fed from the item list held by the activity-scoped view model. initViews builds
 * the adapters and decorations, then asks the view model to load items. initListeners pushes each
 * new list into both adapters, and scrolling rebuilds the indicators from the first fully visible
 * page. The binding and both adapters exist only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R

class BibleDailyPlanIntroFragment : BaseScreenFragment() {

    override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.SOCIAL_INTRO

    companion object

    private var introAdapter: TutorialAdapter? = null
    private var indicatorAdapter: CarouselIndicatorAdapter? = null

    /**
     * Scoped to the host activity rather than this fragment, so the items and the continue action
     * are shared with anything else in that activity using the same view model class.
     */
    private val viewModel: IntroViewModel by activityViewModels()

    private var _binding: BibleDailyPlanIntroBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    override fun initViews() {
        // Falls back to 0 when the fragment is not attached to an activity.
        val screenWidth = activity?.resources?.displayMetrics?.widthPixels ?: 0
        val screenHeight = activity?.resources?.displayMetrics?.heightPixels ?: 0
        introAdapter = TutorialAdapter(screenWidth, screenHeight, R.layout.item_tutorial_bible_daily_plan, null)
        indicatorAdapter = CarouselIndicatorAdapter()
        binding.bibleDailyPlanIntroList.apply {
            adapter = introAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.tutorial_items_offset),
                    SpacingItemDecoration.SpacingOrientation.HORIZONTAL
                )
            )
            addItemDecoration(
                StartOffsetItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.tutorial_items_start_offset)
                )
            )
            // Keeps the indicator row in step with the carousel's scroll position
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Gives -1 while no page is fully visible, for example mid-swipe between two
                    // pages, so the check below skips the indicator update until a page settles.
                    val position = (this@apply.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (this@apply.adapter == null || position < 0) return
                    viewModel.items.value?.also { items ->
                        val divisibleItems = CarouselIndicatorsKt.getCarouselIndicators(items, position, R.color.white, R.color.white)
                        indicatorAdapter?.submitList(divisibleItems)
                    }
                }
            })
            // Snaps each fling to a single page, so the carousel comes to rest with one page fully
            // visible for the scroll listener to report.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        binding.bibleDailyPlanIntroIndicatorList.apply {
            adapter = indicatorAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.tutorial_indicator_items_offset),
                    SpacingItemDecoration.SpacingOrientation.HORIZONTAL
                )
            )
        }
        // Only starts the load; the result reaches the adapters through the items observer
        // registered in initListeners.
        viewModel.loadItems()
    }

    override fun initData() {
        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    override fun initListeners() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the adapters
        // are nulled.
        viewModel.items.observe(viewLifecycleOwner, Observer { items ->
            introAdapter?.submitList(items)
            // Each new list resets the indicators to the first page, position 0.
            indicatorAdapter?.submitList(CarouselIndicatorsKt.getCarouselIndicators(items, 0, R.color.white, R.color.white))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BibleDailyPlanIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching each RecyclerView's adapter before dropping the references means the destroyed
        // view keeps no adapter alive.
        binding.bibleDailyPlanIntroList.adapter = null
        introAdapter = null
        binding.bibleDailyPlanIntroIndicatorList.adapter = null
        indicatorAdapter = null
        _binding = null
    }
}
