/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing, not rebuilt
 * here; see BillingClient.java). Implemented by BillingAndroidClient.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
