/*
 * Type token for WeatherQuestionnaire, the type that WeatherQuestionnaireProvider builds and the
 * weather decorator resolves as a dependency.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

internal class WeatherQuestionnaireTypeRef : TypeReference<WeatherQuestionnaire>()
