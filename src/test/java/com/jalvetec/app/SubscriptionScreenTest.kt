/*
 * Opens the subscription screens for signed-in users and checks what they show and start. Each
 * test sets its own device id, signs in, either by hand through the auth repository or through
 * AppStart.signIn, and then builds ActivityMain or ActivitySubscriptions with Robolectric. It
 * polls with AppStart.idleUntil for fragments or texts to appear. The billing manager taken from
 * app.componentHolder is called directly, either to start a purchase flow, which must end in its
 * unavailable error, or to deliver a paid purchase that the screen must react to.
 */
package com.jalvetec.app

import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.SkuDetails
import com.jalvetec.app.ui.main.ActivityMain
import com.jalvetec.app.ui.subscriptions.ActivitySubscriptions
import com.jalvetec.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsSection
import unnamed.NavigationKt
import unnamed.ApiSuccess
import unnamed.toNetworkResponse

/** The paywall, opened from ActivityMain for a signed-in free user, against the backend and billing stand-ins. */
@RunWith(AppTestRunner::class)
class SubscriptionScreenTest {
    companion object {
        /**
         * One server per class; users persist between its tests.
         */
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()
    }

    /**
     * Built on first use in each test instance.
     */
    private val app by lazy { AppStart.app() }

    @Test
    fun thePaywallListsThePlansAndAPurchaseAttemptStaysUnpaid() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-paywall-screen")
        AppStart.networkUp(app)
        val auth = app.appComponent.componentProvider().authComponent().repositoryAuth()
        auth.setEmail("free@example.com")
        auth.setPassword("free-pass-2")
        runBlocking {
            val user = (auth.login().toNetworkResponse() as ApiSuccess).data.data.user!!.profile!!
            app.appComponent.componentProvider().profileComponent().profileRepository().saveUser(user)
            // The token is stored in preferences, where the app's current user is looked up.
            app.appComponent.preferencesRepository().apiToken = user.apiToken
        }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()

        NavigationKt.navigateToSubscription(main as Context, AnalyticsSection.SUBSCRIBE)
        // Pops the intent that the navigation helper started from main.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivitySubscriptions::class.java.name, intent.component!!.className)
        val paywall = Robolectric.buildActivity(ActivitySubscriptions::class.java, intent).setup().get()
        // Reads the window's texts again on every call, so polls see fresh values.
        fun shown() = Screens.texts(paywall.window.decorView)
        // The message argument prints the texts on screen if the assertion fails. The wait ends
        // once a text ends with the annual price.
        assertTrue(shown().toString(), AppStart.idleUntil { shown().any { it.endsWith("\$59.99") } })
        // The monthly price is checked without waiting, once the annual one is shown.
        assertTrue(shown().toString(), shown().any { it.endsWith("\$9.99") })

        paywall.findViewById<android.view.View>(R.id.subscriptionPurchaseButton).performClick()
        // The purchase button starts an activity whose URI carries the annual product in its "sku"
        // parameter.
        assertEquals("jalvetec.premium.annual", shadowOf(paywall).nextStartedActivity.data!!.getQueryParameter("sku"))

        val billing = app.componentHolder.subscriptionComponent().billingManager()
        // Starts a flow for the annual product with details built from JSON.
        billing.launchBillingFlow(paywall, SkuDetails("""{"productId":"jalvetec.premium.annual","price":"$59.99"}"""))
        assertTrue(AppStart.idleUntil { billing.getError().value != null })
        assertEquals(billing.unavailableMessage, billing.getError().value?.message)
        assertNull(billing.getPurchase().value)
        // The stored profile must not be marked paid.
        assertFalse(runBlocking { app.appComponent.componentProvider().profileComponent().profileRepository().getCurrentUser()?.isPaid == true })
    }

    @Test
    fun anOnHoldSubscriptionOpensTheManageScreenAndTheStoresSubscriptionsPage() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-on-hold")
        AppStart.signIn(app, "hold@example.com", "hold-pass-3")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Selects More directly, without a tap.
        main.onNavigationItemSelected(unnamed.NavigationItem.MORE)
        val more = { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? unnamed.MoreTabFragment }
        // Waits until the More view model holds a user state before Subscribe is selected.
        assertTrue(AppStart.idleUntil { more()?.getViewModel()?.userState?.value != null })
        more()!!.getViewModel().onMenuItemSelected(unnamed.NavigationItem.SUBSCRIBE)
        val manage = { main.supportFragmentManager.findFragmentByTag("FragmentManageSubscription")?.view }
        assertTrue(AppStart.idleUntil { manage() != null })
        // For this account the manage screen shows the on-hold label.
        assertEquals(app.getString(R.string.subscription_paused_on_hold_label), manage()!!.findViewById<android.widget.TextView>(R.id.subscriptionPausedTitle).text.toString())
        manage()!!.findViewById<android.view.View>(R.id.subscriptionPausedButton).performClick()
        // The paused button opens the store's subscriptions page for this package.
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.jalvetec.app",
            shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun aPaidPurchaseMadeByTheTestOpensThePurchasedProductScreen() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-purchased")
        AppStart.signIn(app)
        val paywall = Robolectric.buildActivity(ActivitySubscriptions::class.java).setup().get()
        // Waits for a SubscriptionFragment with a view before a purchase is delivered.
        assertTrue(AppStart.idleUntil { paywall.supportFragmentManager.fragments.any { it is unnamed.SubscriptionFragment && it.view != null } })
        // A purchase in state 0 for the annual product, with the signature "test".
        val paid = com.android.billingclient.api.Purchase("""{"productId":"jalvetec.premium.annual","purchaseState":0,"purchaseToken":"t"}""", "test")
        // Response code 0 is BillingResponseCode.OK, so the list is handled as a successful
        // update.
        app.componentHolder.subscriptionComponent().billingManager().onPurchasesUpdated(
            com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(), mutableListOf(paid))
        val screen = { paywall.supportFragmentManager.findFragmentByTag("FragmentPurchasedProduct")?.view }
        assertTrue(AppStart.idleUntil { screen() != null })
        // The purchased screen names the bought product.
        assertEquals("jalvetec.premium.annual", screen()!!.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
    }
}
