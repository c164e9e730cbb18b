/*
 * Kodein factory for GrantAutomaticLocation. It resolves the single constructor dependency from
 * the container by the parameter's inferred type.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GrantAutomaticLocation
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object GrantAutomaticLocationBinding : (NoArgBindingKodein) -> GrantAutomaticLocation {
  override fun invoke(kodein: NoArgBindingKodein): GrantAutomaticLocation =
    GrantAutomaticLocation(kodein.instance())
}
