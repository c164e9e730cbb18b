/*
 * Creates a WeatherStorage for a no-argument Kodein binding by resolving the bound WeatherDao and
 * passing it to the constructor. Each invocation runs that lookup, so a WeatherDao binding must
 * exist first.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.storage.WeatherDao
import com.caldaro.headache.tracker.data.storage.WeatherStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object WeatherStorageBinding : (NoArgBindingKodein) -> WeatherStorage {
    // region Function1 implementation
    override fun invoke(receiver: NoArgBindingKodein): WeatherStorage =
        WeatherStorage(receiver.instance<WeatherDao>())
    // endregion
}
