/*
 * Tests SubscriptionViewModel and BillingManager directly, without opening screens. Before each
 * test the app is built, given a fixed device id and signed in as a temporary user whom the
 * backend registers; the profile is stored and its apiToken saved. idleUntil runs the main looper
 * until a condition holds or its rounds run out, and userPaid reads the stored profile's isPaid.
 * The tests cover the plans loaded from the backend, the purchase flow failing with billing
 * unavailable, and a paid purchase reaching the view model.
 */
package com.jalvetec.app

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.SubscriptionViewModel
import unnamed.UserProfile
import unnamed.toNetworkResponse

/** Plans from the backend stand-in, and BillingManager against the billing stand-in (no store: unpaid). */
@RunWith(AppTestRunner::class)
class SubscriptionTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    private lateinit var app: JalveTecApplication

    /** Whether the stored profile (RepositoryProfile's) is marked paid. */
    private val userPaid get() = runBlocking { app.appComponent.componentProvider().profileComponent().profileRepository().getCurrentUser()?.isPaid == true }

    @Before fun signInTemporary() = runBlocking {
        app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-sub")
        // The cast throws if registration did not succeed; the temporary profile is then stored
        // like a signed-in one.
        val temporary = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(temporary)
        app.appComponent.preferencesRepository().apiToken = temporary.apiToken
    }

    /**
     * Gives up silently after 300 rounds of about 10 ms each, so tests rely on the assertions that
     * follow to fail.
     */
    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /**
     * Each call asks the factory for a new view model.
     */
    private fun paywall() = app.componentHolder.viewModelsComponent.viewModelFactory().create(SubscriptionViewModel::class.java)

    @Test
    fun thePaywallShowsThePlansWithTheirPricesAndItsButtonOpensTheProductLink() {
        val paywall = paywall()
        // An empty observer keeps the LiveData active so its value is kept.
        paywall.productDetails.observeInTest {}
        paywall.loadPlans()
        idleUntil { !paywall.productDetails.value.isNullOrEmpty() }
        // the lifetime plan is not shown now; the store lists no price, so the backend's shows
        val plans = paywall.productDetails.value!!
        // Each plan pairs its months with formattedPrice, falling back to price, so the annual
        // plan gives 12 to "$59.99".
        assertEquals(listOf(1 to "\$9.99", 12 to "\$59.99"), plans.map { it.periodMonths to (it.formattedPrice ?: it.price) })
        assertEquals(listOf("jalvetec.premium.monthly", "jalvetec.premium.annual"), paywall.products.value!!.map { it.productIdentifier })
        assertFalse(paywall.canPurchase)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens the link for the second plan, the annual one.
        paywall.openUrl(activity, plans[1].productId)
        assertEquals("jalvetec.premium.annual", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("sku"))
    }

    @Test
    fun withNoStoreThereIsNoPurchaseAndTheUserStaysUnpaid() {
        val billing = app.componentHolder.subscriptionComponent().billingManager()
        billing.fetchSkuDetails(listOf("jalvetec.premium.monthly", "jalvetec.premium.annual"))
        idleUntil { billing.getSkuDetails().value != null }
        // With no store the list is empty rather than null, which is what ends the wait.
        assertEquals(emptyList<Any>(), billing.getSkuDetails().value)   // the store lists nothing
        // a purchase flow for a plan: the stand-in answers that billing is unavailable
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        billing.launchBillingFlow(activity, SkuDetails("""{"productId":"jalvetec.premium.annual","price":"$59.99"}"""))
        idleUntil { billing.getError().value != null }
        assertEquals(billing.unavailableMessage, billing.getError().value?.message)
        assertNull(billing.getPurchase().value)
        // A failed flow must leave the stored profile unpaid.
        assertFalse(userPaid)
    }

    @Test
    fun aPaidPurchaseMadeByTheTestLeadsToThePurchasedProduct() {
        val paywall = paywall()
        // Keeps purchaseResult observed so it reacts to the purchase.
        paywall.purchaseResult.observeInTest {}
        val billing = app.componentHolder.subscriptionComponent().billingManager()
        val paid = Purchase("""{"productId":"jalvetec.premium.annual","purchaseState":0,"purchaseToken":"test-token"}""", "test")
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(paid))
        // Waits until both the stored profile is paid and the view model has posted the product
        // id.
        idleUntil { userPaid && paywall.purchasedProductEvent.value != null }
        assertEquals("jalvetec.premium.annual", paywall.purchasedProductEvent.value)
        // Marking the purchase as handled sets isPurchased.
        paywall.markPurchased()
        assertTrue(paywall.isPurchased)
        assertTrue(userPaid)
    }
}
