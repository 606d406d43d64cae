package com.jalvetec.app.di.components.profile.subscription

import com.jalvetec.app.di.components.utils.ComponentBuilder
import com.jalvetec.app.ui.subscriptions.BillingManager
import unnamed.SubscriptionRepositoryApi

/** The SubscriptionComponent scope of the hand-written component graph (see AppComponent). */
interface SubscriptionComponent {
    val subscriptionRepository: SubscriptionRepositoryApi
    fun billingManager(): BillingManager
}
