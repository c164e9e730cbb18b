package com.caldaro.headache.tracker.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The API that provides the weather.
 */
interface WeatherApi {

  /**
   * Returns the weather statistics for the specified date and location.
   */
  @GET("weather/{date}/{latitude}/{longitude}")
  fun getWeather(
    @Path("date")
    date: String,
    @Path("latitude")
    latitude: Double,
    @Path("longitude")
    longitude: Double
  ): Call<WeatherResponse>
}
