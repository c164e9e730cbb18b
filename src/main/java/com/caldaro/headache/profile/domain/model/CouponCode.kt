/*
 * Wraps the coupon API and a stored user parent. getUserParent refreshes storage from the API
 * before reading it when the stored copy is stale or empty. verify and redeem call the API
 * directly.
 */
package com.caldaro.headache.profile.domain.model

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.profile.data.api.CouponCodeApiClient
import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.caldaro.headache.profile.domain.usecase.MarkCachedCurrentUserAsPremium

class CouponCode internal constructor(
    private val storage: UserParentStorage,
    private val api: CouponCodeApiClient,
    private val markCachedCurrentUserAsPremium: MarkCachedCurrentUserAsPremium,
    private val time: Time
) {

    sealed class Error {
        object InvalidOrAlreadyRedeemed : Error()
        object Unknown : Error()
        object NotConsent : Error()
        object NeedsLogIn : Error()
    }

    fun getUserParent(): UserParent? {
        // Refresh the cached parent when it was synced before today or is missing
        if (storage.lastSyncDay < time.now || storage.userParent == null) {
            syncWithApi()
        }
        return storage.userParent
    }

    fun verifyCoupon(coupon: String) =
        api.verifyCoupon(coupon)

    /**
     * A null result counts as success, and only then is the cached current user marked premium;
     * apply hands the API result back unchanged.
     */
    fun redeemCoupon(coupon: String) =
        api.redeemCoupon(coupon).apply {
            if (this == null)
                markCachedCurrentUserAsPremium()
        }

    /**
     * Stores the reply even when it is null, so an empty reply makes the next getUserParent call
     * sync again.
     */
    private fun syncWithApi() {
        api.getUserParent().apply {
            storage.userParent = this
        }
    }
}
