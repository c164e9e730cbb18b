/*
 * Gives Kodein a lambda that builds a CreateTreatmentTypePresenter, whose constructor takes no
 * arguments.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentTypePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val createTreatmentTypePresenterFactory: NoArgBindingKodein.() -> CreateTreatmentTypePresenter = {
    CreateTreatmentTypePresenter()
}
