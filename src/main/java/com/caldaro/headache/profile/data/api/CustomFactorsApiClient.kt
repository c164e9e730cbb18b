/*
 * Fetches and updates custom factors through the custom-factors API and turns HTTP status codes
 * into a nullable list or a Result. Each method runs its Retrofit call through safeExecute and
 * then branches on the response code. Response bodies become domain CustomFactor values through
 * the extension functions inherited from CustomFactorsApiClientMapper.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.profile.domain.model.CustomFactor
import com.caldaro.headache.profile.domain.model.CustomFactors

class CustomFactorsApiClient(private val apiClient: ApiClient) : CustomFactorsApiClientMapper {

  /**
   * Any status other than 200 gives null, so a non-null result, even an empty list, means the
   * fetch succeeded. The non-null assertion throws if a 200 response has no body.
   */
  fun getCustomFactors(): List<CustomFactor>? {
    val response = apiClient.customFactorsApi.getCustomFactors().safeExecute()
    return when (response.code()) {
      200 -> response.body()!!.getToCustomFactors()
      else -> null
    }
  }

  /**
   * The request carries the factor's name and a disabled flag that is the inverse of isEnabled,
   * and the id is passed alongside it.
   */
  fun updateCustomFactor(customFactor: CustomFactor): Result<CustomFactors.Error, CustomFactor> {
    val updatedCustomFactor =
      apiClient
          .customFactorsApi
          .updateCustomFactors(
              customFactor.id,
              UpdateCustomFactorRequest(customFactor.name, !customFactor.isEnabled))
          .safeExecute()
    return when (updatedCustomFactor.code()) {
      // The response body has no id, so it is paired with the id that was sent in order to build
      // the CustomFactor.
      200, 201 ->
          Result.Success(
              (customFactor.id to updatedCustomFactor.body()!!).getToCustomFactor())
      // A 422 becomes AlreadyExists, and every other status becomes Unknown.
      422 -> Result.Failure(CustomFactors.Error.AlreadyExists)
      else -> Result.Failure(CustomFactors.Error.Unknown)
    }
  }
}
