/*
 * Creates a WeatherApiClient on top of the ApiClient resolved from Kodein, the same construction
 * the answers, questionnaire and snapshots clients use.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.tracker.data.api.WeatherApiClient
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object WeatherApiClientFactory : (NoArgBindingKodein) -> WeatherApiClient {
    override fun invoke(bindings: NoArgBindingKodein): WeatherApiClient {
        val apiClient = bindings.instance<ApiClient>()

        return WeatherApiClient(apiClient)
    }
}
