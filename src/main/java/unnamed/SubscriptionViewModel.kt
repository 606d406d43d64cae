package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.jalvetec.app.R
import com.jalvetec.app.data.subscription.models.Product
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The paywall (SubscriptionFragment): the plans from the backend with the store's prices, the
 * selected plan, and the store's purchases. Written from the fragment's calls.
 */
class SubscriptionViewModel(
    override val clientId: Int,
    private val repoPreferences: PreferencesRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val mixpanelAPI: MixpanelApi,
    private val dispatchersProvider: DispatchersProvider,
    application: Application,
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.subscriptionComponent

    private val subscriptionComponent by LazyFactory.create { appComponent.subscriptionComponent() }
    private val repoSubscriptions by LazyFactory.create { subscriptionComponent.subscriptionRepository }
    private val billingManager by LazyFactory.create { subscriptionComponent.billingManager() }
    private val repoProfile by LazyFactory.create { appComponent.profileComponent().profileRepository() }

    /** The plans shown now, as the backend lists them. */
    val products = MutableLiveData<List<Product>>()

    /** The plans with the store's price of each (none until the store lists it). */
    val productDetails: LiveData<List<PlanInfo>> = MediatorLiveData<List<PlanInfo>>().apply {
        addSource(products) { value = plans() }
        addSource(billingManager.getSkuDetails()) { value = plans() }
    }

    val error = MediatorLiveData<Throwable?>().apply {
        addSource(billingManager.getError()) { value = it }
    }

    val errorSource: LiveData<ErrorResult.Error.ErrorInfo> get() = errorLiveData

    val featureItems: LiveData<List<String>> =
        MutableLiveData(application.resources.getStringArray(R.array.subscription_features).toList())

    /** The product id of each purchase the store reports. */
    val purchasedProductEvent = LiveDataSource<String>()

    /** The store's last purchase; while observed, each one fires [purchasedProductEvent]. */
    val purchaseResult: LiveData<Purchase> = MediatorLiveData<Purchase>().apply {
        addSource(billingManager.getPurchase()) { purchase ->
            value = purchase
            purchase.skus.firstOrNull()?.let { purchasedProductEvent.value = it }
        }
    }

    val profile: LiveData<UserProfile?> = repoProfile.getUserLiveData()

    /** Whether the last purchase the store reported is completed (set by [markPurchased]). */
    var isPurchased = false
        private set

    /** A paid user has nothing to buy here and goes on from the paywall. */
    val canPurchase: Boolean get() = profile.value?.isPaid == true

    var selectedPlan: PlanInfo? = null
        private set

    private fun plans(): List<PlanInfo> {
        val details = billingManager.getSkuDetails().value.orEmpty()
        return products.value.orEmpty().map { product ->
            PlanInfo.of(product, details.find { it.sku == product.productIdentifier }, getApplication<Application>().packageName)
        }
    }

    fun loadPlans() = viewModelScope.launch {
        fetchData {
            products.value = withContext(dispatchersProvider.io()) { repoSubscriptions.fetchProducts() }
        }
    }

    /** Asks the store for the listings (prices) of these products. */
    fun setProductIdentifiers(identifiers: List<String>) {
        billingManager.fetchSkuDetails(identifiers)
    }

    fun onError(throwable: Throwable) {
        error.postValue(throwable)
    }

    fun clearError() {
        error.value = null
    }

    fun markPurchased() {
        isPurchased = purchaseResult.value?.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    /** The check-up report, which a purchase from the check-up results opens. */
    fun getBrowserUrl(): String? = repoPreferences.checkUpReportLink

    fun selectPlan(plan: PlanInfo, source: AnalyticsSection?) {
        selectedPlan = plan
        val details = billingManager.getSkuDetails().value?.find { it.sku == plan.productIdentifier }
        AnalyticsEvents.subscriptionPayWall(
            mixpanelAPI, source ?: AnalyticsSection.SUBSCRIBE, plan.productIdentifier,
            (details?.priceAmountMicros ?: 0L) / 1_000_000f, plan.currency.orEmpty(), plan.isTrial, 7
        )
    }

    /** Opens the plan's link in the store. */
    fun openUrl(activity: Activity, link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun trackLinkOpened() {
        analyticsTracker.PaymentEvents().trackPaymentRequested()
    }
}
