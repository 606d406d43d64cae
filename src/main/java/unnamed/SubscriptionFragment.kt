/*
 * Runs a subscription screen that shows monthly and annual plan cards, a feature list and a
 * purchase button, all fed by LiveData from SubscriptionViewModel. initViews sets up click
 * listeners and the list, asks the view model to load plans and reports a missing network as an
 * error. initListeners observes products, errors, plan details and purchase events. The number of
 * plans in productDetails decides the layout: none hides both cards, one shows only that card,
 * more centers both. The cards' isSelected flags hold the current choice, and the click handlers,
 * binding helpers and purchase button all read them.
 */
package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.base.ActivityBase
import java.net.UnknownHostException

class SubscriptionFragment : BaseScreenFragment(), ScreenInterface {
	private lateinit var binding: SubscriptionFragmentBinding
	/**
	 * Nullable so onDestroyView can drop it. It is created in setupFeatureList.
	 */
	private var featureAdapter: DescriptionAdapter? = null
	private val screenName = "subscribe"

	/**
	 * Throws if first read before the fragment is attached to an activity. The ViewModel is scoped
	 * to this fragment and built by the app's view-model factory.
	 */
	private val viewModel: SubscriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
		val appComponent = (activity?.application as? JalveTecApplication)?.appComponent
			?: throw NullPointerException("Call activity before it attached")
		return@lazy ViewModelProvider(this, appComponent.viewModelFactory()).get(SubscriptionViewModel::class.java)
	}

	override fun onBackPressed(): Boolean {
		return processPurchase()
	}

	override fun initListeners() {
		viewModel.products.observe(viewLifecycleOwner) { products ->
			products?.let {
				// Null emissions are skipped. Otherwise each product's identifier goes back to the
				// view model.
				val identifiers = it.map { product -> product.productIdentifier }
				viewModel.setProductIdentifiers(identifiers)
			}
		}

		viewModel.error.observe(viewLifecycleOwner) { error ->
			error?.let {
				// The error's own message wins over its string resource. Clearing it afterwards
				// stops LiveData from showing the same error again when an observer re-attaches.
				baseActivity?.showSnack(ErrorResult(it).errorInfo.let { info -> info.message ?: getString(info.messageRes) })
				viewModel.clearError()
			}
		}

		viewModel.featureItems.observe(viewLifecycleOwner) { items ->
			featureAdapter?.submitList(items)
		}

		// The empty body only keeps this LiveData observed while the view exists.
		viewModel.purchaseResult.observe(viewLifecycleOwner) {}

		viewModel.purchasedProductEvent.observe(viewLifecycleOwner) { productId ->
			productId?.let {
				viewModel.markPurchased()
				// isPurchased is read after markPurchased. Check-up-results visits open the
				// browser URL when one exists, and other visits go to the purchased product.
				// Either way the screen then closes.
				if (viewModel.isPurchased) {
					val browserUrl = viewModel.getBrowserUrl()
					if (isCheckUpResults() && browserUrl != null) {
						openBrowserFromFragment(this, browserUrl)
					} else {
						activityFragmentManager?.navigateToPurchasedProduct(productId)
					}
					(activity as? ActivityBase)?.onBackPressed()
				} else if (!processPurchase(true)) {
					context?.navigateToAuth(AnalyticsSection.SUBSCRIBE)
					(activity as? ActivityBase)?.onBackPressed()
				}
			}
		}

		// distinctUntilChanged skips an equal list, so cards are not re-laid out and the plan is
		// not re-selected.
		viewModel.productDetails.distinctUntilChanged().observe(viewLifecycleOwner) { products ->
			when (products.size) {
				0 -> {
					binding.monthlyLayout.setGone()
					binding.annualLayout.setGone()
					binding.purchaseButton.isEnabled = false
				}

				1 -> {
					val product = products[0]
					applySelectedPlan(product)
					bindPlanDetails(product)
					//Default select product
					viewModel.selectPlan(products[0], sourceNavigation)
				}

				else -> {
					centerPlans()
					// Only the card that is already selected passes its plan to selectPlan.
					// setupPlanSelection preselects annual, so for plans with periods [1, 12] the
					// 12-month plan is selected.
					products.find { it.periodMonths == MONTHLY_PERIOD }?.let {
						bindPlanDetails(it)
						if (binding.monthlyLayout.isSelected) {
							viewModel.selectPlan(it, sourceNavigation)
						}
					}

					products.find { it.periodMonths == ANNUAL_PERIOD }?.let {
						bindPlanDetails(it)
						if (binding.annualLayout.isSelected) {
							viewModel.selectPlan(it, sourceNavigation)
						}
					}
				}
			}
		}

		viewModel.profile.observe(viewLifecycleOwner) {}

		// Unlike error, this source is shown but never cleared.
		viewModel.errorSource.observe(viewLifecycleOwner) {
			val text = it.message ?: getString(it.messageRes)
			baseActivity?.showSnack(text)
		}
	}

	override fun initViews() {
		setupFeatureList()
		// This marks the annual card as selected before any plan details arrive.
		setupPlanSelection()
		binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
		binding.closeIcon.setOnClickListener {
			if (!processPurchase()) {
				(activity as? ActivityBase)?.onBackPressed()
			}
		}

		setupPurchaseButton()
		viewModel.loadPlans()
		checkNetworkConnection()
	}

	private fun checkNetworkConnection() {
		context?.let {
			if (!it.isNetworkAvailable()) {
				// Going offline is reported through the same error path as a failed lookup.
				viewModel.onError(UnknownHostException())
			}
		}
	}

	/**
	 * Returns true when it replaced this screen with reminder settings, so back and close skip
	 * their own back handling. purchased only changes the analytics section passed along.
	 */
	private fun processPurchase(purchased: Boolean = false): Boolean {
		if (viewModel.canPurchase) {
			activityFragmentManager?.popBackStackImmediate()
			activityFragmentManager?.navigateToReminderSettings(
				if (purchased) AnalyticsSection.PURCHASED_PRODUCT else AnalyticsSection.SUBSCRIBE,
				ReminderType.DAILY_MEDITATION
			)
			return true
		}
		return false
	}

	private fun isCheckUpResults(): Boolean = sourceNavigation == AnalyticsSection.CHECK_UP_RESULTS

	// --- UI Helper Methods ---

	private fun bindPlanDetails(product: PlanInfo) {
		// Any period other than monthly, not only 12, fills the annual card. The price falls back
		// to the raw price, and the discount text is hidden when empty. Shared labels are rebound
		// only for the selected card.
		if (product.periodMonths == MONTHLY_PERIOD) {
			binding.apply {
				monthlyPriceText.text = product.formattedPrice ?: product.price
				monthlyDiscountText.setVisible(product.discount.isNotEmpty())
				monthlyDiscountText.text = product.discount
				monthlyText.text = product.periodLabel
				if (monthlyLayout.isSelected) {
					bindPlanLabels(product)
				}

				monthlyLayout.makeVisible()
			}
		} else {
			binding.apply {
				annualPriceText.text = product.formattedPrice ?: product.price
				annualDiscountText.setVisible(product.discount.isNotEmpty())
				annualDiscountText.text = product.discount
				annualText.text = product.periodLabel
				if (annualLayout.isSelected) {
					bindPlanLabels(product)
				}

				annualLayout.makeVisible()
			}
		}
		binding.purchaseButton.isEnabled = true
	}

	// Shows only the given plan's card, anchored to the side guideline, and selects it
	private fun applySelectedPlan(product: PlanInfo) {
		if (product.periodMonths == MONTHLY_PERIOD) {
			binding.apply {
				annualLayout.setVisible(false)
				val params = monthlyLayout.layoutParams as ConstraintLayout.LayoutParams
				// Monthly is anchored by its start to the start guideline.
				params.startToStart = startGuideline.id
				monthlyLayout.layoutParams = params
				monthlyLayout.isSelected = true

			}
		}

		if (product.periodMonths == ANNUAL_PERIOD) {
			binding.apply {
				monthlyLayout.setVisible(false)
				val params = annualLayout.layoutParams as ConstraintLayout.LayoutParams
				// Annual drops its start anchor and pins its end to the end guideline instead.
				params.startToEnd = ConstraintLayout.LayoutParams.UNSET
				params.endToStart = endGuideline.id
				annualLayout.layoutParams = params
				annualLayout.isSelected = true
			}
		}
		// Runs even when the period is neither 1 nor 12. In that case no card changes.
		bindPlanLabels(product)
	}

	/**
	 * Reverses applySelectedPlan's anchoring: annual starts at the center guideline's end and
	 * loses its end anchor, monthly starts at the center guideline, and both are shown.
	 */
	private fun centerPlans() = binding.apply {
		val annualParams = annualLayout.layoutParams as ConstraintLayout.LayoutParams
		annualParams.startToEnd = centerGuideline.id
		annualParams.endToStart = ConstraintLayout.LayoutParams.UNSET
		annualLayout.layoutParams = annualParams
		annualLayout.setVisible(true)

		val monthlyParams = monthlyLayout.layoutParams as ConstraintLayout.LayoutParams
		monthlyParams.startToStart = centerGuideline.id
		monthlyLayout.layoutParams = monthlyParams
		monthlyLayout.setVisible(true)
	}

	private fun bindPlanLabels(product: PlanInfo) = binding.apply {
		// A null formatted price or period becomes an empty string, and trim removes the spaces
		// left at either end.
		priceText.text = getString(
			R.string.subscriptions_price_description_label,
			product.formattedPrice ?: "",
			product.currency,
			product.price,
			product.pricePeriod ?: ""
		).trim()

		// Trial plans get the trial label and the first gradient. All others get the discount
		// label and the second gradient.
		if (product.isTrial) {
			purchaseButton.setText(R.string.subscriptions_trial_label)
			purchaseButton.setBackgroundResource(R.drawable.bg_button_gradient)
		} else {
			purchaseButton.setText(R.string.subscriptions_discount_label)
			purchaseButton.setBackgroundResource(R.drawable.bg_button_gradient_2)
		}

		// Becomes null if the fragment has no context.
		descriptionText.text =
			context?.let {
				SubscriptionTextFormatter.buildDescription(
					it, product.isTrial, product.formattedPrice != null
				)
			}

		productTitle.text = product.title
	}

	// --- Setup Methods ---

	private fun setupPlanSelection() {
		binding.annualLayout.isSelected = true
		binding.annualLayout.setOnClickListener {
			binding.annualLayout.isSelected = true
			binding.monthlyLayout.isSelected = false
			// The selection flags flip even when no annual plan is loaded yet. Labels and
			// selectPlan follow only when one is found.
			viewModel.productDetails.value?.find { it.periodMonths == ANNUAL_PERIOD }
				?.let {
					bindPlanLabels(it)
					viewModel.selectPlan(it, sourceNavigation)
				}
		}

		binding.monthlyLayout.setOnClickListener {
			binding.annualLayout.isSelected = false
			binding.monthlyLayout.isSelected = true
			viewModel.productDetails.value?.find { it.periodMonths == MONTHLY_PERIOD }
				?.let {
					bindPlanLabels(it)
					viewModel.selectPlan(it, sourceNavigation)
				}
		}
	}

	private fun setupPurchaseButton() {
		binding.purchaseButton.setOnClickListener {
			// The card flag decides the product: annual when the annual card is selected, monthly
			// otherwise.
			val selectedProduct =
				viewModel.productDetails.value?.firstOrNull {
					if (binding.annualLayout.isSelected) {
						it.periodMonths == ANNUAL_PERIOD
					} else {
						it.periodMonths == MONTHLY_PERIOD
					}
				}

			// productId is used as the link to open. Tracking happens only when it is present.
			val proLink = selectedProduct?.productId
			if (proLink != null) {
				(activity as? ActivityBase)?.let {
					viewModel.openUrl(it, proLink)
				}
				viewModel.trackLinkOpened()
			}
		}
	}

	private fun setupFeatureList() {
		featureAdapter = DescriptionAdapter(R.layout.item_subscription_feature)
		binding.featureList.apply {
			adapter = featureAdapter
			addItemDecoration(
				SpacingItemDecoration(
					resources.getDimensionPixelSize(R.dimen.offset_common_small),
					SpacingItemDecoration.SpacingOrientation.BOTTOM
				)
			)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = SubscriptionFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Detaches the adapter so the RecyclerView stops referencing it once the view is gone.
		binding.featureList.adapter = null
		featureAdapter = null
	}

	override fun getAnalyticsName(): String = screenName

	override fun getAnalyticsParams(): AnalyticsParams = AnalyticsParams.UNLOCK

	companion object {
		/**
		 * Month counts compared with each plan's periodMonths.
		 */
		private const val MONTHLY_PERIOD = 1
		private const val ANNUAL_PERIOD = 12
	}
}
