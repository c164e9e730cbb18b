/*
 * Gives Kodein a lambda that builds an EditTreatmentFrequencyPresenter, whose constructor takes no
 * arguments.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val editTreatmentFrequencyPresenterFactory: NoArgBindingKodein.() -> EditTreatmentFrequencyPresenter = {
    EditTreatmentFrequencyPresenter()
}
