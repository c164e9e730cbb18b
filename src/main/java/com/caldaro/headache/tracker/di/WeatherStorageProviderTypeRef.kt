/*
 * Type token for WeatherStorage; subclassing TypeReference keeps the type argument readable at
 * runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.storage.WeatherStorage
import com.github.salomonbrys.kodein.TypeReference

class WeatherStorageProviderTypeRef : TypeReference<WeatherStorage>()
