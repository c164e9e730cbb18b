/*
 * Type token for WeatherAnswers; AnswersBinding resolves the sixth argument of Answers with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.WeatherAnswers
import com.github.salomonbrys.kodein.TypeReference

class AnswersWeatherAnswersRef : TypeReference<WeatherAnswers>()
