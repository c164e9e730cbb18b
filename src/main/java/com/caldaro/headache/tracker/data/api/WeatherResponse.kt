package com.caldaro.headache.tracker.data.api

import com.google.gson.annotations.SerializedName

/**
 * Holds the response from the API giving weather.
 */
data class WeatherResponse(
  @SerializedName("meta.weather_location.latitude")
  val latitude: Double,
  @SerializedName("meta.weather_location.longitude")
  val longitude: Double,
  @SerializedName("meta.weather_source")
  val source: String,
  @SerializedName("weather_observations.humidity.max")
  val humidityMax: Double,
  @SerializedName("weather_observations.humidity.mean")
  val humidityMean: Double,
  @SerializedName("weather_observations.humidity.min")
  val humidityMin: Double,
  @SerializedName("weather_observations.pressure.max")
  val pressureMax: Double,
  @SerializedName("weather_observations.pressure.mean")
  val pressureMean: Double,
  @SerializedName("weather_observations.pressure.min")
  val pressureMin: Double,
  @SerializedName("weather_observations.temperature.max")
  val temperatureMax: Double,
  @SerializedName("weather_observations.temperature.mean")
  val temperatureMean: Double,
  @SerializedName("weather_observations.temperature.min")
  val temperatureMin: Double,
  @SerializedName("weather_observations.wind_gust")
  val windGust: Double,
  @SerializedName("weather_observations.wind_speed.max")
  val windSpeedMax: Double,
  @SerializedName("weather_observations.wind_speed.mean")
  val windSpeedMean: Double,
  @SerializedName("weather_observations.wind_speed.min")
  val windSpeedMin: Double,
)
