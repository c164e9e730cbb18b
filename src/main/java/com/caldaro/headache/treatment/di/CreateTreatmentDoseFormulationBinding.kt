/*
 * Acts as a Kodein factory function that builds the dose-formulation presenter from two
 * dependencies pulled out of the binding context.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulationPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CreateTreatmentDoseFormulationBinding : (NoArgBindingKodein) -> CreateTreatmentDoseFormulationPresenter {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CreateTreatmentDoseFormulationPresenter {
        // Each instance() call takes its type from the matching constructor parameter and is
        // resolved when invoke runs.
        return CreateTreatmentDoseFormulationPresenter(
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance()
        )
    }
}
