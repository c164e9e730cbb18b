/*
 * Kodein type token for WeatherAnswers; its generic argument stays readable at runtime through the
 * declared superclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherAnswers
import com.github.salomonbrys.kodein.TypeReference

internal class WeatherAnswersTypeRef : TypeReference<WeatherAnswers>()
