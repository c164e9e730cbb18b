/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing, not
 * rebuilt here; see BillingClient.java). Implemented by BillingAndroidClient.startConnection.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
