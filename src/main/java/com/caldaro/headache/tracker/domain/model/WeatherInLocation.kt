/*
 * Holds weather for one set of coordinates: humidity, pressure, temperature and wind speed each as
 * min, max and mean, plus a single wind gust value.
 */
package com.caldaro.headache.tracker.domain.model

data class WeatherInLocation(
        val coordinates: Coordinates,
        val humidity: Summary<Double>,
        val pressure: Summary<Double>,
        val temperature: Summary<Double>,
        val windSpeed: Summary<Double>,
        val windGust: Double
) {
    data class Summary<T>(
            val min: T,
            val max: T,
            val mean: T
    )
}
