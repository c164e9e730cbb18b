/*
 * Fetches factors and maps them to domain Factor objects, building icon URLs from the client's
 * base URL. Any status other than 200 gives null.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.profile.domain.model.Factor

class FactorsApiClient(private val apiClient: ApiClient) {

  fun getFactors(): Map<String, Factor>? {
    val response = apiClient.factorsApi.getFactors().safeExecute()
    return when (response.code()) {
      200 -> FactorsApiClientMapper.toFactorsMap(response.body()!!, apiClient.baseUrl)
      else -> null
    }
  }
}
