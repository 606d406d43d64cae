package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication

class TutorialSocialFragment : BaseFragment(), ScreenInterface {

    companion object

    private var binding: SocialIntroBinding? = null

    private var introAdapter: TutorialAdapter? = null
    private var indicatorAdapter: CarouselIndicatorAdapter? = null

    override val screenType: ModuleCategory = ModuleCategory.SOCIAL_INTRO

    /**
     * Built on first use, without synchronisation, so it is meant for the main thread only. It
     * throws if the fragment has no activity, the application is not a JalveTecApplication, or any
     * step of the component chain is null.
     */
    private val viewModel: SocialIntroViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(
            this,
            (activity?.application as? JalveTecApplication)?.appComponent?.mainComponent()?.socialIntroComponent()?.viewModelFactory()
                ?: throw NullPointerException("Call activity before it attached")
        ).get(SocialIntroViewModel::class.java)
    }

    override fun bindClickListeners() {
        getBinding().closeImage.setOnClickListener {
            hostFragmentManager?.W0()
        }
        getBinding().inviteButton.setOnClickListener {
            viewModel.onInviteClick()
        }
    }

    override fun observeViewModel() {
        with(viewModel) {

            getItems().observe(viewLifecycleOwner, object : Observer2<List<TutorialItem>> {
                override fun onChanged(list: List<TutorialItem>) {
                    introAdapter?.submitList(list)
                    // Each new item list resets the indicator selection to the first item,
                    // whatever the carousel's scroll position is.
                    indicatorAdapter?.submitList(getCarouselIndicators(list, selectedPosition = 0))
                }
            })

            getNavigationEvent().observe(viewLifecycleOwner, object : Observer2<Boolean> {
                override fun onChanged(isNavigate: Boolean) {
                    if (isNavigate) {
                        hostFragmentManager?.W0()
                        // With no host fragment manager, the navigation event is ignored.
                        val manager = hostFragmentManager ?: return
                        manager.navigateTo(screen = navController)
                    }
                }
            })
        }
    }

    override fun setupRecyclerViews() {
        // Before the fragment is attached there is no activity, so the adapter gets 0 for width
        // and height.
        introAdapter = TutorialAdapter(
            activity?.screenWidth ?: 0,
            activity?.screenHeight ?: 0,
            R.layout.item_tutorial_social,
            null
        )
        indicatorAdapter = CarouselIndicatorAdapter()
        with(getBinding().socialIntroRecyclerView) {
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

                    val layoutManager = layoutManager as LinearLayoutManager
                    with(layoutManager) {
                        val position: Int = q2()
                        // A negative position or a missing item list skips the update, so the
                        // indicators keep their last selection.
                        if (adapter != null && position >= 0) {
                            val list = viewModel.getItems().value
                            if (list != null) {
                                val newIndicatorList =
                                    getCarouselIndicators(
                                        list,
                                        selectedPosition = position
                                    )
                                if (newIndicatorList != null) {
                                    indicatorAdapter?.submitList(newIndicatorList)
                                }
                            }
                        }
                    }
                }
            })

            bi().b(this)
        }
        with(getBinding().socialIntroIndicatorRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = indicatorAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.tutorial_indicator_items_offset),
                    SpacingItemDecoration.SpacingOrientation.HORIZONTAL
                )
            )
        }

        // Runs after both adapters are created. The item observer reaches them through nullable
        // references and would silently drop a list delivered before they exist.
        viewModel.loadItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = SocialIntroBinding.inflate(inflater, container, false)
        return getBinding().root.apply { setupRootView(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are removed from the RecyclerViews before the fields are cleared, so neither
        // view keeps the adapters once the view is destroyed.
        with(getBinding()) {
            socialIntroRecyclerView.adapter = null
            introAdapter = null
            socialIntroIndicatorRecyclerView.adapter = null
            indicatorAdapter = null
            binding = null
        }
    }

    override val isBackEnabled: Boolean get() = false

    /**
     * Throws if called before onCreateView or after onDestroyView, because the binding exists only
     * while the view does.
     */
    fun getBinding(): SocialIntroBinding = binding!!

}
