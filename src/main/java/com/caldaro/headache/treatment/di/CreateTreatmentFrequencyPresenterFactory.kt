/*
 * Gives Kodein a lambda that builds a CreateTreatmentFrequencyPresenter, which takes no
 * constructor arguments and needs no lookups.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentFrequencyPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val createTreatmentFrequencyPresenterFactory: NoArgBindingKodein.() -> CreateTreatmentFrequencyPresenter = {
    CreateTreatmentFrequencyPresenter()
}
