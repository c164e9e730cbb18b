/*
 * Every call goes straight to the injected Billing, giving callers one object for connecting,
 * querying the upgrade product and starting its purchase.
 */
package com.caldaro.headache.upgrade.domain.usecase

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.upgrade.domain.model.Billing

@OpenForTesting
class PurchaseUpgrade(private val billing: Billing) {
    fun startConnection(onIsReady: (Boolean) -> Unit) = billing.startConnection(onIsReady)

    operator fun invoke(activity: Activity, skuDetails: SkuDetails, onPurchasesUpdated: (Error?) -> Unit) =
        billing.purchaseUpgrade(activity, skuDetails, onPurchasesUpdated)

    suspend fun queryUpgradeProduct() = billing.queryUpgradeProduct()

    /**
     * These are the purchase outcomes given to invoke's callback; callers treat a null value there
     * as a successful purchase.
     */
    sealed class Error {
        object Unavailable : Error()
        object ItemAlreadyOwned : Error()
        object UserCanceled : Error()
        object ApiError : Error()
    }
}
