/*
 * Wraps the Play Billing client for the single upgrade product. startConnection must run first,
 * because it builds billingClient and registers this object as the purchases listener; every other
 * method reads that lateinit field and throws if it is unset. queryUpgradeProduct turns the async
 * SKU lookup into a suspend call, and launchBillingFlow stores the caller's callback before it
 * starts the purchase screen. The purchase outcome comes back through onPurchasesUpdated, which
 * maps it to a Result for that stored callback, while alreadyOwnedPurchaseToken looks up an
 * existing purchase of the product.
 */
package com.caldaro.headache.upgrade.data.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.upgrade.data.ProductConfig
import com.caldaro.headache.upgrade.domain.usecase.PurchaseUpgrade

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingAndroidClient(private val context: Context) : PurchasesUpdatedListener {

    /**
     * Assigned only by startConnection, and each call builds a new client in place of the old one.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Set by launchBillingFlow; each launch replaces the previous callback, so updates reach only
     * the most recent caller.
     */
    private lateinit var onPurchasesUpdatedListener: (Result<PurchaseUpgrade.Error, Purchase>) -> Unit

    /**
     * onIsReady can fire more than once: once with the setup result, then false on every later
     * disconnect.
     */
    fun startConnection(onIsReady: (Boolean) -> Unit) {
        billingClient = BillingClient
                .newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only OK counts as ready; any other code, e.g. BILLING_UNAVAILABLE, reports
                // false.
                val isReady = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                onIsReady(isReady)
            }

            override fun onBillingServiceDisconnected() {
                onIsReady(false)
            }
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Updates that arrive before any launchBillingFlow call are dropped; the isInitialized
        // check avoids the lateinit exception.
        if (!::onPurchasesUpdatedListener.isInitialized)
            return
        // A null list is checked before the response code, so USER_CANCELED with null purchases is
        // reported as Unavailable, not UserCanceled.
        if (purchases == null)
            onPurchasesUpdatedListener.invoke(Result.Failure(PurchaseUpgrade.Error.Unavailable))
        else
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    handlePurchases(purchases)
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    onPurchasesUpdatedListener.invoke(Result.Failure(PurchaseUpgrade.Error.UserCanceled))
                }
                else -> {
                    onPurchasesUpdatedListener.invoke(Result.Failure(PurchaseUpgrade.Error.Unavailable))
                }
            }
    }

    /**
     * One callback per purchase: a list of two purchases calls it twice, an empty list not at all.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            onPurchasesUpdatedListener.invoke(Result.Success(purchase))
        }
    }

    /**
     * Suspends until the async callback resumes the continuation; the billing result code is
     * ignored and only the list is checked. It returns the entry whose sku equals the product id,
     * or null.
     */
    suspend fun queryUpgradeProduct(): SkuDetails? = suspendCoroutine { continuation ->
        val skuList = listOf(ProductConfig.PRODUCT_ID)
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)

            billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                if (skuDetailsList == null) {
                    continuation.resume(null)
                } else {
                    for (skuDetails in skuDetailsList) {
                        if (skuDetails.sku == ProductConfig.PRODUCT_ID) {
                            continuation.resume(skuDetails)
                            // Leaving the lambda right after the first resume keeps the
                            // continuation from being resumed twice, which would throw
                            // IllegalStateException.
                            return@querySkuDetailsAsync
                        }
                    }
                    // Reached when the list has no entry for the product id, including an empty
                    // list.
                    continuation.resume(null)
                }
            }

    }

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails, onPurchasesUpdated: (Result<PurchaseUpgrade.Error, Purchase>) -> Unit) {
        // Stored before launching, so that the onPurchasesUpdated call for this flow finds it.
        onPurchasesUpdatedListener = onPurchasesUpdated
        val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        // OK waits for onPurchasesUpdated; ITEM_ALREADY_OWNED maps to ItemAlreadyOwned and the
        // other listed error codes map to Unavailable. ITEM_NOT_OWNED and any code not listed,
        // such as USER_CANCELED, send no callback from here.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // nothing to do, we wait for onPurchasesUpdated
            }
            BillingClient.BillingResponseCode.ERROR -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.Unavailable))
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                onPurchasesUpdated(Result.Failure(PurchaseUpgrade.Error.ItemAlreadyOwned))
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
            }
        }
    }

    /**
     * Returns the token of the first INAPP purchase whose sku equals the product id; null if the
     * list is null or nothing matches.
     */
    fun alreadyOwnedPurchaseToken(): String? {
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if (purchasesResult.purchasesList != null)
            for (purchase in purchasesResult.purchasesList!!) {
                if (purchase.sku == ProductConfig.PRODUCT_ID) {
                    return purchase.purchaseToken
                }
            }
        return null
    }
}
