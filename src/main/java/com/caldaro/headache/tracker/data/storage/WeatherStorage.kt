/*
 * Converts between the domain WeatherInLocation and the flat WeatherEntity rows kept by a
 * WeatherDao. create flattens a day's weather through toEntity and inserts it. get queries by day
 * and the coordinates' latitude and longitude, then rebuilds the domain object through fromEntity.
 * Each Summary is split into fields and rebuilt by position, so the two mappers must stay in step.
 * clear empties the store through the DAO.
 */
package com.caldaro.headache.tracker.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.model.WeatherInLocation
import org.joda.time.LocalDate

class WeatherStorage(private val storage: WeatherDao) : ClearableStorage {

    /**
     * The coordinates stored with the row come from the weather value itself, not from a separate
     * argument.
     */
    fun create(day: LocalDate, weather: WeatherInLocation) {
        storage.insertWeather(toEntity(day, weather))
    }

    /**
     * Returns null when the DAO finds no row for that day and position.
     */
    fun get(day: LocalDate, coordinates: Coordinates): WeatherInLocation? {
        return storage.getForDayAndLocation(day, coordinates.latitude, coordinates.longitude)?.let {
            fromEntity(it)
        }
    }

    private fun toEntity(day: LocalDate, weather: WeatherInLocation): WeatherEntity {
        return WeatherEntity(
                day,
                weather.coordinates.latitude,
                weather.coordinates.longitude,
                weather.humidity.max.toDouble(),
                weather.humidity.mean.toDouble(),
                weather.humidity.min.toDouble(),
                weather.pressure.max.toDouble(),
                weather.pressure.mean.toDouble(),
                weather.pressure.min.toDouble(),
                weather.temperature.max.toDouble(),
                weather.temperature.mean.toDouble(),
                weather.temperature.min.toDouble(),
                weather.windGust,
                weather.windSpeed.max.toDouble(),
                weather.windSpeed.mean.toDouble(),
                weather.windSpeed.min.toDouble()
        )
    }

    /**
     * Summary is built as min, max, mean, unlike the entity's max, mean, min field order, so
     * swapping arguments here would silently mix up values.
     */
    private fun fromEntity(entity: WeatherEntity): WeatherInLocation {
        return WeatherInLocation(
                Coordinates(entity.latitude, entity.longitude),
                WeatherInLocation.Summary(entity.humidityMin, entity.humidityMax, entity.humidityMean),
                WeatherInLocation.Summary(entity.pressureMin, entity.pressureMax, entity.pressureMean),
                WeatherInLocation.Summary(entity.temperatureMin, entity.temperatureMax, entity.temperatureMean),
                WeatherInLocation.Summary(entity.windSpeedMin, entity.windSpeedMax, entity.windSpeedMean),
                entity.windGust
        )
    }

    override fun clear() {
        storage.truncate()
    }
}
