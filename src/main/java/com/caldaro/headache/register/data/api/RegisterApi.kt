package com.caldaro.headache.register.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface RegisterApi {

    /**
     * The response body is never read; the client judges the outcome by status code alone,
     * expecting 201 here.
     */
    @POST("v1/account/register")
    fun register(@Body body: RegisterRequest): Call<Void?>

    /**
     * Checks if the coupon code is supported and valid.
     */
    @GET("v1/coupons/headache/{identifier}/describe")
    fun validateCouponCode(@Path("identifier") identifier: String): Call<Void?>

    /**
     * Redeems the coupon code.
     */
    @POST("v1/coupons/headache/{identifier}/redeem")
    fun redeemCouponCode(@Path("identifier") identifier: String): Call<Void?>

}
