/*
 * Gives Kodein a lambda that builds a CreateTreatmentInterventionDatePresenter from two
 * dependencies.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentInterventionDatePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val createTreatmentInterventionDatePresenterFactory: NoArgBindingKodein.() -> CreateTreatmentInterventionDatePresenter = {
    CreateTreatmentInterventionDatePresenter(instance(), instance())
}
