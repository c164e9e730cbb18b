/*
 * Captures WeatherQuestionDecorator, which WeatherQuestionDecoratorFactory builds by wrapping a
 * Questionnaire with a resolved WeatherQuestionnaire.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

internal class WeatherQuestionDecoratorTypeRef : TypeReference<WeatherQuestionDecorator>()
