/*
 * Stand-in for com.android.billingclient.api.Purchase (Google Play Billing, not rebuilt here; see
 * BillingClient.java). The app reads sku and purchaseToken, and purchasesList of queryPurchases'
 * result.
 */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {

    /**
     * Only sku and token are kept; Play Billing's Purchase also reports a purchase state, which
     * can be PENDING.
     */
    private final String sku;
    private final String purchaseToken;

    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** The answer of BillingClient.queryPurchases. */
    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
