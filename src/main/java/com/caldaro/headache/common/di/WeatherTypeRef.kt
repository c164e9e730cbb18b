/*
 * Kodein type token for Weather, recoverable at runtime from this subclass's generic supertype
 * declaration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Weather
import com.github.salomonbrys.kodein.TypeReference

internal class WeatherTypeRef: TypeReference<Weather>()
