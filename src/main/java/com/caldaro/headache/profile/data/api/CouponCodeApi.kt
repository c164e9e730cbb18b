/*
 * Retrofit endpoints for the headache coupon service: describing a coupon by identifier, redeeming
 * it, and reading the user's parent status.
 */
package com.caldaro.headache.profile.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CouponCodeApi {

    @GET("v1/coupons/headache/{identifier}/describe")
    fun verifyCoupon(@Path("identifier") identifier: String): Call<Map<String, VerifyCouponResponseValue>>

    /**
     * Returns Call<Void>, so callers act only on the status code.
     */
    @POST("v1/coupons/headache/{identifier}/redeem")
    fun redeemCoupon(@Path("identifier") identifier: String): Call<Void>

    @GET("v1/status/headache/parent")
    fun getUserParent(): Call<Map<String, String>>
}
