/*
 * Sends a purchase token and the fixed product id to the server and reports whether the server
 * accepted it.
 */
package com.caldaro.headache.upgrade.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.upgrade.data.ProductConfig

class PurchaseApiClient(private val apiClient: ApiClient) {

    fun purchaseUpgrade(token: String): Boolean {
        val response = apiClient.purchaseApi.purchase(mapRequest(token)).safeExecute()
        // Only status 200 counts as success, so 201 or 204 return false.
        return response.code() == 200
    }

    private fun mapRequest(token: String) =
            PurchaseRequest(
                    productId = ProductConfig.PRODUCT_ID,
                    token = token)
}
