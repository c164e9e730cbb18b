/*
 * Gives Kodein a lambda that builds a CreateTreatmentSummaryPresenter, resolving both constructor
 * arguments through instance() from their declared parameter types.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentSummaryPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val createTreatmentSummaryPresenterFactory: NoArgBindingKodein.() -> CreateTreatmentSummaryPresenter = {
    CreateTreatmentSummaryPresenter(instance(), instance())
}
