/*
 * Binding body that resolves the untagged AppDatabase through WeatherDaoAppDatabaseTypeRef and
 * returns the WeatherDao that database provides.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.tracker.data.storage.WeatherDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val weatherDaoFactory: NoArgBindingKodein.() -> WeatherDao = {
    kodein.Instance<AppDatabase>(WeatherDaoAppDatabaseTypeRef(), null).weatherDao()
}
