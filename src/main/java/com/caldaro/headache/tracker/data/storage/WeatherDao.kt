/*
 * Declares the lookup, insert and wipe operations on stored daily weather records.
 */
package com.caldaro.headache.tracker.data.storage

import org.joda.time.LocalDate

interface WeatherDao {

    fun getForDayAndLocation(day: LocalDate, latitude: Double, longitude: Double): WeatherEntity?

    fun insertWeather(weather: WeatherEntity)

    fun truncate()
}
