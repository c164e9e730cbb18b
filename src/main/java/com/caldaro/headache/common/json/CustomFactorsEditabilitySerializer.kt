/*
 * Gson serializer that writes a CustomFactorsEditability as one tagged string, with the prefix
 * naming the variant and the suffix its day count, in the form the matching deserializer reads.
 */
package com.caldaro.headache.common.json

import com.caldaro.headache.user.domain.model.CustomFactorsEditability
import com.caldaro.headache.user.domain.model.CustomFactorsEditability.Editable
import com.caldaro.headache.user.domain.model.CustomFactorsEditability.NonEditable
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class CustomFactorsEditabilitySerializer : JsonSerializer<CustomFactorsEditability> {
    override fun serialize(
        src: CustomFactorsEditability?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // NonEditable stores its days until editing is enabled and Editable its days until editing
        // is disabled, so Editable with 3 becomes "Editable-3".
        return JsonPrimitive(
            when (src) {
                is NonEditable -> "NonEditable-" + src.numberOfDaysUntilEditionIsEnabled.toString()
                is Editable -> "Editable-" + src.numberOfDaysUntilEditionIsDisabled.toString()
                else -> null
            }
        )
    }
}
