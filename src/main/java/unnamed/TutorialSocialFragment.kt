/*
 * Shows a horizontal, one-page-at-a-time tutorial carousel with a row of page indicators beneath
 * it, plus close and invite buttons. setupViews builds both lists and asks the view model to load
 * items. The item observer then fills the carousel and the indicators, and a scroll listener
 * re-highlights the indicator for the item that is fully in view. An invite click goes through the
 * view model, whose navigation event pops this screen and opens the invite screen. The binding and
 * both adapters exist only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

class TutorialSocialFragment : BaseFragment(), ScreenInterface, InviteLimitFragment {

    companion object

    /**
     * Null outside the view's lifetime, so getBinding throws if it is called before onCreateView
     * or after onDestroyView.
     */
    private var binding: SocialIntroBinding? = null

    /**
     * Kept as fields so the item observer and the scroll listener can push new lists into the
     * adapters they reach.
     */
    private var introAdapter: TutorialAdapter? = null
    private var indicatorAdapter: CarouselIndicatorAdapter? = null

    val screenType: ModuleCategory = ModuleCategory.SOCIAL_INTRO

    /**
     * Built on first use, without synchronisation, so it is meant for the main thread only. It
     * throws if the fragment has no activity, the application is not a JalveTecApplication, or any
     * step of the component chain is null.
     */
    private val viewModel: SocialIntroViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            (activity?.application as? JalveTecApplication)?.appComponent?.viewModelFactory()
                ?: throw NullPointerException("Call activity before it attached")
        ).get(SocialIntroViewModel::class.java)
    }

    override fun setupListeners() {
        getBinding().closeImage.setOnClickListener {
            // If hostFragmentManager is null, the click does nothing.
            hostFragmentManager?.popBackStack()
        }
        getBinding().inviteButton.setOnClickListener {
            viewModel.onInviteClick()
        }
    }

    override fun observeViewModel() {
        with(viewModel) {

            getItems().observe(viewLifecycleOwner, object : Observer<List<TutorialItem>> {
                override fun onChanged(list: List<TutorialItem>) {
                    introAdapter?.submitList(list)
                    // Indicators are built with index 0 selected, so each new item list resets the
                    // highlight to the first page, even if the carousel was scrolled.
                    indicatorAdapter?.submitList(CarouselIndicatorsKt.getCarouselIndicators(list, 0, R.color.white, R.color.white))
                }
            })

            getNavigationEvent().observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(isNavigate: Boolean) {
                    // Only a true value navigates; false is ignored.
                    if (isNavigate) {
                        hostFragmentManager?.popBackStack()
                        // The manager is read again after the pop; if it is null, the invite
                        // navigation is skipped.
                        val manager = hostFragmentManager ?: return
                        NavigationKt.navigateToSocialInvite(manager, null, AnalyticsSection.SOCIAL_INTRO)
                    }
                }
            })
        }
    }

    override fun setupViews() {
        // Without an activity, the width and height passed in fall back to 0.
        introAdapter = TutorialAdapter(
            activity?.getScreenWidth() ?: 0,
            activity?.getScreenHeight() ?: 0,
            R.layout.item_tutorial_social,
            null
        )
        indicatorAdapter = CarouselIndicatorAdapter()
        with(getBinding().recyclerView) {
            adapter = introAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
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
            // Keeps the indicator selection in sync with the carousel position
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // This cast throws if the carousel's layout manager is ever swapped for one
                    // that is not a LinearLayoutManager.
                    val layoutManager = layoutManager as LinearLayoutManager
                    with(layoutManager) {
                        // While a swipe leaves no item fully visible, this returns a negative
                        // position, so the guard below skips the update until the carousel
                        // settles.
                        val position: Int = findFirstCompletelyVisibleItemPosition()
                        if (adapter != null && position >= 0) {
                            val list = viewModel.getItems().value
                            if (list != null) {
                                val newIndicatorList =
                                    CarouselIndicatorsKt.getCarouselIndicators(
                                        list, position, R.color.white, R.color.white
                                    )
                                if (newIndicatorList != null) {
                                    indicatorAdapter?.submitList(newIndicatorList)
                                }
                            }
                        }
                    }
                }
            })

            // Snapping makes each swipe settle on a single item, which lets
            // findFirstCompletelyVisibleItemPosition find a page once scrolling stops.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        with(getBinding().indicatorRecycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = indicatorAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.tutorial_indicator_items_offset),
                    SpacingItemDecoration.SpacingOrientation.HORIZONTAL
                )
            )
        }

        // Called last, after both adapters are attached to their RecyclerViews.
        viewModel.loadItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = SocialIntroBinding.inflate(inflater, container, false)
        return getBinding().root.apply { setupRootView(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are detached and released before binding is set to null; the with block
        // already holds the binding, so the order inside it is safe for getBinding.
        with(getBinding()) {
            recyclerView.adapter = null
            introAdapter = null
            indicatorRecycler.adapter = null
            indicatorAdapter = null
            binding = null
        }
    }

    override val isBackEnabled: Boolean get() = false

    /**
     * From Java this getter is called requireBinding, and the !! throws a NullPointerException
     * when there is no view.
     */
    @JvmName("requireBinding")
    fun getBinding(): SocialIntroBinding = binding!!

}
