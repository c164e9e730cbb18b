/*
 * Type token for WeatherAnswers, the type WeatherAnswersBinding assembles from two use cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherAnswers
import com.github.salomonbrys.kodein.TypeReference

class WeatherAnswersBindRef : TypeReference<WeatherAnswers>()
