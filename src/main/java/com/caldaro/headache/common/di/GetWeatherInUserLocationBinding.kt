/*
 * Kodein factory for GetWeatherInUserLocation. It resolves both constructor arguments from the
 * container, with each lookup's type inferred from the parameter it fills.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetWeatherInUserLocation
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object GetWeatherInUserLocationBinding : (NoArgBindingKodein) -> GetWeatherInUserLocation {
  override fun invoke(kodein: NoArgBindingKodein): GetWeatherInUserLocation =
    GetWeatherInUserLocation(kodein.instance(), kodein.instance())
}
