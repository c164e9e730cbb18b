package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures WeatherQuestionDecorator at runtime as the result type of its factory.
 */
class WeatherQuestionDecoratorFactoryTypeRef : TypeReference<WeatherQuestionDecorator>()
