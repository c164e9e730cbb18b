/*
 * Holds one day's weather at a latitude and longitude as flat Double fields, with max, mean and
 * min for four measures plus a single wind gust value.
 */
package com.caldaro.headache.tracker.data.storage

import org.joda.time.LocalDate

data class WeatherEntity(
    val dataTrackingDay: LocalDate,
    val latitude: Double,
    val longitude: Double,
    val humidityMax: Double,
    val humidityMean: Double,
    val humidityMin: Double,
    val pressureMax: Double,
    val pressureMean: Double,
    val pressureMin: Double,
    val temperatureMax: Double,
    val temperatureMean: Double,
    val temperatureMin: Double,
    val windGust: Double,
    val windSpeedMax: Double,
    val windSpeedMean: Double,
    val windSpeedMin: Double
)
