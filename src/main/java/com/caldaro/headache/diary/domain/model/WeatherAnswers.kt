/*
 * Builds Answers for a day's weather questions from the weather at the user's location, and
 * returns null when there is no weather or no value for a metric. get dispatches on a fixed set of
 * question ids, and allForDay collects the five metric answers. Both go through
 * getWeatherMetricAnswer, which fetches the weather and applies a property selector. The
 * location-name answer is given only when weather exists for that day.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.WeatherInLocation
import com.caldaro.headache.tracker.domain.usecase.GetLocationName
import com.caldaro.headache.tracker.domain.usecase.GetUserLocationName
import com.caldaro.headache.tracker.domain.usecase.GetWeatherInUserLocation
import org.joda.time.LocalDate

@OpenForTesting
class WeatherAnswers(private val getUserLocationName: GetUserLocationName, private val getWeatherInUserLocation: GetWeatherInUserLocation) {

    /**
     * Unknown ids return null; the bare "weather_observations" id answers with the short location
     * name instead of a metric.
     */
    fun get(questionId: String, day: LocalDate): Answer? {
        return when (questionId) {
            "weather_observations.humidity" -> getWeatherMetricAnswer(day, questionId) { weather -> weather.humidity.mean.toDouble() }
            "weather_observations.pressure" -> getWeatherMetricAnswer(day, questionId) { weather -> weather.pressure.mean.toDouble() }
            "weather_observations.temperature" -> getWeatherMetricAnswer(day, questionId) { weather -> weather.temperature.mean.toDouble() }
            "weather_observations.wind_gust" -> getWeatherMetricAnswer(day, questionId) { weather -> weather.windGust }
            "weather_observations.wind_speed" -> getWeatherMetricAnswer(day, questionId) { weather -> weather.windSpeed.mean.toDouble() }
            "weather_observations" -> {
                // The weather lookup is only a presence check, so a location name without weather
                // data gives no answer.
                if (getWeatherInUserLocation.invoke(day) != null) {
                    getUserLocationName(day, questionId)
                } else null
            }
            else -> null
        }
    }

    /**
     * listOfNotNull drops the metrics that have no weather or no value, so the list holds zero to
     * five answers and never the location name.
     */
    fun allForDay(day: LocalDate): List<Answer> {
        return listOfNotNull(
            getWeatherMetricAnswer(day, "weather_observations.humidity") { weather -> weather.humidity.mean.toDouble() },
            getWeatherMetricAnswer(day, "weather_observations.pressure") { weather -> weather.pressure.mean.toDouble() },
            getWeatherMetricAnswer(day, "weather_observations.temperature") { weather -> weather.temperature.mean.toDouble() },
            getWeatherMetricAnswer(day, "weather_observations.wind_gust") { weather -> weather.windGust },
            getWeatherMetricAnswer(day, "weather_observations.wind_speed") { weather -> weather.windSpeed.mean.toDouble() }
        )
    }

    private fun getUserLocationName(day: LocalDate, questionId: String): Answer? {
        val name = getUserLocationName.invoke(day, GetLocationName.Style.Short)
        return if (name != null) Answer(questionId, name) else null
    }

    private fun getWeatherMetricAnswer(day: LocalDate, questionId: String, propertyAccess: (WeatherInLocation) -> Double?): Answer? {
        // Each call looks up the weather again, so allForDay makes five lookups for one day.
        val weather = getWeatherInUserLocation.invoke(day) ?: return null
        val value = propertyAccess(weather) ?: return null
        // The Double is stored as its toString, for example 12.5 becomes "12.5" and 20.0 becomes
        // "20.0".
        return Answer(questionId, value.toString())
    }
}
