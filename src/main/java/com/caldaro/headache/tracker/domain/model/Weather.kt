package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.tracker.data.WeatherMutex
import com.caldaro.headache.tracker.data.api.WeatherApiClient
import com.caldaro.headache.tracker.data.storage.WeatherStorage

import org.joda.time.LocalDate

/**
 * Provides the weather in a given day and location
 *
 * It uses storage to keep track of the weather over time.
 * If the weather in that day and location is not stored,
 * it fetches the weather from the API and populates the storage.
 */
class Weather(
        private val api: WeatherApiClient,
        private val storage: WeatherStorage,
        private val mutex: WeatherMutex
) {

    fun getForDayAndLocalization(day: LocalDate, coordinates: Coordinates): WeatherInLocation? {
        // The lock covers both the check and the fetch, so concurrent callers do not fetch and
        // store the same day twice.
        mutex.enter()
        try {
            if (!hasStoredWeather(day, coordinates))
                populateStorageWithApi(day, coordinates)
        } finally {
            mutex.exit()
        }
        // Still null if the API returned nothing.
        return storage.get(day, coordinates)
    }

    private fun hasStoredWeather(day: LocalDate, coordinates: Coordinates)
            = storage.get(day, coordinates) != null

    private fun populateStorageWithApi(day: LocalDate, coordinates: Coordinates) {
        // Nothing is stored on a null response, so the next call tries the API again.
        api.getWeather(day, coordinates)?.let {
            storage.create(day, it)
        }
    }

}
