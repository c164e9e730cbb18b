/*
 * Type token for WeatherApiClient, a TypeReference subclass that records the type argument for
 * runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.api.WeatherApiClient
import com.github.salomonbrys.kodein.TypeReference

class WeatherApiClientProviderTypeRef : TypeReference<WeatherApiClient>()
