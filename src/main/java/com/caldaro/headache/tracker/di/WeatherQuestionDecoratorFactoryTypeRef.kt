/*
 * Captures WeatherQuestionDecorator in a TypeReference subclass, so Kodein can read the exact type
 * through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

class WeatherQuestionDecoratorFactoryTypeRef : TypeReference<WeatherQuestionDecorator>()
