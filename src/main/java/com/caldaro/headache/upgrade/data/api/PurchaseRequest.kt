/*
 * Gson request body, serialized with the keys product_id and token.
 */
package com.caldaro.headache.upgrade.data.api

import com.google.gson.annotations.SerializedName

data class PurchaseRequest(
		@SerializedName("product_id")
		val productId: String,
		@SerializedName("token")
		val token: String)
