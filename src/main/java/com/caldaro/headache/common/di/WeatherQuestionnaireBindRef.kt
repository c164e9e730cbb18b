/*
 * Type token for WeatherQuestionnaire from the diary domain, captured through the generic
 * superclass of TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class WeatherQuestionnaireBindRef : TypeReference<WeatherQuestionnaire>()
