/*
 * Binding body that constructs a new CreateTreatmentFragmentListenerStrategy, with no dependencies
 * from the container, each time it runs.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentFragmentListenerStrategy
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val createTreatmentFragmentListenerStrategyFactory: NoArgBindingKodein.() -> CreateTreatmentFragmentListenerStrategy = {
  CreateTreatmentFragmentListenerStrategy()
}
