/*
 * Type token for WeatherQuestionDecorator, letting Kodein bind and resolve it by its full runtime
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.WeatherQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

class WeatherQuestionDecoratorBindRef : TypeReference<WeatherQuestionDecorator>()
