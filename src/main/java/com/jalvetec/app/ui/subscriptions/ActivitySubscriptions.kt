/*
 * Shows the subscription screen inside a fragment container that has a progress overlay, and picks
 * either a tutorial or the plain subscription fragment based on the navigation source passed in
 * the intent extras. After the fragment is shown, it takes a BillingManager from the application's
 * component holder and registers it as a lifecycle observer. The activity's ON_DESTROY then ends
 * the billing connection.
 */
package com.jalvetec.app.ui.subscriptions

import android.os.Bundle
import com.jalvetec.app.app.JalveTecApplication
import com.jalvetec.app.ui.base.ActivityBase
import unnamed.ActivityFragmentContainerBinding
import unnamed.AnalyticsSection
import unnamed.LayoutProgressOverlayBinding
import unnamed.LazyFactory
import unnamed.Logger4
import unnamed.navigateToSubscription
import unnamed.navigateToSubscriptionTutorial

class ActivitySubscriptions : ActivityBase() {

    private lateinit var binding : ActivityFragmentContainerBinding

    override fun getScreenName() = ""

    /**
     * Read from the intent extras again on each access. It is null when the extra is missing or is
     * not an AnalyticsSection.
     */
    private val navigationSource: AnalyticsSection?
        get() = intent.extras?.get("navigation_source") as? AnalyticsSection

    private fun initSubscriptionFragment() {
        Logger4.tag("SUBS").log("initSubscriptionFragment: $navigationSource" )
        // Only the onboarding source gets the tutorial. Any other source, including null, goes to
        // the regular subscription fragment.
        if(navigationSource == AnalyticsSection.ONBOARDING) {
            supportFragmentManager.navigateToSubscriptionTutorial(navigationSource)
        } else {
            supportFragmentManager.navigateToSubscription(navigationSource)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        progressBinding = LayoutProgressOverlayBinding.bind(binding.root)
        setContentView(binding.root)
        initSubscriptionFragment()
        val componentHolder = (application as JalveTecApplication).componentHolder
        // Both components are resolved lazily, so the observer registration below is what first
        // forces them to be created.
        val subscriptionComponent by LazyFactory.lazyComponent { componentHolder.subscriptionComponent() }
        val billingManager: BillingManager by LazyFactory.lazyComponent { subscriptionComponent.billingManager() }
        lifecycle.addObserver(billingManager)
    }

    companion object
}
