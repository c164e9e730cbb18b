/*
 * Gson deserializer that turns a tagged string back into an Editable or NonEditable value carrying
 * the number after the first dash.
 */
package com.caldaro.headache.common.json

import com.caldaro.headache.user.domain.model.CustomFactorsEditability
import com.caldaro.headache.user.domain.model.CustomFactorsEditability.Editable
import com.caldaro.headache.user.domain.model.CustomFactorsEditability.NonEditable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CustomFactorsEditabilityDeserializer : JsonDeserializer<CustomFactorsEditability> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CustomFactorsEditability? {
        return when (json) {
            null -> null
            else -> {
                val rawValue: String = json.asString
                // The number follows the first dash of the key prefix
                val julianDay = rawValue.substring(rawValue.indexOf("-") + 1).toInt()
                // "Editable-3" has its first dash at index 8, so "3" is parsed and Editable(3) is
                // returned; because the number is parsed before the prefix check, non-integer text
                // after the dash throws NumberFormatException, and an unrecognised prefix with a
                // valid number returns null.
                when {
                    rawValue.startsWith("NonEditable-") -> NonEditable(julianDay)
                    rawValue.startsWith("Editable-") -> Editable(julianDay)
                    else -> {
                        null
                    }
                }
            }
        }
    }
}
