/*
 * Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing, not rebuilt here; see
 * BillingClient.java). The app reads only responseCode.
 */
package com.android.billingclient.api;

public final class BillingResult {

    /**
     * Only the code is kept; Play Billing's BillingResult also carries a debug message.
     */
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
