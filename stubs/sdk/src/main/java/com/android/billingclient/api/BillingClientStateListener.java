/* Stand-in for Google Play Billing's BillingClientStateListener (billing 4.0.0). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
