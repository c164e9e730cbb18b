/*
 * Gson serializer that writes a Joda LocalDate as its toString text, the ISO year-month-day form
 * that LocalDateGsonDeserializer parses, and writes an empty string when the date is null.
 */
package com.caldaro.headache.common.json

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.LocalDate

class LocalDateGsonSerializer : JsonSerializer<LocalDate> {

    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src != null) {
            JsonPrimitive(src.toString())
        } else {
            JsonPrimitive("")
        }
    }
}
