/*
 * Runs the coupon Retrofit calls from ApiClient synchronously through safeExecute and turns HTTP
 * status codes into results or CouponCode.Error values. Response bodies are handed to
 * CouponCodeApiClientMapper.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.profile.domain.model.CouponCode
import com.caldaro.headache.profile.domain.model.UserParent
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
internal class CouponCodeApiClient(private val apiClient: ApiClient) {

    /**
     * On 200 the first element holds the consents and the second is null; a 200 with a null body
     * gives Pair(null, null). A 422 gives InvalidOrAlreadyRedeemed, and any other code gives
     * Unknown.
     */
    fun verifyCoupon(coupon: String): Pair<List<String>?, CouponCode.Error?> {
        val response = apiClient.couponCodeApi.verifyCoupon(coupon).safeExecute()
        when (response.code()) {
            200 -> CouponCodeApiClientMapper.fromVerifyCouponResponse(response.body()).let { return Pair(it, null) }
            422 -> return Pair(null, CouponCode.Error.InvalidOrAlreadyRedeemed)
        }
        return Pair(null, CouponCode.Error.Unknown)
    }

    /**
     * A null result means the redeem succeeded; 401 maps to NeedsLogIn.
     */
    fun redeemCoupon(coupon: String) = apiClient.couponCodeApi.redeemCoupon(coupon).safeExecute().let {
        when (it.code()) {
            200 -> null
            401 -> CouponCode.Error.NeedsLogIn
            422 -> CouponCode.Error.InvalidOrAlreadyRedeemed
            else -> CouponCode.Error.Unknown
        }
    }

    /**
     * Any non-200 code gives null, and so does a 200 whose map has no uuid.
     */
    fun getUserParent(): UserParent? =
            apiClient.couponCodeApi.getUserParent().safeExecute().let {
                if (it.code() == 200) CouponCodeApiClientMapper.fromGetUserParentResponse(it.body()!!) else null
            }
}
