/*
 * Parses an answer as a JSON object of string keys to string values. Malformed JSON is printed and
 * yields an empty map instead of throwing.
 */
package com.caldaro.headache.tracker.domain.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class TreatmentAnswerValueStrategy : AnswerValueStrategy {

    override fun mapAnswer(value: String): Map<String, String> {
        return try {
            Gson().fromJson<Map<String, String>>(value, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            mapOf<String, String>()
        }
    }
}
