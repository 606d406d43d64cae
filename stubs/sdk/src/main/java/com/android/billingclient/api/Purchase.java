/*
 * Stand-in for Google Play Billing's Purchase (billing 4.0.0): a purchase as the store's JSON gives it.
 * The stand-in client never makes one; only a test builds one.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    /** The store's purchaseState 4 is pending; any other is purchased. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    /** The product ids bought (the JSON's productIds, or its single productId). */
    public java.util.ArrayList<String> getSkus() {
        java.util.ArrayList<String> skus = new java.util.ArrayList<>();
        org.json.JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        } else if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
