/*
 * Tailors the weather-observations question to one diary day: it recognises the question by its
 * id, then returns a copy whose answer type depends on the user's stored location state for that
 * day and whose options are the automatic and manual location choices with localised labels.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.R
import com.caldaro.headache.common.data.StringResources
import com.caldaro.headache.diary.domain.model.Question.AnswerValueType
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate

class WeatherQuestionnaire(
    private val currentUserStorage: CurrentUserStorage,
    private val stringResources: StringResources
) {

    fun isWeatherQuestion(questionId: String): Boolean {
        return questionId == "weather_observations"
    }

    fun getWeatherQuestion(question: Question, day: LocalDate) = question.copy(
        answerValueType = getAnswerValueType(day),
        values = mapOf(
            ENTER_LOCATION_AUTOMATICALLY to stringResources.get(R.string.question_tracker_weather_current_location),
            ENTER_LOCATION_MANUALLY to stringResources.get(R.string.question_tracker_weather_enter_manually)
        )
    )

    private fun getAnswerValueType(day: LocalDate): AnswerValueType {
        val location = currentUserStorage.getLocation(day)
        // Only a missing location combined with an unanswered location prompt gives
        // WeatherNoLocation; a stored location or an earlier answer gives WeatherWithLocation.
        return if (location == null && !currentUserStorage.didAnswerTheWeatherLocation(day)) {
            AnswerValueType.WeatherNoLocation
        } else {
            AnswerValueType.WeatherWithLocation
        }
    }

    companion object {
        const val ENTER_LOCATION_MANUALLY = "manual"
        const val ENTER_LOCATION_AUTOMATICALLY = "automatic"
    }

}
