/*
 * Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing, not rebuilt here; see
 * BillingClient.java). The app reads sku and price.
 */
package com.android.billingclient.api;

public final class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /**
     * This getter is package-private here, whereas Play Billing's SkuDetails has a public getType.
     */
    String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
