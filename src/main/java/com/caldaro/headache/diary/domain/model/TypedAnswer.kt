/*
 * Pairs an Answer with its declared value type and turns the answer's raw string value into a
 * typed value for that type. questionId and value are read from the wrapped answer once at
 * construction, and answerValue parses value again on every call.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Answer with additional type metadata
 */
data class TypedAnswer(val type: Question.AnswerValueType, private val answer: Answer) {
    val questionId = answer.questionId
    val value = answer.value

    fun answerValue(): Any? {
        return when (type) {
            Question.AnswerValueType.String -> value
            // Gson reads value as a JSON array of strings, so ["a","b"] becomes a list of a and b.
            Question.AnswerValueType.StringList -> Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
            // Splits only on a comma followed by a space: "a, b" gives two items, while "a,b"
            // stays one.
            Question.AnswerValueType.MultiSelection -> value.split(", ").toList()
            // Parsing as Double first lets "3.0" become 3; "3.7" truncates to 3, and non-numeric
            // text throws NumberFormatException.
            Question.AnswerValueType.Integer -> value.toDouble().toInt()
            Question.AnswerValueType.Float -> value.toDouble()
            Question.AnswerValueType.Time -> value
            Question.AnswerValueType.MigraineMedicationsList -> value.split(", ").toList()
            Question.AnswerValueType.OtherMedicationsList -> AnswersValueMap.mapTreatments(value)
            Question.AnswerValueType.MedicationMap -> AnswersValueMap.mapTreatments(value)
            // True only for "true" in any letter case; every other string gives false.
            Question.AnswerValueType.Boolean -> value.toBoolean()
            Question.AnswerValueType.DateTime -> value
            // Weather and section types carry no value here and always yield null.
            Question.AnswerValueType.WeatherNoLocation -> null
            Question.AnswerValueType.WeatherWithLocation -> null
            Question.AnswerValueType.Duration -> value.toDouble()
            Question.AnswerValueType.Informative -> value
            Question.AnswerValueType.Section -> null
            Question.AnswerValueType.MetadataMap -> AnswersValueMap.mapMetadataMap(value)
            Question.AnswerValueType.LargeEnum -> value
            Question.AnswerValueType.Country -> value
            Question.AnswerValueType.Enum -> value
        }
    }
}
