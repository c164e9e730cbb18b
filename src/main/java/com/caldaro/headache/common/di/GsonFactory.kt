/*
 * Supplies the app's Gson to a Kodein binding, with custom adapters so that LocalDate and
 * CustomFactorsEditability go through the project's own serializers and deserializers. The
 * NoArgBindingKodein receiver is unused. Each invoke builds a new Gson, so whether callers share
 * one depends on how the binding is scoped.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.json.CustomFactorsEditabilityDeserializer
import com.caldaro.headache.common.json.CustomFactorsEditabilitySerializer
import com.caldaro.headache.common.json.LocalDateGsonDeserializer
import com.caldaro.headache.common.json.LocalDateGsonSerializer
import com.caldaro.headache.user.domain.model.CustomFactorsEditability
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.joda.time.LocalDate

/**
 * Without the LocalDate adapters, Gson would fall back to reflection over the class's fields.
 */
internal object GsonFactory : (NoArgBindingKodein) -> Gson {
        /**
         * Gson keys these adapters on the exact class, so subclasses of these types would not pick
         * them up through registerTypeAdapter.
         */
        override fun invoke(receiver: NoArgBindingKodein): Gson {
            // Serializer and deserializer are registered separately per type; each handles one
            // direction, so dropping one breaks only that direction.
            return GsonBuilder()
                .registerTypeAdapter(LocalDate::class.java, LocalDateGsonDeserializer())
                .registerTypeAdapter(LocalDate::class.java, LocalDateGsonSerializer())
                .registerTypeAdapter(CustomFactorsEditability::class.java, CustomFactorsEditabilitySerializer())
                .registerTypeAdapter(CustomFactorsEditability::class.java, CustomFactorsEditabilityDeserializer())
                .create()
        }
    }
