/*
 * Gson request body for activating a coupon, sending the given coupon with a fixed product and
 * currency.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

internal data class Activation(
        @SerializedName("coupon") val coupon: String
) {

    /**
     * These are declared in the class body, so they are left out of equals, hashCode and copy.
     */
    @SerializedName("product")
    val product = DEFAULT_PRODUCT

    @SerializedName("currency")
    val currency = DEFAULT_CURRENCY

    private companion object {
        private const val DEFAULT_PRODUCT = "trigger_map"
        private const val DEFAULT_CURRENCY = "usd"
    }
}
