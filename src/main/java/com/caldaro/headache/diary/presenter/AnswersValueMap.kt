/*
 * Turns raw answer strings into display text or picker components. It converts decimal hours into
 * hh:mm, ISO timestamps into shorter patterns, option keys into labels from the question's values
 * map, and treatment strings into key-to-quantity maps. The display formatters return an empty
 * string on bad input, while the component parsers and mapInteger let parse exceptions reach the
 * caller.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.NonFatalErrorTracker
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.diary.domain.model.Question
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.math.truncate

object AnswersValueMap {

    private const val MINUTES_IN_ONE_HOUR = 60

    /**
     * The value is read as decimal hours: "1.5" gives 1 hour and 0.5*60 = 30 minutes, shown as
     * "01:30h". Minutes are truncated, not rounded.
     */
    fun mapDuration(value: String): String {
        return try {
            val parseFloat = value.toFloat()
            val hours = truncate(parseFloat).toInt()
            val minutes = ((parseFloat - hours) / 1f * MINUTES_IN_ONE_HOUR).toInt()
            String.format("%02d:%02dh", hours, minutes)
        } catch (e: NumberFormatException) {
            ""
        }
    }

    fun mapDurationComponents(value: String): Pair<Int, Int> {
        val parseFloat = value.toFloat()
        val hours = truncate(parseFloat).toInt()
        val minutes = ((parseFloat - hours) / 1f * MINUTES_IN_ONE_HOUR).toInt()
        return Pair(hours, minutes)
    }

    fun mapTime(value: String): String {
        return parseDateValue(value, DateTimeMapper.Pattern.HourAndMinute)
    }

    fun mapDateTime(value: String): String {
        return parseDateValue(value, DateTimeMapper.Pattern.ShortWithTime)
    }

    /**
     * The stored value is always read as Iso8601WithPlusSign, whatever the output pattern.
     * Failures raised as IllegalArgumentException yield "".
     */
    private fun parseDateValue(value: String, pattern: DateTimeMapper.Pattern): String {
        return try {
            val time = DateTimeMapper.toDate(value, DateTimeMapper.Pattern.Iso8601WithPlusSign)
            DateTimeMapper.toString(time, pattern)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Parses with the HourAndMinute pattern rather than ISO, and catches nothing.
     */
    fun mapTimeComponents(value: String): Pair<Int, Int> {
        val time = DateTimeMapper.toDate(value, DateTimeMapper.Pattern.HourAndMinute)
        return Pair(time.hourOfDay, time.minuteOfHour)
    }

    /**
     * Converts through Float, so "3.7" becomes "3"; non-numeric text throws.
     */
    internal fun mapInteger(value: String) = value.toFloat().toInt().toString()

    /**
     * Only "true", in any letter case, maps to yes; anything else, including an empty string, maps
     * to no.
     */
    internal fun mapBooleanAnswerValue(value: String) = if (value.toBoolean()) {
        R.string.diary_answer_yes
    } else {
        R.string.diary_answer_no
    }

    /**
     * Throws when the question has no values map. A missing key yields "" and a non-fatal log
     * entry instead of an exception.
     */
    fun mapEnum(item: Question, value: String): String {
        val values = item.values!!
        val answerValue = values[value] ?: ""

        if (answerValue == "") {
            NonFatalErrorTracker.log("Question ${item.id} value: $value; not found")
        }
        return answerValue
    }

    /**
     * Quantities are dropped, and the labels follow the insertion order of the map built by
     * mapTreatments.
     */
    fun mapMap(item: Question, value: String): String {
        return mapTreatments(value).keys.joinToString(", ") {
            mapEnum(item, it)
        }
    }

    // Parses "{key=quantity, key:quantity, key}"; keys without a quantity count as 1.
    fun mapTreatments(value: String): Map<String, Float> {
        if (value.isEmpty()) {
            return emptyMap()
        }
        // Missing braces leave the input whole, because substringAfter and substringBefore return
        // the full string when the delimiter is absent. Entries split only on a comma followed by
        // a space.
        val keyValuePairs = value
            .substringAfter('{')
            .substringBefore('}')
            .split(", ")
        val mapOfOptionQuantity = mutableMapOf<String, Float>()

        // "{a=2, b:0.5, c}" gives a→2, b→0.5 and c→1. A repeated key keeps its last quantity, and
        // a non-numeric quantity throws NumberFormatException.
        keyValuePairs.forEach {
            when {
                it.contains("=") -> {
                    val key = it.substringBefore("=")
                    mapOfOptionQuantity[key] = it.substringAfter("=").toFloat()
                }
                it.contains(":") -> {
                    val key = it.substringBefore(":")
                    mapOfOptionQuantity[key] = it.substringAfter(":").toFloat()
                }
                else -> {
                    val key = it.substringBefore("=")
                    mapOfOptionQuantity[key] = 1f
                }
            }
        }
        return mapOfOptionQuantity
    }

    /**
     * Expects a JSON object with numeric values; malformed JSON is printed and yields an empty
     * map.
     */
    fun mapMetadataMap(value: String): Map<String, Long> {
        return try {
            Gson().fromJson(value, object : TypeToken<Map<String, Long>>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            emptyMap()
        }
    }

    /**
     * Each key is replaced by its label, so an unknown key leaves an empty slot between the
     * separators.
     */
    fun mapMultiChoice(item: Question, value: String): String {
        return value
            .split(", ")
            .joinToString(", ") {
                mapEnum(item, it)
            }
    }
}
