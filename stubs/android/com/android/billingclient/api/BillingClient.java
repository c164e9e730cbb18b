/*
 * Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing: a Google service that is
 * not rebuilt here; the real library is deliberately not a dependency). Written from the app's only
 * caller, upgrade/data/billing/BillingAndroidClient.kt, with just the members it calls.
 *
 * It answers as Play would for a user who has not paid:
 *  - startConnection reports OK at once;
 *  - querySkuDetailsAsync lists the one-time (INAPP) product "headache" when asked for it;
 *  - launchBillingFlow returns OK and then reports the flow as cancelled by the user
 *    (USER_CANCELED, no purchases): no purchase is ever made by itself;
 *  - queryPurchases(INAPP) is empty.
 * All callbacks run at once, on the calling thread.
 *
 * Test hook: only a test's own call can make it hand over a purchase.
 *   BillingClient.queuePurchaseForNextLaunch("headache", "some-purchase-token")
 * makes the next launchBillingFlow for that product report OK with one Purchase carrying that token
 * to the PurchasesUpdatedListener; from then on the product is owned (queryPurchases lists it and a
 * new launchBillingFlow answers ITEM_ALREADY_OWNED). BillingClient.resetForTests() forgets queued
 * and owned purchases.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {

    /** Response codes, as Play Billing numbers them. */
    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Product types. */
    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /** The products on sale: the one-time upgrade only. */
    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();

    static {
        // The price is a fixed string; Play Billing gives a price formatted for the user's account
        // and locale.
        CATALOGUE.put("headache", new SkuDetails("headache", SkuType.INAPP, "\u20ac3.99"));
    }

    private static final Map<String, String> queuedPurchaseTokens = new LinkedHashMap<>();
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    /** Test hook: the next launchBillingFlow for [sku] hands over a purchase with [purchaseToken]. */
    public static synchronized void queuePurchaseForNextLaunch(String sku, String purchaseToken) {
        queuedPurchaseTokens.put(sku, purchaseToken);
    }

    /** Test hook: forgets queued and owned purchases. */
    public static synchronized void resetForTests() {
        queuedPurchaseTokens.clear();
        ownedPurchases.clear();
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        // onBillingServiceDisconnected is never called and ready never goes back to false, whereas
        // Play Billing's client can lose its service connection and report it there.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = CATALOGUE.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String sku = params.getSkuDetails().getSku();
        if (!CATALOGUE.containsKey(sku)) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        Purchase purchase;
        synchronized (BillingClient.class) {
            if (findOwned(sku) != null) {
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
            }
            String token = queuedPurchaseTokens.remove(sku);
            purchase = token == null ? null : new Purchase(sku, token);
            if (purchase != null) {
                ownedPurchases.add(purchase);
            }
        }
        if (purchase != null) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            // Not connected gives only a null list; Play Billing also reports SERVICE_DISCONNECTED
            // in its result, which PurchasesResult here has no field for.
            return new Purchase.PurchasesResult(null);
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : ownedPurchases) {
                SkuDetails details = CATALOGUE.get(purchase.getSku());
                if (details != null && details.getType().equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(Collections.unmodifiableList(purchases));
    }

    private static Purchase findOwned(String sku) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getSku().equals(sku)) {
                return purchase;
            }
        }
        return null;
    }
}
