/*
 * Gson deserializer that parses a JSON string in ISO form into a Joda LocalDate via
 * LocalDate.parse; a null JsonElement gives null.
 */
package com.caldaro.headache.common.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.joda.time.LocalDate

class LocalDateGsonDeserializer : JsonDeserializer<LocalDate> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        return json?.asString?.run { LocalDate.parse(this) }
    }
}
