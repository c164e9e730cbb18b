package com.caldaro.headache.tracker.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.tracker.domain.model.WeatherInLocation
import org.joda.time.LocalDate

/**
 * Abstracts the API providing weather.
 */
class WeatherApiClient(
  private val apiClient: ApiClient
) {

  // Creates a call to the API to get the weather in the specified location on the specified date.
  fun getWeather(date: LocalDate, coordinates: Coordinates): WeatherInLocation? {
    val response = apiClient.weatherApi.getWeather(
      DateMapper.toString(date, DateMapper.Pattern.ShortNoDash), coordinates.latitude, coordinates.longitude
    ).safeExecute()

    // Any other status, including other 2xx codes, yields null rather than an error.
    if (response.code() != 200) {
      return null
    }

    // A 200 with no body throws here.
    return mapResponse(response.body()!!, coordinates)
  }

  /**
   * Converts the response object to the domain model.
   */
  private fun mapResponse(response: WeatherResponse, originalCoordinates: Coordinates): WeatherInLocation {
    // The requested coordinates are kept, not the response's latitude and longitude. Each Summary
    // takes min, max, then mean.
    return WeatherInLocation(
      originalCoordinates,
      WeatherInLocation.Summary(response.humidityMin, response.humidityMax, response.humidityMean),
      WeatherInLocation.Summary(response.pressureMin, response.pressureMax, response.pressureMean),
      WeatherInLocation.Summary(response.temperatureMin, response.temperatureMax, response.temperatureMean),
      WeatherInLocation.Summary(response.windSpeedMin, response.windSpeedMax, response.windSpeedMean),
      response.windGust
    )
  }
}
