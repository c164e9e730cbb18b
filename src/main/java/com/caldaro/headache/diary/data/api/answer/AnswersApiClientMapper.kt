/*
 * Converts between the answers API's JSON-shaped maps and Answer models, and builds JSON request
 * bodies from typed answers with Gson. Every Answer built from a response is marked synced.
 */
package com.caldaro.headache.diary.data.api.answer

import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.collections.removingNullValues
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.TrackingAlert
import com.caldaro.headache.diary.domain.model.TypedAnswer
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

import org.joda.time.LocalDate

internal object AnswersApiClientMapper {
    fun fromResponse(response: Map<String, Map<String, Any?>>): Map<LocalDate, List<Answer>> {
        return response
            .mapKeys { DateMapper.toDate(it.key, DateMapper.Pattern.ShortWithDash) }
            .mapValues { map(it.value) }
    }

    fun toUpdateRequest(answers: List<TypedAnswer>): RequestBody {
        // On duplicate question ids, toMap keeps the last answer. Null values are then dropped, so
        // those questions are left out of the JSON.
        val stringAnswers = answers.map { typedAnswer -> typedAnswer.questionId to typedAnswer.answerValue() }.toMap()
        val compactAnswers = stringAnswers.filterValues { it != null }

        val gson = Gson()

        val json = gson.toJson(compactAnswers)

        return RequestBody.create(MediaType.parse("application/json"), json)
    }

    fun mapAlerts(answers: Map<String, Any?>): TrackingAlert {
        // Only a Boolean true flags overuse; a missing key, null or any other value gives None.
        val medicationOveruse = answers["meta.notification.medication_overuse"] == true
        return when {
            medicationOveruse -> TrackingAlert.MedicationOveruse
            else -> TrackingAlert.None
        }
    }

    private fun map(answers: Map<String, Any?>): List<Answer> {
        return answers.removingNullValues()
            .map { Answer(questionId = it.key, value = map(it.value), synced = true) }
    }

    /**
     * Lists are joined with a comma and space, so [a, b] becomes "a, b"; other values use
     * toString.
     */
    private fun map(answer: Any?) = when (answer) {
        is List<*> -> answer.joinToString(separator = ", ")
        else -> answer.toString()
    }

    /* Onboarding list answers are rewritten into the quoted
    json array format our DB expects.
     */
    fun fromResponse(response: Map<String, Any?>): List<Answer> {
        return response.mapNotNull { if (it.value != null) it.key to it.value else null }
            .toMap()
            .map {
                Answer(
                    questionId = it.key,
                    value = it.value.adaptOnBoardingAnswersValueToOurExpectedDBFormat(),
                    synced = true
                )
            }
    }

    /**
     * For example, a list printing as [a, b] becomes ["a", "b"], and an empty list stays []. Any
     * text containing brackets or a comma and space is rewritten the same way.
     */
    private fun Any?.adaptOnBoardingAnswersValueToOurExpectedDBFormat(): String {
        val stringAnswer = this.toString()

        return if (stringAnswer == "[]") stringAnswer else stringAnswer
            .replace("[", "[\"")
            .replace("]", "\"]")
            .replace(", ", "\", \"")
    }
}
