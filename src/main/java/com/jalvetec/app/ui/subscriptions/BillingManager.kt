/*
 * Wraps the Play Billing client for subscriptions and exposes its results through three LiveData
 * holders: SKU details, the latest purchase and errors. A call that needs a connected client is
 * stored in pendingAction, and a connection is started on the main thread. onBillingSetupFinished
 * then runs the stored action once setup reports OK. Purchase results arrive in
 * onPurchasesUpdated, which publishes the first purchase and marks the user as paid in the profile
 * repository when the item is already owned or a purchase is in PURCHASED state. Coroutines run on
 * the IO dispatcher under a SupervisorJob.
 */
package com.jalvetec.app.ui.subscriptions

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.jalvetec.app.R
import com.jalvetec.app.app.JalveTecApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CrashReporter
import unnamed.DispatchersProvider
import unnamed.LazyFactory
import unnamed.Logger4
import kotlin.coroutines.CoroutineContext

class BillingManager(
    private val dispatchersProvider: DispatchersProvider,
    private val application: Application,
) : SkuDetailsResponseListener,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    LifecycleObserver,
    CoroutineScope
{
    private val appComponent = (application as JalveTecApplication).componentHolder
    private val profileComponent by LazyFactory.lazyComponent { appComponent.profileComponent() }
    private val repoProfile by LazyFactory.lazyComponent { profileComponent.provideRepoProfile() }

    // A SupervisorJob keeps a failure in one launched coroutine, such as setUserPaid, from
    // cancelling the scope or the other coroutines.
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.io() + job

    // All three holders are written with postValue, so billing callbacks and IO coroutines can
    // update them from any thread, and observers receive the values on the main thread.
    private val skuDetailsData = MutableLiveData<List<SkuDetails>>()
    private val errorData = MutableLiveData<Throwable>()
    private val purchaseData = MutableLiveData<Purchase>()
    private var client: BillingClient? = null
    // Holds a single slot. A second fetchSkuDetails before setup finishes replaces the first
    // query. The slot is cleared by endConnection and by most purchase updates.
    private var pendingAction: (() -> Unit)? = null
    private val unavailableMessageLazy = lazy { application.getString(R.string.billing_service_error_unavailable) }

    val unavailableMessage: String
        get() {
            return unavailableMessageLazy.value
        }

    fun getError(): MutableLiveData<Throwable> {
        return errorData
    }

    fun getPurchase() = purchaseData
    fun getSkuDetails() = skuDetailsData

    // The client is created on first use and created again after endConnection sets it to null.
    // Each instance reports purchases back to this object.
    private fun getBillingClient(): BillingClient {
        if (client == null) {
            client = BillingClient.newBuilder(application)
                .enablePendingPurchases()
                .setListener(this@BillingManager)
                .build()
        }
        return client!!
    }

    fun fetchSkuDetails(productIdentifiers: List<String>) {
        Logger4.tag("BILLING").log("fetchSkuDetails: $productIdentifiers")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIdentifiers)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // The query does not run here; it waits until onBillingSetupFinished reports OK.
        // startConnection is called on every fetch, even if a connection is already up.
        pendingAction = { getBillingClient().querySkuDetailsAsync(params, this@BillingManager) }
        runOnMainThread { getBillingClient().startConnection(this@BillingManager) }
    }

    // Starts on IO so the current user can be read from the repository, then switches to main to
    // launch the flow. The account id is only set when a user exists.
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) : Job = launch(dispatchersProvider.io()) {
        val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
        repoProfile.getCurrentUser()?.let { builder.setObfuscatedAccountId(it.uuid) }

        withContext(dispatchersProvider.main()) {
            getBillingClient().launchBillingFlow(activity, builder.build())
        }
    }

    private fun savePurchase(purchases: MutableList<Purchase>?) {
        Logger4.tag("BILLING").log("savePurchase: $purchases")
        // Only the first purchase is published. A null or empty list publishes nothing.
        purchases?.firstOrNull()?.let { purchase ->
            purchaseData.postValue(purchase)
        }
    }

    // Returns false for null, for an empty list, or when no purchase is PURCHASED. For example,
    // [PENDING, PURCHASED] gives true.
    private fun hasCompletedPurchase(purchases: List<Purchase>?): Boolean =
        purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true

    private fun setUserPaid() = launch(dispatchersProvider.io()) {
        Logger4.tag("BILLING").log("setUserPaid")
        repoProfile.setUserPaid()
    }
    // The action is posted to the main looper and runs later, never inline, even when the caller
    // is already on the main thread.
    private fun runOnMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }

    override fun onSkuDetailsResponse(result: BillingResult, skuDetails: MutableList<SkuDetails>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Logger4.tag("BILLING").log("onSkuDetailsResponse: $skuDetails")
                skuDetails?.let { skuDetailsData.postValue(it) }
            }
            // pendingAction still holds the query, so the reconnect reruns it once setup succeeds.
            // Response codes not listed here are ignored.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                getBillingClient().startConnection(this@BillingManager)
                return
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // Show message that user try to buy is not available
                CrashReporter.getInstance().log("User try to buy item which not available")
                errorData.postValue(Exception(unavailableMessage))
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                // Show error. So user see that service not available
                CrashReporter.getInstance().log("Google service return DEVELOPER_ERROR / ERROR, user will see that service not available")
                errorData.postValue(Exception(unavailableMessage))
            }
        }
    }

    // Clears the pending action so a late setup callback has nothing to run. It ends the
    // connection only if the client is ready, then drops the client so the next use builds a new
    // one.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun endConnection() {
        Logger4.tag("BILLING").log("endConnection()")
        pendingAction = null
        client?.let { currentClient ->
            if (currentClient.isReady) {
                currentClient.endConnection()
            }
        }
        client = null
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // The pending action is kept only on disconnect, so the reconnect below can still run it.
        if (result.responseCode != BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            pendingAction = null
        }

        when (result.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                savePurchase(purchases)
                setUserPaid()
                return
            }
            // ITEM_NOT_OWNED is handled like OK: the purchase is published, but the user is marked
            // paid only if a purchase is PURCHASED.
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.OK -> {
                savePurchase(purchases)
                if (hasCompletedPurchase(purchases)) {
                    setUserPaid()
                }
                return
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                //Do nothing. User cancel purchase flow
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                // Show message that user try to buy is not available
                errorData.postValue(Exception(unavailableMessage))
                return
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // Show message that user try to buy is not available.
                CrashReporter.getInstance().log("User try to buy item which not available")
                errorData.postValue(Exception(unavailableMessage))
                return
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR ->{
                // Show error. So user see that service not available
                CrashReporter.getInstance().log("Google service return DEVELOPER_ERROR / ERROR, user will see that service not available")
                errorData.postValue(Exception(unavailableMessage))
                return
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                getBillingClient().startConnection(this@BillingManager)
                return
            }
        }
    }

    // A non-OK result only logs, and the pending action stays stored for the next successful
    // setup.
    override fun onBillingSetupFinished(result: BillingResult) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The action is not cleared after it runs, so each later successful setup, such as
                // after a disconnect, runs it again.
                pendingAction?.let { action ->
                    runOnMainThread { action() }
                }
            }
            else -> {  Logger4.tag("BILLING").log("onBillingSetupFinished: ${result.responseCode} ${result.debugMessage}") }
        }
    }

    // Reconnects at once by posting startConnection to the main thread, with no delay or retry
    // limit.
    override fun onBillingServiceDisconnected() {
        Logger4.tag("BILLING").log("onBillingServiceDisconnected")
        runOnMainThread { getBillingClient().startConnection(this@BillingManager) }
    }

    companion object
}
