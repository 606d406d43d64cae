package com.jalvetec.app.di.components.profile.subscription

import com.jalvetec.app.di.components.utils.ComponentBuilder

/** The SubscriptionComponent scope of the hand-written component graph (see AppComponent). */
interface SubscriptionComponent {
}
