/* Stand-in for Google Play Billing's SkuDetailsResponseListener (billing 4.0.0). */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
}
