/*
 * Gives Kodein a lambda that builds a CreateTreatmentPresenter, resolving its single constructor
 * dependency by type through instance().
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val createTreatmentPresenterFactory: NoArgBindingKodein.() -> CreateTreatmentPresenter = {
    CreateTreatmentPresenter(instance())
}
