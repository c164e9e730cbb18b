/*
 * Sends setting and terms-of-service updates and treats only status 200 as success.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.profile.domain.model.SettingsError

class SettingsApiClient(private val apiClient: ApiClient) {

  /**
   * On success it returns the setting name so callers know which update finished. Any other code,
   * including 201 or 204, maps to Unknown.
   */
  fun updateSetting(name: String, value: Boolean): Result<SettingsError, String> {
    val response =
      apiClient.settingsApi.updateSettings(name, UpdateSettingsRequest(value)).safeExecute()
    return when (response.code()) {
      200 -> Result.Success(name)
      else -> Result.Failure(SettingsError.Unknown)
    }
  }

  /**
   * Returns null on success and an error otherwise, the reverse of the Result style used above.
   */
  fun updateTOS(version: Int): SettingsError? {
    val response = apiClient.settingsApi.updateTOS(UpdateTOSSettings(version)).safeExecute()
    return when (response.code()) {
      200 -> null
      else -> SettingsError.Unknown
    }
  }
}
