package com.caldaro.headache.upgrade.domain.model

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium
import com.caldaro.headache.upgrade.data.api.PurchaseApiClient
import com.caldaro.headache.upgrade.data.billing.BillingAndroidClient
import com.caldaro.headache.upgrade.domain.usecase.PurchaseUpgrade
import kotlin.coroutines.CoroutineContext

/**
 * Wraps the Android billing client and the purchase server so that a purchase is only reported as
 * complete after the server has accepted its token.
 */
class Billing(
    private val billing: BillingAndroidClient,
    private val api: PurchaseApiClient,
    private val markCachedCurrentUserAsPremium: MarkCachedCurrentUserAsPremium,
    override val asyncContext: CoroutineContext,
) : AsyncExecutor {

    /** [onIsReady] called with true if the billing API connection was established, else false.
     *  Typically the client should wait for this before calling other methods. */
    fun startConnection(onIsReady: (Boolean) -> Unit) {
        billing.startConnection(onIsReady)
    }

    /** Launch the billing flow. Notifies using [onPurchasesUpdated] of any success or error. */
    fun purchaseUpgrade(
        activity: Activity,
        skuDetails: SkuDetails,
        onPurchasesUpdated: (PurchaseUpgrade.Error?) -> Unit
    ) {
        billing.launchBillingFlow(activity, skuDetails) { maybePurchased  ->
            async {
                // If no token is obtained, onPurchasesUpdated is never called for this launch.
                val purchaseToken = when (maybePurchased) {
                    is Result.Failure -> {
                        // ItemAlreadyOwned is not reported as an error: the existing purchase
                        // token is recovered and sent to the server like a new purchase.
                        if (maybePurchased.error != PurchaseUpgrade.Error.ItemAlreadyOwned) {
                            // some form of failure
                            onPurchasesUpdated(maybePurchased.error)
                            return@async
                        }
                        // the item is already owned. pull out the existing purchase
                        await { billing.alreadyOwnedPurchaseToken() }
                    }
                    // the item was just purchased successfully
                    is Result.Success -> maybePurchased.value.purchaseToken
                } ?: return@async // else something went wrong so just give up
                // a successful purchase needs to be handled
                val didHandle = await { api.purchaseUpgrade(purchaseToken) }
                if (!didHandle) {
                    onPurchasesUpdated(PurchaseUpgrade.Error.ApiError)
                } else {
                    // The cached user is marked premium before the success callback, so code
                    // reacting to it sees the premium state.
                    markCachedCurrentUserAsPremium()
                    onPurchasesUpdated(null)
                }
            }
        }
    }

    suspend fun queryUpgradeProduct(): SkuDetails? {
        return billing.queryUpgradeProduct()
    }
}
