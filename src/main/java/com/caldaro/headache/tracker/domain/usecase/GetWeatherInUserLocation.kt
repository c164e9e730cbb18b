/*
 * Fetches weather for a day at the location the current user stored for that day; with no stored
 * location it returns null without asking Weather.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.tracker.domain.model.Weather
import com.caldaro.headache.tracker.domain.model.WeatherInLocation
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate

class GetWeatherInUserLocation(
  private val weather: Weather,
  private val currentUserStorage: CurrentUserStorage
) {
  operator fun invoke(day: LocalDate): WeatherInLocation? =
      currentUserStorage.getLocation(day)?.let { weather.getForDayAndLocalization(day, it) }
}
