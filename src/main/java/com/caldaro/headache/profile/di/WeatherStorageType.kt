/*
 * Kodein type token for WeatherStorage, used as the type when binding or resolving that storage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.tracker.data.storage.WeatherStorage
import com.github.salomonbrys.kodein.TypeReference

internal class WeatherStorageType : TypeReference<WeatherStorage>()
