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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** Plans from the backend stand-in, and BillingManager against the billing stand-in (no store: unpaid); the stored profile is RepositoryProfile's. */
@RunWith(RobolectricTestRunner::class)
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
    private val userPaid get() = runBlocking { app.appComponent.componentProvider().profileComponent().profileRepository().getCurrentUser() }?.isPaid == true

    @Before fun signInTemporary() = runBlocking {
        app = AppStart.app()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-sub")
        val temporary = (app.appComponent.profileRemoteDataSource().registerTemporary().toNetworkResponse() as ApiSuccess).data.data.profile!!
        app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(temporary)
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun plansLoadWithTheirPrices() = runBlocking {
        val products = app.componentHolder.subscriptionComponent().subscriptionRepository.fetchProducts()
        // the lifetime plan is not shown now; nothing is purchased
        assertEquals(listOf("jalvetec.premium.monthly", "jalvetec.premium.annual"), products.map { it.productIdentifier })
        assertTrue(products.none { it.isPurchased })
        assertTrue(products[1].toString().contains("price=\$59.99"))
        assertEquals("", app.componentHolder.subscriptionComponent().subscriptionRepository.getPurchasedProductName())
    }

    @Test
    fun withNoStoreThereIsNoPurchaseAndTheUserStaysUnpaid() {
        val billing = app.componentHolder.subscriptionComponent().billingManager()
        billing.fetchSkuDetails(listOf("jalvetec.premium.monthly", "jalvetec.premium.annual"))
        idleUntil { billing.getSkuDetails().value != null }
        assertEquals(emptyList<Any>(), billing.getSkuDetails().value)   // the store lists nothing
        // a purchase flow for a plan: the stand-in answers that billing is unavailable
        app.unregisterActivityLifecycleCallbacks(app.appComponent.appLifecycleObserver())   // needs the player component
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        billing.launchBillingFlow(activity, SkuDetails("""{"productId":"jalvetec.premium.annual","price":"$59.99"}"""))
        idleUntil { billing.getError().value != null }
        assertEquals(billing.unavailableMessage, billing.getError().value?.message)
        assertNull(billing.getPurchase().value)
        assertFalse(userPaid)
    }

    @Test
    fun aPaidPurchaseMadeByTheTestMarksTheUserPaid() {
        val billing = app.componentHolder.subscriptionComponent().billingManager()
        val paid = Purchase("""{"productId":"jalvetec.premium.annual","purchaseState":0,"purchaseToken":"test-token"}""", "test")
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(paid))
        idleUntil { userPaid && billing.getPurchase().value != null }
        assertTrue(userPaid)
        assertEquals(paid, billing.getPurchase().value)
    }
}
