package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Weather
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing preserves Weather as a type argument readable at runtime.
 */
class AppModuleBindDomainBind2 : TypeReference<Weather>()
